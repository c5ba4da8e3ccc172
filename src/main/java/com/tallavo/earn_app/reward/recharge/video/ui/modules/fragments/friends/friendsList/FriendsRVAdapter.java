/*
 * Feeds a RecyclerView with friend rows of four kinds, each inflated from its own data-binding
 * layout and bound through BaseViewHolder under the friend variable. Rows arrive either from a
 * caller through setListItems or from readData, which watches the local Realm friends table and
 * rebuilds the rows on the main thread whenever results change. Taps go to an item click listener
 * with the friend at the tapped position. Header and incoming rows also go to a binding listener
 * so the owning screen can wire row buttons.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.friendsList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.OnItemClickListener;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.FriendListItem;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class FriendsRVAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<FriendListItem> listItems;
    private Disposable incomingDisposable;
    private Disposable confirmedDisposable;
    private OnItemClickListener<Friend> onItemClickListener;
    private BindingListener bindingListener;

    public FriendsRVAdapter() {
        listItems = new ArrayList<>();
    }

    private void createListIfNeed() {
        if (listItems == null) {
            listItems = new ArrayList<>();
        }
    }

    /**
     * Keeps the caller's list itself and redraws every row; a later readData result replaces it.
     */
    public void setListItems(List<FriendListItem> listItems) {
        this.listItems = listItems;
        notifyDataSetChanged();

    }

    public void readData() {
        // Outgoing requests are excluded and rows are sorted by type descending; only loaded,
        // valid results reach initList, and they arrive on the main thread.
        confirmedDisposable = RealmHelper.friendsQuery(Utils.getApplicationContext())
                .notEqualTo("type", "outgoing")
                .sort("type", Sort.DESCENDING)
                .findAllAsync()
                .asFlowable()
                .filter(RealmResults::isLoaded)
                .filter(RealmResults::isValid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Friend>>() {
                    @Override
                    public void accept(List<Friend> friends) throws Exception {
                        Utils.p("FriendsRVAdapter", "CONFIRMED friends " + friends.size());
                        initList(friends);
                    }
                });
    }

    /**
     * With incoming requests and a non-empty result, the first friend becomes a header row and
     * confirmed rows start at the index equal to the incoming count: count 2 with friends a, b, c,
     * d, e gives header a, then c, d, e; a count at or above the list size leaves only the header.
     */
    private void initList(List<Friend> listExtra) {
        listItems = new ArrayList<>();

        long friendsIncomingCount = RealmHelper.getFriendsIncomingCount(Utils.getApplicationContext());
        if (friendsIncomingCount > 0L && listExtra.size() > 0) {
            FriendListItem firstItem = new FriendListItem(FriendListItem.ITEM_HEADER, listExtra.get(0));
            listItems.add(firstItem);
            for (int i = (int) friendsIncomingCount; i < listExtra.size(); i++) {
                listItems.add(new FriendListItem(FriendListItem.ITEM_CONFIRMED_FRIEND, listExtra.get(i)));
            }
        } else {
            // With no incoming requests, every friend becomes a confirmed row, and an empty result
            // clears the list.
            for (Friend friend : listExtra) {
                FriendListItem newItem = new FriendListItem(FriendListItem.ITEM_CONFIRMED_FRIEND, friend);
                listItems.add(newItem);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return listItems.get(position).getType();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType must be one of the four FriendListItem constants; any other value leaves
        // layoutId at 0, which inflate cannot resolve.
        int layoutId = 0;
        switch (viewType) {
            case FriendListItem.ITEM_HEADER: {
                layoutId = R.layout.first_friend_item;
                break;
            }
            case FriendListItem.ITEM_INCOMING_FRIEND: {
                layoutId = R.layout.new_friend_item;
                break;
            }
            case FriendListItem.ITEM_CONFIRMED_FRIEND: {
                layoutId = R.layout.friend_list_item;
                break;
            }
            case FriendListItem.ITEM_PROGRESS: {
                layoutId = R.layout.progress_list_item;
                break;
            }
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

        // Each of the four layouts must be a data-binding layout for bind to produce a binding.
        return new BaseViewHolder(DataBindingUtil.bind(view));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        Friend item = listItems.get(position).getFriend();

        // Rows without a friend, such as progress rows, or with a deleted Realm object are left
        // unbound.
        if (item != null && item.isValid()) {

            holder.bindView(BR.friend, item);

            if (onItemClickListener != null) {
                holder.getBinding().getRoot().setOnClickListener(view -> {
                    int currentPosition = holder.getAdapterPosition();
                    if (onItemClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                        // Reads the list current at click time, at the row's position at click time.
                        onItemClickListener.onItemClick(view, currentPosition, listItems.get(currentPosition).getFriend());
                    }
                });
            }

            int type = listItems.get(position).getType();
            if (bindingListener != null) {
                // Only header and incoming rows reach the binding listener; confirmed rows get the
                // click listener alone.
                if (type == FriendListItem.ITEM_HEADER || type == FriendListItem.ITEM_INCOMING_FRIEND) {
                    bindingListener.onBindItem(holder.getBinding(), position, listItems.get(position).getFriend());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe because setListItems stores whatever list it is given.
        return listItems == null ? 0 : listItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener<Friend> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setBindingListener(BindingListener bindingListener) {
        this.bindingListener = bindingListener;
    }

    public void deinitDisposable() {
        // Only the readData subscription is disposed; calling this before readData does nothing.
        if (confirmedDisposable != null) {
            confirmedDisposable.dispose();
        }
    }

    /**
     * Callback for row-specific wiring; it receives the raw binding, so the receiver casts it to
     * the layout it expects.
     */
    public interface BindingListener {
        void onBindItem(ViewDataBinding binding, int position, Friend item);
    }
}
