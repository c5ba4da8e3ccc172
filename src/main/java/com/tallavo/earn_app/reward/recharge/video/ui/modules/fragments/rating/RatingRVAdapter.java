/*
 * Binds leaderboard rows from a live Realm result set, reading each item as a RatingItem. Two
 * cached positions drive the row decoration. userPosition is the index of the row flagged isMe, or
 * -1 when there is none. nullPosition is the index just before the first row without a name, which
 * serves as a separator before the user's own entry. A change listener recomputes both whenever
 * the results change, and getUserPosition also rewrites userPosition on each call. Tapping a row
 * whose item is still valid asks the FragmentReplacer to open that user's profile.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.rating;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.UserHolder;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingItem;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.databinding.RatingItemBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.glide.GlideInstance;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.FragmentReplacer;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.ScrollToListener;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.NewProfileFragment;

import java.util.Iterator;

import io.realm.OrderedRealmCollection;
import io.realm.RealmChangeListener;
import io.realm.RealmObject;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

public class RatingRVAdapter<T extends RealmObject> extends RealmRecyclerViewAdapter<T, RatingRVAdapter<T>.RatingViewHolder> {
	private int userPosition;
	private int nullPosition;
	private FragmentReplacer fragmentReplacer;
	private ScrollToListener scrollToListener;
	
	public RatingRVAdapter(@Nullable OrderedRealmCollection<T> data, boolean autoUpdate, FragmentReplacer replacer) {
		// The one flag turns on both automatic updates and item-range change notifications.
		super(data, autoUpdate, autoUpdate);
		this.fragmentReplacer = replacer;
		
		// userPosition is not computed here; it stays 0 until the listener fires or
		// getUserPosition is called.
		nullPosition = getNullPosition();
		if (data instanceof RealmResults) {
			RealmResults results = (RealmResults) data;
			// recompute the user and separator positions whenever the results change
			results.addChangeListener(new RealmChangeListener<RealmResults>() {
				@Override
				public void onChange(RealmResults element) {
					userPosition = getUserPosition();
					nullPosition = getNullPosition();
				}
			});
		} else {
			// Other collection types are refused because only RealmResults offers the change
			// listener that keeps the cached positions current.
			throw new IllegalArgumentException("RealmCollection not supported: " + data.getClass());
		}
	}
	
	@NonNull
	@Override
	public RatingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		RatingItemBinding binding = RatingItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
		return new RatingViewHolder(binding);
	}
	
	@Override
	public void onBindViewHolder(@NonNull RatingViewHolder viewHolder, int i) {
		viewHolder.bind(i);
	}
	
	public class RatingViewHolder extends RecyclerView.ViewHolder {
		private final RatingItemBinding binding;
		private RatingItem ratingItem;
		
		public RatingViewHolder(RatingItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			
			binding.ratingCard.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Checks that the Realm object still exists, since it may have been deleted
					// after this row was bound.
					if(ratingItem.isValid()){
						fragmentReplacer.onReplace(
								NewProfileFragment
								.newInstance(new ProfileData(
										ratingItem.getPublicToken(),
										ratingItem.getName(),
										ratingItem.getPicture(),
										ratingItem.getVipData())
								)
						);
					}
				}
			});
		}
		
		public void bind(int position) {
			ratingItem = getItemRating(position);
			if(getItemCount() - 1 == position){
				Utils.p("sdf");
			}
			Utils.p("RatingRVAdapter", "position = " + position + " " + ratingItem.getName());
			
			binding.setRatingItem(ratingItem);
			
			// Hides the connector above the first row, so the vertical line starts at row 0.
			if(position == 0){
				binding.verticalViewTop.setVisibility(View.INVISIBLE);
			}
			else binding.verticalViewTop.setVisibility(View.VISIBLE);

			// Hides the bottom connector after the last row and after the row before the
			// separator, but only when the user is listed; with userPosition -1 it keeps whatever
			// visibility it last had.
			if(position == getItemCount() - 1) {
				if(userPosition != -1) {
					binding.verticalViewBottom.setVisibility(View.INVISIBLE);
				}
			}
			else if(position == nullPosition){
				if(userPosition != -1) {
					binding.verticalViewBottom.setVisibility(View.INVISIBLE);
				}
			}
			else binding.verticalViewBottom.setVisibility(View.VISIBLE);
			
			// The user's own row gets green backgrounds and text; every other row is reset to
			// orange and transparent, since holders are reused.
			if(ratingItem.isMe()) {
				binding.positionWrapper.setBackgroundResource(R.drawable.pos_wrap_green);
				binding.ratingItemParent.setBackgroundResource(R.drawable.area_green_bg);
				binding.ratingPosition.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.green_light));
			}
			else {
				binding.positionWrapper.setBackgroundResource(R.drawable.pos_wrap_orange);
				binding.ratingItemParent.setBackgroundResource(android.R.color.transparent);
				binding.ratingPosition.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.orange_delicate));
			}
			
			// A nameless row is the separator. If the user ranks past index 10 (e.g. userPosition
			// 25), it shows the break marker. If the user is absent, it is turned into a green
			// placeholder for the user with an infinity rank.
			if(ratingItem.getName() == null) {
				binding.ratingContentView.setVisibility(View.GONE);
				
				if(userPosition > 10) {
					Utils.p("RatingRVAdapter", "userPosition = " + userPosition);
					binding.listBreakView.setVisibility(View.VISIBLE);
				}
				else if(userPosition == -1) {
					binding.ratingContentView.setVisibility(View.VISIBLE);
					binding.verticalViewTop.setVisibility(View.VISIBLE);
					
					binding.userNameRating.setText(UserHolder.Instance.getData().getName());
					binding.ratingPosition.setText(Utils.getString(R.string.infinity));
					
					// Reads the row above the separator, so the separator must be at position 1 or
					// later; its total is cut to an int, so 1234.7 prints as 1234.
					RatingItem prevItem = getItemRating(position - 1);
					binding.userBalanceRating.setText(String.format(Utils.getString(R.string.rating_total_left), (int)prevItem.getTotal()));
					binding.userBalanceRating.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
					binding.userBalanceRating.setTypeface(Typeface.DEFAULT);
					
					binding.positionWrapper.setBackgroundResource(R.drawable.pos_wrap_green);
					binding.ratingItemParent.setBackgroundResource(R.drawable.area_green_bg);
					binding.ratingPosition.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.green_light));
				}
			}
			else {
				// Named rows reset the content, break view, typeface and sizes that the separator
				// branch may have changed on this reused holder.
				binding.userNameRating.setText(ratingItem.getName());
				binding.ratingPosition.setText(ratingItem.getString_rank());
				binding.userBalanceRating.setText(Utils.format(R.string.rating_total, ratingItem.getTotal()));
				
				GlideInstance
						.get(binding.getRoot().getContext())
						.load(ratingItem.getPicture())
						.apply(new RequestOptions()
								       .fitCenter()
								       .placeholder(R.drawable.ic_default_avatar)
								       .error(R.drawable.ic_default_avatar)
						)
						.into(binding.userAvatar);
				// Clearing the border when there is no VIP data keeps a reused holder from showing
				// the previous user's border.
				if(ratingItem.getVipData() != null) {
					GlideInstance.get(binding.avatarBorder.getContext()).load(ratingItem.getVipData().getAvatarBorder())
							.transition(DrawableTransitionOptions.withCrossFade()).into(binding.avatarBorder);
				}
				else {
					binding.avatarBorder.setImageDrawable(null);
				}
				
				binding.ratingContentView.setVisibility(View.VISIBLE);
				binding.listBreakView.setVisibility(View.GONE);
				
				binding.userBalanceRating.setTypeface(Typeface.DEFAULT_BOLD);
				binding.userBalanceRating.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
				
				// Longer ranks get smaller text: ranks below 4 use 20sp, below 1000 use 18sp,
				// below 10000 use 16sp, and the rest use 14sp, so rank 1500 gets 16sp.
				if(ratingItem.getRank() < 4) {
					binding.ratingPosition.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
				}
				else if(ratingItem.getRank() < 1000) {
					binding.ratingPosition.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
				}
				else if(ratingItem.getRank() < 10000) {
					binding.ratingPosition.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				}
				else binding.ratingPosition.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			}
		}
	}
	
	/**
	 * Each item is cast to RatingItem, whatever T is.
	 */
	public RatingItem getItemRating(int i) {
		return (RatingItem) super.getItem(i);
	}
	
	/**
	 * Returns the position of the item just before the first item without a name, or -1.
	 */
	public int getNullPosition() {
		OrderedRealmCollection<T> data = getData();
		if(data == null){
			return -1;
		}
		Iterator<T> iterator = data.iterator();
		// count starts at -1 so that it lags the index by one: with the first nameless item at
		// index 7, it returns 6. A nameless first item also gives -1.
		int count = -1;
		while (iterator.hasNext()) {
			RatingItem item = (RatingItem) iterator.next();
			if(item.getName() == null){
				return count;
			}
			count++;
		}
		
		return -1;
	}
	
	/**
	 * Scans from the start for the isMe row and stores the index in userPosition as a side effect.
	 * A user at index 12 gives 12, no match stores and returns -1, and missing data returns 0.
	 */
	public int getUserPosition() {
		Utils.p("RatingRVAdapter", "getUserPosition()");
		OrderedRealmCollection<T> data = getData();
		userPosition = 0;
		if(data == null){
			return userPosition;
		}
		Iterator<T> iterator = data.iterator();
		
		while (iterator.hasNext()) {
			RatingItem item = (RatingItem) iterator.next();
			if(item.isMe()){
				return userPosition;
			}
			userPosition++;
		}
		
		userPosition = -1;
		return userPosition;
	}
	
	public void setFragmentReplacer(FragmentReplacer fragmentReplacer) {
		// RatingFragment passes null here in onDestroy.
		this.fragmentReplacer = fragmentReplacer;
	}
}
