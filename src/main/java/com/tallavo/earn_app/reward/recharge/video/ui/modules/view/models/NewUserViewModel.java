/*
 * Turns the current user's cached Realm record into display values for data binding: balance,
 * keys, badges and profile fields. The record is loaded lazily on first read, or pushed in by
 * initModel from a Realm flowable. In both paths a change listener is attached, so later edits
 * call notifyChange and every bound property refreshes. On ON_DESTROY, as a lifecycle observer, it
 * disposes the subscription and removes all listeners.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserCache;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.Badge;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.Callback;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.BadgeView;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chat.PreviewPhotoDialog;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView;
import com.google.android.flexbox.FlexboxLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.realm.RealmChangeListener;

public class NewUserViewModel extends BaseObservable implements LifecycleObserver {

	private Disposable dp;
	private boolean avatarProgress;

	/**
	 * Runs on each Realm update of the attached record. It ignores objects that are not loaded or
	 * no longer valid; otherwise it adopts the record, clears the avatar spinner flag and
	 * refreshes all bindings.
	 */
	private RealmChangeListener<UserCache> changeListener = new RealmChangeListener<UserCache>() {
		@Override
		public void onChange(UserCache userCache) {
			if (userCache.isLoaded() && userCache.isValid()) {
				NewUserViewModel.this.user = userCache;
				avatarProgress = false;
				Utils.p("NewUserViewModel", "notifyChange()");
				notifyChange();
			}
		}
	};

	/**
	 * Reads the stored user synchronously; if none exists, user stays null and the next getUser
	 * call tries again.
	 */
	private void initUser() {
		user = RealmHelper.getUser(Utils.getApplicationContext());
		if (user != null) {
			user.addChangeListener(changeListener);
		}
	}

	/**
	 * Acts only on the first loaded, valid emission. It moves the change listener from any earlier
	 * record to the new one, refreshes bindings, hands the record to the callback, then disposes
	 * the subscription. After that, updates arrive through the listener instead.
	 */
	public void initModel(Callback<UserCache> getUserCallback) {
		dp = RealmHelper.getUserFlowable(Utils.getApplicationContext())
			.observeOn(AndroidSchedulers.mainThread())
			.filter(UserCache::isLoaded)
			.filter(UserCache::isValid)
			.subscribe(userCache -> {
				Utils.p("NewUserViewModel", "accept() UserCache");
				if (user != null) {
					user.removeChangeListener(changeListener);
				}
				user = userCache;
				notifyChange();
				user.addChangeListener(changeListener);
				getUserCallback.call(user);
				dp.dispose();
			});
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	private void deinitAll() {
		Utils.p("NewUserViewModel", "deinitAll()");
		if (dp != null) {
			dp.dispose();
		}
		if (user != null) {
			user.removeAllChangeListeners();
		}
	}

	private UserCache user;

	public UserCache getUser() {
		if (user == null) {
			initUser();
		}
		return user;
	}

	/**
	 * Spendable balance is total minus held. When the configured app name matches, the int cast
	 * cuts the result to whole units, e.g. 12.79 - 2.0 = 10.79 becomes 10.0; otherwise
	 * Utils.roundDown_2f is applied.
	 */
	public float getActualBalance() {
		if (Config.getAppName().equals("EASY_CASH")){
			return (int)(getUser().getBalance() - getUser().getHoldedBalance());
		}else {
			return Utils.roundDown_2f(getUser().getBalance() - getUser().getHoldedBalance());
		}
	}

	@Bindable
	public float getBalance() {
		return getActualBalance();
	}

	@Bindable
	public String getName() {
		return getUser().getName();
	}

	@Bindable
	public String getEmail() {
		return getUser().getEmail();
	}

	@Bindable
	public String getPictureUrl() {
		return getUser().getPicture();
	}

	@Bindable
	public String getStatus() {
		return getUser().getStatusText();
	}

	@Bindable
	public boolean getStatusVisibility() {
		return getUser().getStatusText() != null && !getUser().getStatusText().isEmpty();
	}

	/**
	 * Values below -1.0 show the not_loaded text and values from -1.0 up to 0.0 show a plain 0.00,
	 * e.g. -2.0 gives not_loaded and -0.4 gives 0.00. Anything else goes through the balance_f
	 * format.
	 */
	@Bindable
	public String getBalanceString() {
		float tempActualBalance = getActualBalance();
		if (tempActualBalance < -1.0f) {
			return Utils.getString(R.string.not_loaded);
		}else if (tempActualBalance < 0.0f) {
			return "0.00";
		}else {
			return Utils.format(R.string.balance_f, tempActualBalance);
		}
	}

	@Bindable
	public String getBalanceNoCurrency() {
		float tmpActualBalance = getActualBalance();
		if (tmpActualBalance < -1.0f) {
			return Utils.getString(R.string.not_loaded);
		}else if (tmpActualBalance < 0.0f) {
			return "0.00";
		}else {
			return Utils.format(R.string.balance_f_no_currency, tmpActualBalance);
		}
	}

	@Bindable
	public String getYourBalance() {
		float tempActualBalance = getActualBalance();
		if (tempActualBalance < -1.0f) {
			return Utils.getString(R.string.not_loaded);
		}else if (tempActualBalance < 0.0f) {
			return "0.00";
		}else {
			return Utils.format(R.string.your_balance_with_param_s, Utils.format(R.string.balance_f, tempActualBalance));
		}
	}

	/**
	 * Unlike the getters above, both negative ranges return 0.00 here, so the not_loaded text
	 * never appears.
	 */
	@Bindable
	public String getYourBalanceNoCurrency() {
		float tempActualBalance = getActualBalance();
		return tempActualBalance < -1.0f ?
				"0.00"
				: tempActualBalance < 0.0f ?
				"0.00" :
				Utils.format(R.string.your_balance_with_param_s, Utils.format(R.string.balance_f, tempActualBalance));
	}

	/**
	 * Eight or more keys swap the static chest for the bouncing one; 7 keys still shows the static
	 * image.
	 */
	@Bindable
	public int getChestImg() {
		if (getUser().getKeys() < 8) {
			return R.drawable.ic_chest_box_big;
		}else {
			return R.drawable.bouncing_chest_box;
		}
	}

	@Bindable
	public int getIncomingRequests() {
		return getUser().getIncomingRequests();
	}

	@Bindable
	public boolean getSupportBtnVisibility() {
		boolean firstCond = getUser().getUnreadSupportMessagesCount() > 0;
		// visible for one day after the last support message
		boolean secondCond = Utils.getRightTime() - 86400000L < Config.getLastMessageTime();
		// Because the two conditions are OR-ed, unread support messages keep the button visible
		// even outside the one-day window.
		boolean res = firstCond || secondCond;
		Utils.p("NewUserViewModel", "firstCond = " + firstCond + "  secondCond = " + secondCond + " res = " + res);
		return res;
	}

	public void showPhoto(View v) {
		PreviewPhotoDialog.startDialog(v.getContext(), getUser().getPictureBig());
	}

	@Bindable
	public String getKeysString() {
		// The right-hand figure is fixed at 20, so 5 keys prints as 5 / 20.
		return String.format("%d / %d", getUser().getKeys(), 20);
	}

	/**
	 * A null record returns early and leaves any badges already in the layout. Otherwise the
	 * layout is cleared and rebuilt in the record's badge order.
	 */
	@BindingAdapter("badges")
	public static void inflateBadges(FlexboxLayout fl, UserCache userCache) {
		if (userCache == null) {
			return;
		}

		fl.removeAllViews();

		for (Integer val : userCache.getBadges()) {
			Badge badge = BadgeView.constructBadgeModel(val);
			// Badge values that BadgeView cannot turn into a model are skipped; each badge that is
			// shown toasts its description when tapped.
			if (badge != null) {
				View badgeView = BadgeView.createBadge(fl.getContext(), badge);
				badgeView.setOnClickListener(v -> Utils.showToastShort(badge.getDescriptionRes()));
				fl.addView(badgeView);
			}
		}
	}

	@Bindable
	public boolean getAvatarProgress() {
		return avatarProgress;
	}

	/**
	 * Uses notifyChange instead of a single-property notify, so all bound getters are read again.
	 */
	public void setAvatarProgress(boolean avatarProgress) {
		this.avatarProgress = avatarProgress;
		notifyChange();
	}

	/**
	 * When a VIP record is present the avatar border is removed; without one, a 2.5 dp border is
	 * converted to pixels for the view's density.
	 */
	@BindingAdapter("vip")
	public static void setAvatarBorder(RoundedImageView imageView, VipData vipData) {
		if (vipData != null) {
			imageView.setBorderWidth(0.f);
		}else {
			imageView.setBorderWidth(Utils.dip2px(imageView.getContext(), 2.5f));
		}
	}
}
