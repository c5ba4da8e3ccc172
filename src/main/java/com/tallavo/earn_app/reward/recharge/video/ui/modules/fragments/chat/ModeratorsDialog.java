/*
 * Shows a cancelable dialog that lists the moderators of one chat room, fetched through a
 * ChatClient built for the given chat type. Each time the dialog starts it requests the list, and
 * pull-to-refresh requests it again; the last subscription is disposed when the dialog stops.
 * Results fill a RecyclerView through a binding adapter, with a placeholder shown for an empty
 * list. Tapping an entry closes the dialog and opens that user's profile in the owner activity.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chat;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatUser;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.databinding.DialogModeratorsBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.network.megachat.ChatClient;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main.MainActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.NewProfileFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.CommonRVBindingAdapter;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ModeratorsDialog extends Dialog {
    private ChatClient chatClient;
    private String userId, roomId;
    private Disposable disposable;
    private DialogModeratorsBinding binding;

    /**
     * The activity becomes the owner activity, which the item click handler casts to MainActivity,
     * so the dialog has to be opened from that activity for profile navigation to work.
     */
    public ModeratorsDialog(AppCompatActivity activity, int chatType, String roomId, String userId) {
        super(activity, R.style.CustomDialogTheme);
        this.roomId = roomId;
        this.userId = userId;
        setOwnerActivity(activity);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        chatClient = new ChatClient(chatType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent; setContentView below attaches the root, so onCreate has to run
        // before anything that touches binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_moderators, null, false);
        binding.modersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getModers();
            }
        });
        binding.closeButton.setOnClickListener(view -> dismiss());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching in onStart rather than onCreate reloads the list every time the dialog is shown
        // again.
        getModers();
    }

    /**
     * A new adapter is bound on every load, which replaces the previous list entirely; with zero
     * items the placeholder is shown instead.
     */
    private void initList(List<ChatUser> items) {
        binding.placeHolder.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
        // 29 is the data binding variable id used by the list item layout
        CommonRVBindingAdapter.createInstance(items)
                .bindRecyclerView(binding.modersRecyclerView, R.layout.moder_list_item).bindWithVariable(BR.moder)
                .setOnItemClickListener(new CommonRVBindingAdapter.OnItemClickListener<ChatUser>() {
            @Override
            public void onItemClick(View view, int position, ChatUser viewObject) {
                // The dialog closes before the profile fragment replaces the current screen; the
                // clicked user's id, name, picture and VIP data are copied into the ProfileData it
                // receives.
                dismiss();
                ((MainActivity)getOwnerActivity()).replaceFragmentAndDeepDown(NewProfileFragment.newInstance(new ProfileData(viewObject.getUserId(),viewObject.getName(),viewObject.getPicture(), viewObject.getVipData())));
            }
        });
    }

    private void getModers() {
        // The spinner is switched on for both the first load and swipe refresh, and it is cleared
        // in both the success and the error callbacks, so a failed request does not leave it
        // spinning.
        binding.refreshLayout.setRefreshing(true);
        disposable = chatClient.getModerators(roomId, userId)
                .subscribe(items -> {
                    initList(items);
                    binding.refreshLayout.setRefreshing(false);
                }, throwable -> {
                    Utils.handleErrorDefault(throwable);
                    binding.refreshLayout.setRefreshing(false);
                });
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Disposing stops pending results from reaching the binding after the dialog is hidden.
        if (disposable != null)
            disposable.dispose();
    }


}
