/*
 * Binds another user's fetched profile to a screen and turns its friendship status into button
 * text, icons and click actions. The response sits in an ObservableField that must be set, by the
 * first constructor or by setUserStatResp, before any getter or handler runs, because each one
 * dereferences it. Friendship changes are not applied locally: handlers send an action carrying
 * the user's public token through Utils.sendActionToRestService. Navigation goes through the
 * FragmentReplacer. Static binding adapters size views and show up to three gift images.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Gift;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserStatResponse;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.glide.GlideInstance;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.FragmentReplacer;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chat.MegaChatFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chat.PreviewPhotoDialog;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.GiftCategoriesFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.ReceivedGiftsFragment;

import java.util.List;

public class UserStatViewModel extends BaseObservable implements LifecycleObserver {

	/**
	 * Every getter reads this at call time, so a later setUserStatResp shows up on the next
	 * rebind.
	 */
	private final ObservableField<UserStatResponse> userStatResp = new ObservableField<>();
	private FragmentReplacer fragmentReplacer;


	public UserStatViewModel(UserStatResponse userStatResp, FragmentReplacer replacer) {
		this.fragmentReplacer = replacer;
		this.userStatResp.set(userStatResp);
	}

	/**
	 * Leaves the response empty; setUserStatResp must be called before the view binds.
	 */
	public UserStatViewModel(FragmentReplacer replacer) {
		this.fragmentReplacer = replacer;
	}

	public void setUserStatResp(UserStatResponse userStatResp) {
		// ObservableField.set notifies observers of the field; notifyChange also makes binding
		// re-read every getter of this model.
		this.userStatResp.set(userStatResp);
		notifyChange();
	}

	public ObservableField<UserStatResponse> getUserStatResp() {
		return userStatResp;
	}


	@Bindable
	public String getStatus() {
		return userStatResp.get().getStatusText();
	}

	/**
	 * confirmed, incoming and outgoing each have their own label; null or any other value falls
	 * back to the add-to-friend text.
	 */
	public String friendBtnText() {
		if ("confirmed".equals(userStatResp.get().getFriendshipStatus())) {
			return Utils.getString(R.string.friendship);
		} else if ("incoming".equals(userStatResp.get().getFriendshipStatus())) {
			return Utils.getString(R.string.incoming_request);
		} else if ("outgoing".equals(userStatResp.get().getFriendshipStatus())) {
			return Utils.getString(R.string.request_sended);
		} else {
			return Utils.getString(R.string.add_to_friend);
		}
	}

	public boolean friendBtnEnabled() {
		return true;
	}

	public boolean messBtnEnabled() {
		return "confirmed".equals(userStatResp.get().getFriendshipStatus());
	}

	/**
	 * Full opacity only for confirmed friends, matching messBtnEnabled; every other state dims the
	 * button to 0.8.
	 */
	public float messBtnAlpha() {
		return "confirmed".equals(userStatResp.get().getFriendshipStatus()) ? 1f : 0.8f;
	}


	public String getName() {
		return userStatResp.get().getName();
	}

	/**
	 * Counts above 1000 are shown in whole thousands by integer division, e.g. 2500 becomes 2 in
	 * the thousand_d format; exactly 1000 prints as 1000.
	 */
	public String getProfileViewsString() {
		if (userStatResp.get().getProfileViews() > 1000) {
			return Utils.format(R.string.thousand_d, userStatResp.get().getProfileViews() / 1000);
		} else {
			return String.valueOf(userStatResp.get().getProfileViews());
		}
	}

	public String getAvatarURL() {
		return userStatResp.get().getPicture();
	}

	/**
	 * Confirmed and incoming clicks open a menu, so those states get a drop-down arrow; 0 means no
	 * drawable.
	 */
	public int drawableFriendBtn() {
		return "confirmed".equals(userStatResp.get().getFriendshipStatus())
				|| "incoming".equals(userStatResp.get().getFriendshipStatus())
				? R.drawable.ic_arrow_drop_down
				: 0;
	}

	/**
	 * True for any of the three known statuses and false for null or unknown values.
	 */
	public boolean needDrawable() {
		return "confirmed".equals(userStatResp.get().getFriendshipStatus())
				|| "incoming".equals(userStatResp.get().getFriendshipStatus())
				|| "outgoing".equals(userStatResp.get().getFriendshipStatus());
	}


	public void onClickProfileViews(View v) {
		// The plural form of times is picked from the raw view count and appended to the prefix
		// text.
		Utils.showToast(Utils.getString(R.string.profile_views_number_another) + Utils.getPluralString(R.plurals.times, userStatResp.get().getProfileViews()));
	}


	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	private void deinitAll() {
		// Clears the replacer at ON_DESTROY so this model stops holding a reference to it.
		fragmentReplacer = null;
	}

	/**
	 * For confirmed, incoming and outgoing statuses a popup menu opens, whose items send delete,
	 * confirm or cancel actions. A null status sends a friend request at once, and any other value
	 * does nothing.
	 */
	public void onClickBtnFriend(View v) {
		if ("confirmed".equals(userStatResp.get().getFriendshipStatus())) {
			PopupMenu popupMenu = new PopupMenu(v.getContext(), v);
			popupMenu.inflate(R.menu.delete_friend_menu);
			popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
				@Override
				public boolean onMenuItemClick(MenuItem item) {
					switch (item.getItemId()) {
						case R.id.delete_friend_item:
							// Every menu action sends the target's public token plus
							// KEY_UPDATE_ACTION set to USER_STAT. Status and token are read when
							// the item is tapped, not when the menu opens.
							Utils.sendActionToRestService(v.getContext(),
									"com.peltelin.easymoneycore.io_package.Const.Service.ACTION_DELETE_FRIENDSHIP_REQUEST",
									"KEY_PUBLIC_TOKEN", userStatResp.get().getPublic_token(),
									"KEY_UPDATE_ACTION", "USER_STAT");
							break;
					}

					return true;
				}
			});
			popupMenu.show();
		} else if ("incoming".equals(userStatResp.get().getFriendshipStatus())) {
			PopupMenu popupMenu = new PopupMenu(v.getContext(), v);
			popupMenu.inflate(R.menu.income_request_menu);
			popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
				@Override
				public boolean onMenuItemClick(MenuItem item) {
					if (item.getItemId() == R.id.item_add_to_friend) {
						Utils.sendActionToRestService(v.getContext(),
								"com.peltelin.easymoneycore.io_package.Const.Service.ACTION_CONFIRM_FRIENDSHIP_REQUEST",
								"KEY_PUBLIC_TOKEN", userStatResp.get().getPublic_token(),
								"KEY_UPDATE_ACTION", "USER_STAT");
					} else if (item.getItemId() == R.id.item_delete_friendship_request) {
						Utils.sendActionToRestService(v.getContext(),
								"com.peltelin.easymoneycore.io_package.Const.Service.ACTION_DELETE_FRIENDSHIP_REQUEST",
								"KEY_PUBLIC_TOKEN", userStatResp.get().getPublic_token(),
								"KEY_UPDATE_ACTION", "USER_STAT");
					}
					return true;
				}
			});
			popupMenu.show();
		} else if ("outgoing".equals(userStatResp.get().getFriendshipStatus())) {
			PopupMenu popupMenu = new PopupMenu(v.getContext(), v);
			popupMenu.inflate(R.menu.cancel_friend_request);
			popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
				@Override
				public boolean onMenuItemClick(MenuItem item) {
					if (item.getItemId() == R.id.cancel_friend_request_item) {
						Utils.sendActionToRestService(v.getContext(),
								"com.peltelin.easymoneycore.io_package.Const.Service.ACTION_DELETE_FRIENDSHIP_REQUEST",
								"KEY_PUBLIC_TOKEN", userStatResp.get().getPublic_token(),
								"KEY_UPDATE_ACTION", "USER_STAT");
					}
					return true;
				}
			});
			popupMenu.show();
		} else if (userStatResp.get().getFriendshipStatus() == null) {
			// Unlike the menu actions, a new request is sent without a KEY_UPDATE_ACTION pair.
			Utils.sendActionToRestService(v.getContext(),
					"com.peltelin.easymoneycore.io_package.Const.Service.ACTION_SEND_FRIENDSHIP_REQUEST",
					"KEY_PUBLIC_TOKEN", userStatResp.get().getPublic_token());
		}
	}


	public void onClickBtnMessage(View v) {
		if ("confirmed".equals(userStatResp.get().getFriendshipStatus())) {
			// This branch is reached only for confirmed friends, so the last argument to
			// newInstance is always true.
			fragmentReplacer.onReplace(MegaChatFragment.newInstance(3, userStatResp.get().getRoomId(), v.getContext().getString(R.string.title_chat_single), userStatResp.get().getName(), "confirmed".equals(userStatResp.get().getFriendshipStatus())));
		} else {
			Utils.showToast(R.string.you_cant_write_message);
		}
	}

	public void onClickPresentBtn(View v) {
		// Opens gift categories for this user, who is identified by public token.
		fragmentReplacer.onReplace(GiftCategoriesFragment.getInstance(userStatResp.get().getPublic_token()));
	}

	public void showGiftsList(View v) {
		fragmentReplacer.onReplace(ReceivedGiftsFragment.getInstance(ReceivedGiftsFragment.TYPE_USER_GIFTS, userStatResp.get().getPublic_token()));
	}

	/**
	 * The cast truncates, e.g. 120.7 becomes 120 px, and the view must already have layout params.
	 */
	@BindingAdapter("layout_width")
	public static void setLayoutWidth(View view, float width) {
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.width = (int) width;
		view.setLayoutParams(layoutParams);
	}

	@BindingAdapter("layout_height")
	public static void setLayoutHeight(View view, float height) {
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.height = (int) height;
		view.setLayoutParams(layoutParams);
	}

	@BindingAdapter("layout_weight")
	public static void setLayoutWeight(View view, float weight) {
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		// Builds new LinearLayout params that carry over only the old width and height plus the
		// new weight.
		LinearLayout.LayoutParams newParams = new LinearLayout.LayoutParams(layoutParams.width, layoutParams.height, weight);
		view.setLayoutParams(newParams);
	}

	public void showPhoto(View v) {
		PreviewPhotoDialog.startDialog(v.getContext(), userStatResp.get().getPictureBig());
	}

	/**
	 * Shows the first gift's image when index 0 holds a non-null entry; otherwise it hides the
	 * view but still loads the placeholder box. The second and third adapters apply the same rule
	 * to indices 1 and 2, so a list of two gifts shows two images and hides the third.
	 */
	@BindingAdapter("first_gift_img")
	public static void setFirstGift(ImageView iv, List<Gift> presentList) {
		if (presentList != null && presentList.size() > 0 && presentList.get(0) != null) {
			iv.setVisibility(View.VISIBLE);
			GlideInstance.get(iv.getContext()).load(presentList.get(0).getImageUrl()).into(iv);
		} else {
			iv.setVisibility(View.GONE);
			GlideInstance.get(iv.getContext()).load(R.drawable.ic_gift_box).into(iv);
		}
	}

	@BindingAdapter("second_gift_img")
	public static void setSecondGift(ImageView iv, List<Gift> presentList) {
		if (presentList != null && presentList.size() > 1 && presentList.get(1) != null) {
			iv.setVisibility(View.VISIBLE);
			GlideInstance.get(iv.getContext()).load(presentList.get(1).getImageUrl()).into(iv);
		} else {
			iv.setVisibility(View.GONE);
			GlideInstance.get(iv.getContext()).load(R.drawable.ic_gift_box).into(iv);
		}
	}

	@BindingAdapter("third_gift_img")
	public static void setThirdGift(ImageView iv, List<Gift> presentList) {
		if (presentList != null && presentList.size() > 2 && presentList.get(2) != null) {
			iv.setVisibility(View.VISIBLE);
			GlideInstance.get(iv.getContext()).load(presentList.get(2).getImageUrl()).into(iv);
		} else {
			iv.setVisibility(View.GONE);
			GlideInstance.get(iv.getContext()).load(R.drawable.ic_gift_box).into(iv);
		}
	}

	/**
	 * Uses the same count as onClickProfileViews, but puts the plural inside the
	 * another_profile_views_number format instead of appending it.
	 */
	public void showProfileViews(View v) {
		Utils.showToast(Utils.format(R.string.another_profile_views_number, Utils.getPluralString(R.plurals.times, userStatResp.get().getProfileViews())));
	}
}
