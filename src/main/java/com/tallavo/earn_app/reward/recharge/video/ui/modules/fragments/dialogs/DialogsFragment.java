/*
 * Shows the chat rooms of the chat service in a list, fetching them with ChatClient and storing
 * them in Realm. The list adapter watches an async Realm query over all Room objects, so
 * updateDialogs never touches the adapter directly. Instead it writes the received rooms through
 * RealmHelper.updateRooms, and once that transaction succeeds it stops the refresh spinner and
 * updates the empty placeholder. On a first visit, onStart shows the chat rules dialog, and the
 * first fetch starts when the user accepts it. The running request is disposed in onStop, and
 * onDestroy deletes every stored Room.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.Room;
import com.tallavo.earn_app.reward.recharge.video.databinding.DialogItemBinding;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentDialogListBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.RestServiceEvent;
import com.tallavo.earn_app.reward.recharge.video.network.megachat.ChatClient;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main.MainActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.FragmentWithList;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chat.MegaChatFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingListener;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.RealmRVBindingAdapter;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;

import org.greenrobot.eventbus.Subscribe;

/**
 * This fragment is used for getting and showing Megachat dialogs
 */
public class DialogsFragment extends FragmentWithList
{
    private String userToken;

    /**
     * Created once in onCreate and reused by every updateDialogs call.
     */
    private ChatClient chatClient;
    private FragmentDialogListBinding binding;
    /**
     * Holds only the most recent fetch subscription, which onStop disposes.
     */
    private Disposable disposable;

    @Override
    public void onCreate (Bundle savedInstanceState)
    {
        chatClient = new ChatClient(1);

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_list, container, false);
        initViews(binding.list, binding.dialogsRefreshLayout, binding.conversPlaceHolder);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));


        // The adapter renders whatever Room rows Realm holds, so the list changes after
        // updateRooms commits, not when the network response arrives.
        RealmRVBindingAdapter.<Room>createInstance(getContext(), RealmHelper.getAllObjectsAsync(getContext(), Room.class), true)
                .bindRecyclerView(binding.list, R.layout.dialog_item)
                .withCustomBinding(new BindingListener<Room, DialogItemBinding>()
                {
                    @Override
                    public void onBindItem (DialogItemBinding bindingDialog, int position, Room item)
                    {
                        // A row can point at a room that has already been deleted, for example by
                        // onDestroy; reading an invalid Realm object would throw, so such rows are
                        // left unbound.
                        if (!item.isValid()) return;

                        bindingDialog.setRoom(item);
                        // A room with no last message shows the empty string; otherwise the
                        // preview depends on the message type, and only text messages show their
                        // own text.
                        if (item.getLastMessage() != null) {
                            // message types: 1 text, 2 picture, 3 gift, 6 gif
                            switch (item.getLastMessage().getType()) {
                                case 3:
                                    bindingDialog.lastMessTv.setText(R.string.gift);
                                    break;

                                case 1:
                                    bindingDialog.lastMessTv.setText(item.getLastMessage().getText());
                                    break;

                                case 2:
                                    bindingDialog.lastMessTv.setText(R.string.picture);
                                    break;

                                case 6:
                                    bindingDialog.lastMessTv.setText(R.string.gif);
                                    break;
                            }
                        } else {
                            bindingDialog.lastMessTv.setText(R.string.empty_string);
                        }
                    }
                })
                .setOnItemClickListener((view, position, item) ->
                {
                    // Opens the chat with the room id, name and cost, passing 1 where
                    // ConversationsFragment passes 3, and the room's cost where that fragment
                    // passes its write flag.
                    if (item.isValid())
                        ((MainActivity) getActivity()).replaceFragmentAndDeepDown(MegaChatFragment.newInstance(1
                                , item.getId(), getString(R.string.title_chat_single), item.getName(), item.getCost()));
                });

        firstTime = true;
        return binding.getRoot();
    }

    /**
     * On start of this fragment we are showing tips info,
     * and this makes sens only 1st time when user will come in fragment, according to chat rules
     */
    @Override
    public void onStart ()
    {
        super.onStart();
        // Runs while the rules have not been viewed. The dialog cannot be cancelled, so the only
        // way out is the OK button, which records the flag so later visits skip the dialog.
        if (!Config.getChatRulesViewed())
            new MaterialDialog.Builder(getContext())
                    .title(R.string.chat_rules_title)
                    .content(
                            Utils.fromHtml(R.string.chat_rules)
                    )
                    .positiveText(R.string.ok_btn)
                    .cancelable(false)
                    .onPositive(new MaterialDialog.SingleButtonCallback()
                    {
                        @Override
                        public void onClick (MaterialDialog dialog, DialogAction which)
                        {
                            Config.setChatRulesViewed(true);
                            dialog.dismiss();
                            // Fetches right after acceptance, so a first-time user gets the list
                            // without pulling to refresh.
                            updateDialogs(getContext());
                        }
                    })
                    .build()
                    .show();

    }

    @Override
    public void updateData ()
    {
        super.updateData();
        // Runs the fetch on every refresh that the base class triggers; the rules dialog does not
        // gate this path.
        updateDialogs(getContext());
    }

    /**
     * Requests the Dialogs list and stores the received rooms in Realm
     */
    private void updateDialogs (Context ctx)
    {
        Utils.p("DialogsFragment", "updateDialogs()");
        // Sends the API key read from the app's metadata (empty string if absent), the locale
        // header and the user's public token; the result list is passed on to Realm and not kept
        // in a field.
        disposable = chatClient.getDialogsList(Utils.getMetaData(ctx, "app4offer_api_key", ""),  LocaleHelper.getLocaleHeader(ctx), Config.getPublicToken())
                .subscribe(list -> {
                    RealmHelper.updateRooms(ctx, list, new Realm.Transaction.OnSuccess()
                    {
                        @Override
                        public void onSuccess ()
                        {
                            refreshLayout.setRefreshing(false);
                            // Emptiness is decided from the received list size: a response of 0
                            // rooms gives triggerUI(true), and 5 rooms give triggerUI(false).
                            triggerUI(list.size() == 0);
                        }
                    });
                }, (error) -> {
                    // On failure the spinner still stops and the error goes to the shared default
                    // handler, while the stored rooms and the placeholder stay as they were.
                    refreshLayout.setRefreshing(false);
                    Utils.handleErrorDefault(error);
                });
    }

    @Override
    public void onStop ()
    {
        super.onStop();

        // Disposing stops callbacks from a request that finishes after the fragment has stopped,
        // which would otherwise touch refreshLayout; the field stays null until the first fetch.
        if (disposable != null)
            disposable.dispose();
    }

    @Subscribe
    public void onEvent (RestServiceEvent event) {}

    @Override
    public void onDestroy ()
    {
        // Removes every stored room when the fragment goes away, so a new instance starts empty
        // until its first fetch.
        RealmHelper.deleteAll(getContext(), Room.class);
        super.onDestroy();
    }

}
