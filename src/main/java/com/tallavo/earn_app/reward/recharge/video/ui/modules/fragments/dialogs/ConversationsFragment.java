/*
 * Shows the user's conversations from the local Realm store in a list and lets the user open,
 * inspect or delete them. The adapter is bound to a Realm query, so rows appear when the rest
 * service writes conversations. updateData only sends the fetch request, and handleEvent reacts to
 * the service's CONVERSATIONS_LOADED or ERROR event by hiding progress and updating the empty
 * placeholder. A long press leads through a popup menu and a confirmation dialog to deleteDialog,
 * which removes the row locally before asking the service to delete it. onDestroy wipes every
 * stored Conversation.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Conversation;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.databinding.ConversationItemBinding;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentDialogListBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.RestServiceEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.ListWithDataInterface;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.FragmentWithList;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chat.MegaChatFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.friendsList.FriendListFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.NewProfileFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.RealmRVBindingAdapter;

import org.greenrobot.eventbus.Subscribe;

/**
 * This fragment keeps list
 * of Conversations which is provided by social network of app
 * Conversation is much more than Dialog from Mega end, since includes user statuses with tags for images
 * like VIP/Star/etc
 * and counters with unseen messages
 */

public class ConversationsFragment extends FragmentWithList implements ListWithDataInterface<RestServiceEvent>
{

    /**
     * Holds the inflated layout, which setupList reads, so it must be assigned in onCreateView
     * before setupList runs.
     */
    private FragmentDialogListBinding binding;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_list, container, false);
        // Registers the list, refresh layout and placeholder with the base class; triggerUI(false)
        // right after starts the screen in its non-empty state until the stored count is checked.
        initViews(binding.list, binding.dialogsRefreshLayout, binding.conversPlaceHolder);
        setupList();
        triggerUI(false);

        binding.openFriendsBtn.setOnClickListener(v -> getMainActivity().replaceFragmentAndDeepDown(new FriendListFragment()));
        firstTime = true;
        return binding.getRoot();
    }

    @Override
    public void onStart ()
    {
        super.onStart();
    }

    @Override
    public void onStop ()
    {
        super.onStop();

    }


    @Override
    public void setupList ()
    {
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));

        RealmRVBindingAdapter.<Conversation>createInstance(getContext(),
                                                                                    RealmHelper.getConversations(getContext()),
                                                                                    true)
                .bindRecyclerView(binding.list, R.layout.conversation_item)
                .setOnItemClickListener((view, position, item) -> {
                    // Realm objects turn invalid once deleted, for example by deleteDialog or
                    // onDestroy, and reading their fields would throw, so every handler checks
                    // isValid first.
                    if (item.isValid())
                        getMainActivity().replaceFragmentAndDeepDown(MegaChatFragment.newInstance( 3, item.getRoomID(),  getString(R.string.title_chat_single), item.getName(), item.isCanWrite()));
                })
                .setOnLongClickListener((view, position, item) -> {
                    if (item.isValid())
                        this.showPopup(view.findViewById(R.id.chat_name), item.getRoomID());
                })
                .<ConversationItemBinding>withCustomBinding((binding, position, item) ->
                {
                    // Each bind builds a fresh view model and re-attaches the avatar and badge
                    // listeners, so a recycled row acts on its current item.
                    binding.setConvers(new ConversationViewModel(item));
                    binding.avatarWrapper.setOnClickListener(view -> {
                        // The avatar and the badge both open the same profile screen, built from
                        // the conversation's public token, name, picture and VIP data.
                        if (item.isValid()) getMainActivity().onReplace(NewProfileFragment.newInstance(new ProfileData(item.getPublicToken(), item.getName(), item .getPicture(), item.getVipData()))); });

                    binding.badgeCard.setOnClickListener(view -> {
                        if (item.isValid()) getMainActivity().onReplace(NewProfileFragment.newInstance(new ProfileData(item.getPublicToken(), item.getName(), item .getPicture(), item.getVipData()))); });
                });

    }

    @Override
    public void updateData ()
    {
        super.updateData();
        // Only sends the fetch request; rows update through the Realm-backed adapter and the
        // placeholder through handleEvent.
        updateDialogs();
    }

    @Override
    public void callTriggerUI ()
    {
        // Counts stored Conversation rows rather than adapter items: 0 rows gives triggerUI(true),
        // and any positive count gives triggerUI(false).
        triggerUI(RealmHelper.getCount(getContext(), Conversation.class) == 0);
    }

    @Subscribe
    @Override
    public void handleEvent (RestServiceEvent event)
    {
        // Success and failure are handled the same way, so after an error the spinner still stops
        // and any previously stored rows stay visible.
        if (event.getAction().equals(RestServiceEvent.Action.CONVERSATIONS_LOADED))
        {
            hideProgress();
            callTriggerUI();

        } else if (event.getAction().equals(RestServiceEvent.Action.ERROR))
        {
            hideProgress();
            callTriggerUI();
        }
    }



    private void updateDialogs ()
    {
        Utils.sendActionToRestService(getContext(), "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_CONVERSATIONS");
    }

    private void showConfirmDialog (String id)
    {
        // Only the OK button deletes; cancel just dismisses and leaves the conversation untouched.
        DialogManager.Instance.showOkCancelDialog(getContext(), R.string.attention, R.string.delete_dialog_confirm_message,
                                                  (dialog, which) -> deleteDialog(id),
                                                  (dialog, which) -> dialog.dismiss());
    }


    private void showPopup (View v, final String id)
    {
        PopupMenu popup = new PopupMenu(v.getContext(), v);
        popup.inflate(R.menu.delete_menu);

        // Only the delete item does anything, and it asks for confirmation instead of deleting at
        // once.
        popup.setOnMenuItemClickListener(item -> {
            boolean result = false;
            switch (item.getItemId()) {
                case R.id.item_delete:
                    showConfirmDialog(id);
                    break;
            }

            return result;
        });

        popup.show();
    }


    private void deleteDialog (String id)
    {
        // The local row is deleted first, and the service request is sent only from the success
        // callback, so a failed local delete sends no request and is only logged.
        RealmHelper.deleteConversationBy(getContext(), id, () -> {
            Utils.sendActionToRestService(getContext(), "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_DELETE_CONVERSATION", "ROOM_ID", id);
        }, error -> {
            hideProgress();
            Utils.err(ConversationsFragment.class.getSimpleName(), "error deleting Conversation", error);
        });
    }

    @Override
    public void onDestroy ()
    {
        // Clears every stored conversation when the fragment is destroyed, so a new instance
        // starts from an empty table until the next fetch fills it.
        RealmHelper.deleteAll(getContext(), Conversation.class);
        super.onDestroy();
    }
}
