/*
 * Hosts one chat room described by a MegaChatConfig and turns the ChatViewModel's ChatState stream
 * into UI: a successful login sets the local user, builds the message adapter, enables the send
 * button and refreshes the menu, while other states show progress, error, ban or money dialogs or
 * drive scrolling. The config travels under the "CONFIG" key through arguments and saved state,
 * and every stored ChatMessage is deleted from Realm both on creation and on destruction. One
 * button switches between picking a photo and sending text, based on whether the input holds
 * non-blank text. Sending, photo upload and fast answers all read the pending replyMessageID,
 * which cancelAnswer clears. Adapter callbacks page in older messages and open the user popup or
 * the admin moderation popup.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chat;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tallavo.earn_app.reward.recharge.video.MyApp;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.AnswerPattern;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatMessage;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatUser;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.MegaChatConfig;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentMegaChatBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.AnimUtils;
import com.tallavo.earn_app.reward.recharge.video.helpers.CapturePhotoUtils;
import com.tallavo.earn_app.reward.recharge.video.helpers.ChatTools;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.PermissionsHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.glide.GlideInstance;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.FragmentReplacer;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.OnResponseListener;
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ClientLogPool;
import com.tallavo.earn_app.reward.recharge.video.network.client_log.DeviceInfoClientLog;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.GiftCategoriesFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.NewProfileFragment;
import com.google.android.material.snackbar.Snackbar;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.dialog.PickImageDialog;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Also serves as the FragmentReplacer handed to the adapter, so screens opened from list items go
 * through onReplace.
 */
public class MegaChatFragment extends AbstractFragment implements FragmentReplacer {

    private static final String TAG = MegaChatFragment.class.getSimpleName();

    public static final int MESSAGES_PER_REQUEST = 50;

    /**
     * The config is stored under "CONFIG", the same key onCreate reads and onSaveInstanceState
     * writes, so all three must change together.
     */
    public static MegaChatFragment newInstance(MegaChatConfig chatConfig) {
        MegaChatFragment fragment = new MegaChatFragment();
        Bundle args = new Bundle();
        args.putSerializable("CONFIG", chatConfig);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens a chat of type 1 whose room id and both titles come from string resources, with cost
     * 0f.
     */
    public static MegaChatFragment createSearchOfferChat() {
        MegaChatConfig config = new MegaChatConfig(1, Utils.getString(R.string.room_id_find_offer), Utils.getString(R.string.title_chat_single), Utils.getString(R.string.room_find_offer), 0f);
        return newInstance(config);
    }

    /**
     * This overload and the two below only choose the matching MegaChatConfig constructor and then
     * delegate, so each fragment gets its config the same way.
     */
    public static MegaChatFragment newInstance(int chatType, String roomId, String title, String subTitle, float cost) {
        MegaChatConfig config = new MegaChatConfig(chatType, roomId, title, subTitle, cost);
        return newInstance(config);
    }

    public static MegaChatFragment newInstance(int chatType, String roomId, String title, String subTitle, boolean isNoCostPrivateChat) {
        MegaChatConfig config = new MegaChatConfig(chatType, roomId, title, subTitle, isNoCostPrivateChat);
        return newInstance(config);
    }

    public static MegaChatFragment newInstance(int chatType, String roomId, String title) {
        MegaChatConfig config = new MegaChatConfig(chatType, roomId, title);
        return newInstance(config);
    }

    ;

    // items for clipboard context menu
    private static final int ITEM_COPY = 0;
    private static final int ITEM_ANSWER = 1;
    private static final int ITEM_SPAM = 3;

    /**
     * Built once, on the first successful login, and reused if a later login state arrives.
     */
    private ChatRVAdapter chatRVAdapter;
    /**
     * True while the last message is visible. The scroll listener updates it, and a ScrollToBottom
     * state scrolls only when it is true; otherwise the new-messages button is shown.
     */
    private boolean needScroll = true;
    private FragmentMegaChatBinding binding;
    ChatViewModel chatViewModel;
    private MegaChatConfig chatConfig;

    /**
     * Receives the adapter's callbacks. Reaching the last item asks the view model for the next
     * page, a tap opens a preview or the message popup, and a long tap opens the admin popup.
     */
    private ChatRVAdapter.OnLastItemAndOnClickListener lastItemAndOnClickListener = new ChatRVAdapter.OnLastItemAndOnClickListener() {
        @Override
        public void onLastItem() {
            Utils.p(TAG, "onLastItem()");
            chatViewModel.getMoreMessages();
        }

        @Override
        public void onClickItem(ChatMessage messageItem, View itemView) {
            // Taps are ignored on Realm objects that are no longer valid, on deleted messages, and
            // before login has set localUser, which the ownership check below needs.
            if (!messageItem.isValid() || messageItem.isDeleted() || localUser == null) {
                return;
            }

            // Ownership picks which popup menu resource is inflated.
            boolean isMine = messageItem.getUserId().equals(localUser.getUserId());

            // A tap on the message picture itself skips the popup and opens the preview straight
            // away.
            if (itemView.getId() == R.id.message_image) {
                PreviewPhotoDialog.startDialog(getMainActivity(), messageItem.getPicture().getLink(), messageItem.getType());
            } else {
                showPopUp(messageItem, isMine, itemView);
            }
        }

        @Override
        public void onLongClick(
                ChatMessage messageItem, View itemView) {
            // Only admins get the moderation popup, and never for invalid or deleted messages.
            if (!messageItem.isValid() || messageItem.isDeleted() || !localUser.isAdmin() || messageItem.isDeleted() || localUser == null) {
                return;
            }
            // showAdminPopUp returns at once for the user's own messages, so this flag only stops
            // the admin popup.
            boolean isMine = messageItem.getUserId().equals(localUser.getUserId());
            showAdminPopUp(messageItem, isMine, itemView);
        }
    };

    /**
     * Null until a SuccessLogin state arrives, which is why handlers that need the user id check
     * it first.
     */
    ChatUser localUser;
    /**
     * Stops a second popup from stacking on the first. It is set after show and cleared on dismiss
     * or on any item click.
     */
    private boolean popupShowing;

    public enum ButtonType {
        PICK_PHOTO, SEND, MENU_OPENED, IN_ANIMATION
    }

    /**
     * PICK_PHOTO makes the button open the photo picker; any other value makes it send the typed
     * text.
     */
    private ButtonType buttonType;
    /**
     * Keeps the socket-failure and not-enough-money dialogs from opening more than once. Only the
     * money dialog's button sets it back to false.
     */
    private boolean showing;

    /**
     * Arguments exist when the fragment was made through newInstance; otherwise the config comes
     * from the state saved in onSaveInstanceState.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            chatConfig = (MegaChatConfig) getArguments().getSerializable("CONFIG");
        } else {
            chatConfig = (MegaChatConfig) savedInstanceState.getSerializable("CONFIG");
        }
        setHasOptionsMenu(true);

        // The view model is scoped to this fragment. initClient runs before addObserver, so the
        // view model already holds the config when the lifecycle events that catch it up are
        // dispatched.
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);
        chatViewModel.initClient(chatConfig);
        getLifecycle().addObserver(chatViewModel);

        // Clears every stored ChatMessage at creation. onDestroy does the same, so stored messages
        // last only as long as this fragment.
        RealmHelper.deleteAll(MyApp.getInstance(), ChatMessage.class);

    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, final ViewGroup container,
            Bundle savedInstanceState) {

        Utils.p(TAG, "onCreateView");

        // The layout manager is set here, but the adapter is attached only after login, in
        // initAdapter.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mega_chat, container, false);

        initList(getContext());

        // The input starts empty, so the button starts in photo-picking mode.
        buttonType = ButtonType.PICK_PHOTO;
        // Read-only private chat: the input never gains focus or gets the text watcher, so the
        // button stays PICK_PHOTO, and a tap on the input shows the read-only listener's toast.
        if (chatConfig.isPrivateChat() && !chatConfig.canWrite()) {
            // аналог дисейбл, но с возможностью кликнуть
            binding.etMessage.setFocusable(false);
            binding.etMessage.setClickable(true);
            binding.etMessage.setOnClickListener(getButtonSendListener());
        } else {
            // Writable chats get the text watcher, reply cancel and fast answers. answerPatterns
            // is loaded only here, and showPopUp hides the fast-answer item under exactly the
            // read-only condition above before it iterates the patterns.
            binding.etMessage.addTextChangedListener(etMessageTextWatcher);
            binding.cancelAnswerBtn.setOnClickListener(v -> cancelAnswer());
            readFastAnswers();
            binding.btnFastText.setOnClickListener(v -> showFastAnswerPopup(v));
            // Handles media the input view hands over as a URI. VIP users upload it after the
            // storage permission is granted; everyone else gets a dialog whose positive button
            // opens their own profile through the public token.
            binding.etMessage.setMediaSelectionListener(
                    uri -> {
                        if (Config.isVip()) {
                            PermissionsHelper.requestStoragePermissions(getMainActivity(), new OnResponseListener() {
                                @Override
                                public void onSuccess() {
                                    getMainActivity().hideKeyboard();
                                    // Media can arrive before login, when there is no user id to
                                    // upload under.
                                    if (localUser == null) {
                                        return;
                                    }
                                    // The upload takes the current reply id before cancelAnswer
                                    // clears it, so the two lines must keep this order.
                                    chatViewModel.uploadFile(getContext(), uri, localUser.getUserId(), replyMessageID);
                                    cancelAnswer();
                                }

                                @Override
                                public void onError() {

                                }
                            });
                        } else {
                            getMainActivity().hideKeyboard();
                            DialogManager.Instance.showMessageWithIcon(getContext(),
                                    R.string.attention,
                                    R.string.not_allowed_to_send_gif,
                                    R.drawable.ic_report_problem_gold,
                                    R.string.become_vip,
                                    R.string.action_cancel,
                                    (dialog, which) -> onReplace(NewProfileFragment.Companion.newInstance(new ProfileData(Config.getPublicToken()), true)),
                                    (dialog, which) -> dialog.dismiss(),
                                    false);
                        }


                    }
            );
        }


        // This button appears when messages arrive while the user has scrolled up; tapping it
        // animates to the newest message.
        binding.newMessagesButton.setOnClickListener(v -> {
            scrollRecyclerToBottomWithAnimation();
        });

        // The subtitle set here is cleared again in onStop.
        chatViewModel.getTitleData().observe(getViewLifecycleOwner(), titleData ->
                {
                    getMainActivity().setSubTitle(titleData);
                }
        );

        chatViewModel.getChatStateLiveData().observe(getViewLifecycleOwner(), chatState -> {
            Utils.p(TAG, "state changed " + chatState.getClass().getSimpleName());

            // localUser must be set before initAdapter and before the options menu is rebuilt,
            // because both read it. The send button gets its click listener only at this point.
            if (chatState instanceof ChatState.SuccessLogin) {
                localUser = ((ChatState.SuccessLogin) chatState).getUser();
                initAdapter(getContext(), localUser, chatConfig.getType());
                DialogManager.Instance.hide();
                showTutorial();
                // Rebuilding the menu makes the moderators item visible now that localUser exists.
                getMainActivity().invalidateOptionsMenu();
                binding.btnSend.setOnClickListener(getButtonSendListener());
            } else if (chatState instanceof ChatState.ProgressState) {
                if (((ChatState.ProgressState) chatState).getInProgress()) {
                    DialogManager.Instance.showProgressDialog(getContext());
                } else {
                    DialogManager.Instance.hide();
                }
            } else if (chatState instanceof ChatState.ErrorState) {
                DialogManager.Instance.hide();
                // The error dialog's button also navigates back, so an error state leaves the
                // chat.
                showErrorMessage(((ChatState.ErrorState) chatState).getErrorText());
            } else if (chatState instanceof ChatState.SocketFailed) {
                socketFailedDialog();
            } else if (chatState instanceof ChatState.ErrorNoMoney) {
                notEnoughMoneyDialog();
            } else if (chatState instanceof ChatState.UserBan) {
                DialogManager.Instance.hide();
                showBanMessage(((ChatState.UserBan) chatState).getErrorText());
            } else if (chatState instanceof ChatState.ScrollToBottom) {
                // If the user was at the bottom, follow the new message; otherwise show the button
                // and leave the user's reading position alone.
                if (needScroll) {
                    scrollRecyclerToBottomWithAnimation();
                } else {
                    if (binding.newMessagesButton.getVisibility() == View.GONE)
                        binding.newMessagesButton.setVisibility(View.VISIBLE);
                }
            } else if (chatState instanceof ChatState.ScrollToPosition) {
                DialogManager.Instance.hide();
                // The position counts from the end of the list. For example, with 120 items and
                // position 50, index 70 is scrolled to the top.
                int position = ((ChatState.ScrollToPosition) chatState).getPosition();
                scrollRecyclerToPosition(binding.rvMessages.getAdapter().getItemCount() - position);
            }
        });

        return binding.getRoot();
    }

    /**
     * Chosen once from the config. Read-only private chats get a toast. Otherwise, a tap while
     * READ_PHONE_STATE is still needed starts the permission and login flow instead of sending.
     */
    private View.OnClickListener getButtonSendListener() {
        return (chatConfig.isPrivateChat() && !chatConfig.canWrite()) ?
                v -> {
                    Utils.showToast(R.string.need_add_to_friens_for_messaging);
                }
                :
                v -> {
                    // On grant, any previous "Device Info" log is removed before a fresh one is
                    // added and sent, so the pool holds one such entry. Login and message loading
                    // run whether or not the permission is granted.
                    if (Utils.needPermission(getContext(), Manifest.permission.READ_PHONE_STATE)) {
                        PermissionsHelper.requestPhonePermissionsForChat(getMainActivity(), new OnResponseListener() {
                            @Override
                            public void onSuccess() {
                                //Write device info on success phone permission
                                ClientLogPool.getInstance().removeClientLogBy("Device Info");
                                ClientLogPool.getInstance().addLog(new DeviceInfoClientLog(Utils.getApplicationContext()));
                                ClientLogPool.getInstance().send();
                                chatViewModel.loginAndGetMessages();
                            }

                            @Override
                            public void onError() {
                                chatViewModel.loginAndGetMessages();
                            }
                        });
                    } else {
                        onSendMenuButtonClicked();
                    }
                };
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reapplied on each start because onStop clears the subtitle and other screens may change
        // the toolbar title.
        setupToolbar(chatConfig);
    }

    private void setupToolbar(MegaChatConfig chatConfig) {
        // Private and support chats show the config title; all other chats show the subtitle as
        // the toolbar title.
        if ((chatConfig.isPrivateChat()) || (chatConfig.isSupportChat())) {
            getMainActivity().updateToolbarTitle(chatConfig.getTitle());
        } else {
            getMainActivity().updateToolbarTitle(chatConfig.getSubTitle());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        getMainActivity().setSubTitle(null);
        getMainActivity().hideKeyboard();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first drops items left in the menu before this fragment's own menu is inflated.
        menu.clear();


        if (chatConfig.isCommonChat()) {

            inflater.inflate(R.menu.common_chat_menu, menu);

            // The moderators item stays hidden until login; invalidateOptionsMenu in the
            // SuccessLogin branch re-runs this method to show it.
            if (menu.findItem(R.id.chat_moders) != null)
                menu.findItem(R.id.chat_moders).setVisible(localUser == null ? false : true);
        } else
            inflater.inflate(R.menu.old_chat_menu, menu);


        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.chat_rules) {
            DialogManager.Instance.showAlert(getContext(), R.string.chat_rules_short, Utils.fromHtml(R.string.chat_rules), (dialog, which) -> dialog.dismiss());
        } else if (item.getItemId() == R.id.chat_facilities) {
            DialogManager.Instance.showAlert(getContext(), R.string.chat_facilities_title_short, Utils.fromHtml(R.string.chat_facilities), (dialog, which) -> dialog.dismiss());
        } else if (item.getItemId() == R.id.chat_moders) {
            // Reachable only while the item is visible, which requires localUser to be set.
            new ModeratorsDialog(getMainActivity(), chatConfig.getType(), chatConfig.getRoomId(), localUser.getUserId()).show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows at most one non-cancelable dialog per call: the chat facilities dialog first, and the
     * private chat warning only on a later call once the first has been acknowledged. Each flag is
     * saved only when its button is pressed.
     */
    private void showTutorial() {
        if (!Config.getChatFacilitiesViewed()) {

            DialogManager.Instance.showAlertNotCancelable(getContext(),
                    R.string.chat_facilities_title, Utils.fromHtml(R.string.chat_facilities), R.string.all_clear,
                    (dialog, which) -> {
                        Config.setChatFacilitiesViewed(true);
                        dialog.dismiss();
                    });
        } else if (!Config.getPrivateChatWarningViewed()) {

            DialogManager.Instance.showAlertNotCancelable(getContext(),
                    R.string.attention, Utils.fromHtml(R.string.private_chat_warn_mess), R.string.all_clear,
                    (dialog, which) -> {
                        Config.setPrivateChatWarningViewed(true);
                        dialog.dismiss();
                    });

        }
    }


    private void initList(Context context) {
        LinearLayoutManager llm = new LinearLayoutManager(context);
        // Stacking from the end keeps a short list pinned to the bottom, next to the input.
        llm.setStackFromEnd(true);
        binding.rvMessages.setLayoutManager(llm);
    }

    private void initAdapter(Context context, ChatUser localUser, int chatType) {
        // The data source depends on Utils.isEasyMoney(). Since the adapter is built only once,
        // that choice is fixed for the life of the fragment.
        if (chatRVAdapter == null)
            chatRVAdapter = new ChatRVAdapter(context,
                    Utils.isEasyMoney() ? RealmHelper.getSupportedChatMessages(context) : RealmHelper.getSupportedChatMessagesEC(context),
                    true, localUser, null, chatType, this);
        // The listener is attached on every call, because clearLinksInAdapter sets it back to
        // null.
        chatRVAdapter.setLastItemListener(lastItemAndOnClickListener);
        binding.rvMessages.setAdapter(chatRVAdapter);

        binding.rvMessages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A reply id held in the config has its replied mark cleared in Realm on the first
                // scroll state change; the id is dropped once that write completes, so later
                // scrolls skip this step.
                if (chatConfig.getReplyId() != null)
                    RealmHelper.setMessageReplied(getContext(), chatConfig.getReplyId(), false, () -> {
                        chatConfig.setReplyId(null);
                    });
                //скрываем при каждом скроле
                if (binding.newMessagesButton.getVisibility() == View.VISIBLE) {
                    AnimUtils.fadeThenGoneOrVisible(binding.newMessagesButton, 1, 0, 0);
                }

                LinearLayoutManager layoutManager = (LinearLayoutManager)
                        binding.rvMessages.getLayoutManager();
                // True only when the last item is visible. For example, with 80 items and last
                // visible position 79 it is true, and with 75 it is false.
                needScroll = layoutManager.findLastVisibleItemPosition()
                        == binding.rvMessages.getAdapter().getItemCount() - 1;
            }
        });

    }

    /**
     * Drops the listener and replacer references the adapter holds to this fragment, so no paging
     * or navigation callback reaches it after onDestroy.
     */
    private void clearLinksInAdapter() {
        if (binding != null && binding.rvMessages.getAdapter() != null) {
            ((ChatRVAdapter) binding.rvMessages.getAdapter()).setLastItemListener(null);
            ((ChatRVAdapter) binding.rvMessages.getAdapter()).setFragmentReplacer(null);
        }
    }



    @Override
    public void onReplace(Fragment fragment) {
        // Shared by the adapter, the VIP dialog and the gift item; a null fragment is ignored.
        if (fragment != null)
            getMainActivity().replaceFragmentAndDeepDown(fragment);
    }

    private void animateSendButton(final boolean toSend) {
        // Only a repeated switch to SEND is skipped; a switch to PICK_PHOTO always replays the
        // fade, even if the mode is unchanged.
        if (toSend && buttonType == ButtonType.SEND) {
            return;
        }

        // The mode changes before the animation starts, so a tap during the 200 ms fade already
        // follows the new mode.
        if (toSend) {
            buttonType = ButtonType.SEND;
        } else {
            buttonType = ButtonType.PICK_PHOTO;
        }

        // Fades out over 100 ms, swaps the icon when the fade ends, then fades back in over 100
        // ms.
        AnimUtils.fade(binding.btnSend, 1, 0, 100, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (toSend) {
                    binding.btnSend.setImageResource(R.drawable.ic_send);
                } else {
                    binding.btnSend.setImageResource(R.drawable.ic_add_a_photo);
                }
                AnimUtils.fade(binding.btnSend, 0, 1, 100, null);
            }
        });

    }

    protected void onSendMenuButtonClicked() {

        // In photo mode, a paid common chat first shows the cost warning unless it was
        // acknowledged earlier, and an unverified user in a free common chat is refused. All other
        // cases open the picker.
        if (buttonType == ButtonType.PICK_PHOTO) {
            if (chatConfig.isCommonChat() && chatConfig.isPaid()) {
                if (!Config.getPaidWarmMess()) {
                    showWarnMess(chatConfig.getCost(), new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            onButtonPickPhoto();
                        }
                    });
                } else {
                    onButtonPickPhoto();
                }
            }else if (chatConfig.isCommonChat() && !localUser.isVerified()) {
                DialogManager.Instance.showErrorMessage(getContext(), R.string.error, R.string.post_photo_message, false);
            }else {
                onButtonPickPhoto();
            }
        } else {
            onButtonSendClicked();
        }
    }

    private void onButtonPickPhoto() {
        // The picker is shown through the child fragment manager. Its result opens
        // PickPhotoFragment with the image path and the room, cost, refcode and pending reply id,
        // and the reply is cleared only after that fragment has been created with it.
        PickImageDialog.build(new PickSetup()
                .setTitle(Utils.getString(R.string.choose_photo))
                .setButtonOrientation(LinearLayout.HORIZONTAL)
                .setCameraIcon(R.drawable.ic_camera)
                .setGalleryIcon(R.drawable.ic_gallery)
                .setIconGravity(Gravity.TOP)
                .setCameraButtonText(Utils.getString(R.string.camera))
                .setGalleryButtonText(Utils.getString(R.string.gallery))
                .setCancelTextColor(Utils.getColor(R.color.colorAccent))
                .setCancelText(Utils.getString(R.string.action_cancel)))
                .setOnPickResult(result -> {
                    getMainActivity()
                            .replaceFragmentAndDeepDown(PickPhotoFragment.newInstance(
                                    result.getPath(),
                                    localUser.getUserId(),
                                    chatConfig.getRoomId(),
                                    chatConfig.getType(),
                                    chatConfig.getCost(),
                                    chatViewModel.getRefcode(), replyMessageID));
                    cancelAnswer();
                })
                .show(getChildFragmentManager());
    }

    protected void onButtonSendClicked() {
        // An unverified user in a paid chat is refused before the text is checked. Empty text
        // shows a toast, and a paid chat whose warning was never acknowledged shows the warning
        // first; the text is read again when the user confirms.
        if (!localUser.isVerified() && chatConfig.isPaid()) {
            DialogManager.Instance.showErrorMessage(getContext(), R.string.error, R.string.chat_error_no_payout, false);
        } else if (binding.etMessage.getText().toString().length() > 0) {
            if (!Config.getPaidWarmMess() && chatConfig.isPaid()) {
                showWarnMess(chatConfig.getCost(), new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        sendMessage(binding.etMessage.getText().toString());
                    }
                });
            } else {
                sendMessage(binding.etMessage.getText().toString());
            }

        } else {
            Utils.showToast(R.string.error_input_message);
        }
    }

    protected void sendMessage(String messageText) {
        // Text that Utils.isUrlLink flags, or text that contains the user's own refcode in a free
        // chat, is discarded and the input cleared instead of being sent.
        if (Utils.isUrlLink(messageText)) {
            binding.etMessage.setText("");
            DialogManager.Instance.showErrorMessage(getContext(), R.string.error, R.string.error_message_probably_link, new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    binding.etMessage.setText("");
                    dialog.dismiss();
                }
            }, false);
        } else if (chatViewModel.getRefcode() != null && messageText.contains(chatViewModel.getRefcode()) && !chatConfig.isPaid()) {
            binding.etMessage.setText("");
            DialogManager.Instance.showErrorMessage(getContext(), R.string.error, R.string.error_message_probably_code, new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    binding.etMessage.setText("");
                    dialog.dismiss();
                }
            }, false);
        } else {
            // Each message gets a fresh 32-character random client id.
            String clientId = ChatTools.generateRandomString(32);
            ChatMessage messageFill = null;
            // Both branches build the message the same way; the reply branch also passes the reply
            // id and then clears the pending reply.
            if (replyMessageID != null) {
                messageFill = fillMessageForSend(clientId, localUser, chatConfig.getRoomId(), messageText, 1);
                chatViewModel.sendMessage(messageFill, replyMessageID);
                cancelAnswer();
            } else {
                messageFill = fillMessageForSend(clientId, localUser, chatConfig.getRoomId(), messageText, 1);
                chatViewModel.sendMessage(messageFill);
            }
            // Clearing the input fires the text watcher, which switches the button back to photo
            // mode.
            binding.etMessage.setText("");
            onMessageSent(messageFill);

            // In support chats, a notice is shown when Utils.isWorkingTime() is false, and the
            // send time is recorded on every message.
            if (chatConfig.isSupportChat()) {
                if (!Utils.isWorkingTime()) {
                    DialogManager.Instance.showMessage(getContext(), R.string.attention, R.string.support_rest);
                }
                Config.setLastMessageTime(Utils.getRightTime());
            }
        }
    }

    /**
     * Stores the local copy in Realm and, once the write succeeds, jumps to the bottom without
     * animation, so the user's own message is shown whatever needScroll holds.
     */
    private void onMessageSent(ChatMessage chatMessage) {
        Utils.p(TAG, "onMessageSent " + chatMessage.toString());

        RealmHelper.addChatMessage(getContext(), chatMessage, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                scrollRecyclerToBottom();
            }
        });
    }


    protected TextWatcher etMessageTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimming keeps whitespace-only input in photo mode, so "  " leaves the button on
            // PICK_PHOTO.
            if (s.toString().trim().length() == 0) {
                animateSendButton(false);
            } else {
                animateSendButton(true);
            }
        }
    };


    /**
     * The author is the whole local user object and the time comes from Utils.getRightTime().
     * Every caller in this class passes messageType 1.
     */
    public ChatMessage fillMessageForSend(String clientID, ChatUser localUser, String roomId, String text, int messageType) {
        return new ChatMessage(clientID, localUser.getUserId(), roomId, messageType, 1, text, Utils.getRightTime(), localUser);
    }

    private void showWarnMess(float cost, MaterialDialog.SingleButtonCallback onClick) {
        // A cost of 1 or more uses the _rub resource with the float itself. A smaller cost uses
        // the _kop resource with cost×100 truncated, so 0.5 gives 50.
        String costStr = cost >= 1 ? Utils.format(R.string.warning_paid_message_rub, cost) : Utils.format(R.string.warning_paid_message_kop, (int) (cost * 100));
        DialogManager.Instance.showAlertWithCheckBox(getContext(), Utils.getString(R.string.attention), costStr,
                R.string.send, R.string.action_cancel, new CompoundButton.OnCheckedChangeListener() {
                    // Checking the box saves the acknowledgement for good, and later paid sends
                    // skip the warning; unchecking it does not undo that.
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b)
                            Config.setPaidWarmMess(true);
                    }
                }, onClick);
    }

    /**
     * The dialog goes through showErrorMessage, whose button leaves the chat, and showing stays
     * true afterwards.
     */
    private void socketFailedDialog() {
        if (!showing) {
            showing = true;
            showErrorMessage(Utils.format(R.string.socket_error_connect_failed));
        }
    }

    private void notEnoughMoneyDialog() {
        if (!showing) {
            showing = true;
            // The button callback resets showing, so the next ErrorNoMoney state can open the
            // dialog again.
            DialogManager.Instance.showErrorMessage(getContext(), R.string.error, R.string.error_not_enough_money, (dialog, which) -> showing = false, false);
        }
    }

    /**
     * Runs callback on OK, while Cancel only dismisses. The overload below takes ready-made
     * strings instead of resource ids.
     */
    private void showConfirmDialog(int title, int message, MaterialDialog.SingleButtonCallback callback) {
        DialogManager.Instance.showMessageWithIcon(getContext(), title, message,
                R.drawable.ic_report_problem_gold,
                R.string.ok_btn,
                R.string.action_cancel,
                callback,
                (dialog, which) -> dialog.dismiss(),
                false);
    }

    private void showConfirmDialog(String title, String message, MaterialDialog.SingleButtonCallback callback) {
        DialogManager.Instance.showMessageWithIcon(getContext(), title, message,
                R.drawable.ic_report_problem_gold,
                R.string.ok_btn,
                R.string.action_cancel,
                callback,
                (dialog, which) -> dialog.dismiss(),
                false);
    }

    /**
     * Posted with runOnUiThread so that callers off the main thread can use it. Dismissing the
     * dialog also presses back and leaves the chat.
     */
    private void showErrorMessage(final CharSequence message) {
        Utils.p(TAG, "showMessageWithIcon " + message);
        getMainActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogManager.Instance.showErrorMessage(getContext(), R.string.error, message, R.drawable.ic_error,
                        (dialog, which) -> {
                            dialog.dismiss();
                            getMainActivity().onBackPressed();
                        }, false);
            }
        });
    }

    /**
     * Like showErrorMessage but titled "attention". It is not posted to the UI thread, and it also
     * leaves the chat on dismiss.
     */
    private void showBanMessage(CharSequence message) {
        Utils.p(TAG, "showMessageWithIcon " + message);
        DialogManager.Instance.showErrorMessage(getContext(), R.string.attention, message, R.drawable.ic_error,
                (dialog, which) -> {
                    dialog.dismiss();
                    getMainActivity().onBackPressed();
                }, false);
    }

    /**
     * Opens the per-message menu. Items are hidden by message type, chat kind and write access,
     * and a selection is acted on only if the message is still valid and not deleted.
     */
    private void showPopUp(ChatMessage messageItem, boolean isMine, View itemView) {
        if (popupShowing) {
            return;
        }

        PopupMenu popup = new PopupMenu(itemView.getContext(), itemView);

        popup.inflate(isMine ? R.menu.my_mess_popup_menu : R.menu.mess_popup_menu);

        // Both menu resources are walked item by item, so a case whose id is not in the inflated
        // menu is simply never hit.
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            switch (item.getItemId()) {
                case R.id.item_copy:
                    if (messageItem.getType() == 6) {
                        item.setVisible(false);
                    }
                    break;
                case R.id.item_answer:
                    if (chatConfig.isPrivateChat() && !chatConfig.canWrite()) {
                        item.setVisible(false);
                    }
                    break;
                case R.id.item_delete_message:
                    // Types 1 and 2 cannot be deleted from common or support chats; the item stays
                    // visible for other types and chat kinds.
                    if (messageItem.getType() == 1 || messageItem.getType() == 2) {
                        if (chatConfig.isCommonChat() || chatConfig.isSupportChat())
                            item.setVisible(false);
                    }
                    break;
                case R.id.item_fast_answer:

                    if (chatConfig.isPrivateChat() && !chatConfig.canWrite()) {
                        item.setVisible(false);
                        break;
                    }

                    // Each stored pattern becomes a submenu entry titled with its text, plus a
                    // final entry for adding a pattern. A click on these entries falls to the
                    // default branch, which matches them by title.
                    for (AnswerPattern ans : answerPatterns) {
                        item.getSubMenu().add(ans.getText());
                    }
                    item.getSubMenu().add(Utils.fromHtml(R.string.add_pattern));
                    break;
                case R.id.item_open_profile:
                    if (chatConfig.isSupportChat()) {
                        item.setVisible(false);
                    }
                    break;
                case R.id.item_send_gift:
                    if (messageItem.getUser().isBirthday())
                        item.setTitle(R.string.congratulate_with_birthday);
                    if (chatConfig.isSupportChat()) {
                        item.setVisible(false);
                    }
                    break;
                case R.id.save_image:
                    if (messageItem.getType() == 1 || messageItem.getType() == 6)
                        item.setVisible(false);
                    break;
                case R.id.item_open_image:
                    if (messageItem.getType() == 1) {
                        item.setVisible(false);
                    }
                    break;
            }
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                // Cleared here as well as on dismiss, so a click always re-enables popups.
                popupShowing = false;

                // Checked again at click time because the message may have been removed or deleted
                // while the popup was open.
                if(!messageItem.isValid())
                    return true;
                if(messageItem.isDeleted()) {
                    Utils.showToast(R.string.message_deleted_cant_do_anything);
                    return true;
                }

                switch (item.getItemId()) {
                    // Selecting the parent item only opens its submenu.
                    case R.id.item_fast_answer:
                        break;
                    case R.id.item_delete_message:

                        showConfirmDialog(
                                R.string.attention,
                                R.string.delete_my_message_confirm,
                                new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        chatViewModel.deleteMyMessage(getContext(), messageItem);
                                    }
                                });
                        break;
                    case R.id.item_answer:
                        makeReply(messageItem);

                        break;
                    case R.id.item_copy:

                        Utils.copyText2Clipboard(messageItem.getText());
                        Utils.showToast(R.string.copied);

                        break;
                    case R.id.item_open_image:
                        if (messageItem.getPicture() != null && messageItem.getPicture().getLink() != null) {
                            PreviewPhotoDialog.startDialog(
                                    getContext(), messageItem.getPicture().getLink(), messageItem.getType());
                        }
                        break;
                    case R.id.item_open_profile:
                        getMainActivity().replaceFragmentAndDeepDown(
                                NewProfileFragment.newInstance(new ProfileData(
                                        messageItem.getUser().getUserId(),
                                        messageItem.getUser().getName(),
                                        messageItem.getUser().getPicture(),
                                        messageItem.getUser().getVipData())));
                        break;
                    case R.id.item_send_gift:
                        onReplace(GiftCategoriesFragment.getInstance(messageItem.getUser().getUserId()));
                        break;
                    case R.id.save_image:
                        // When the permission is still needed, only the request is made (code 1)
                        // and nothing is saved, so the user has to choose the item again.
                        if (Utils.needPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            ActivityCompat
                                    .requestPermissions(
                                            getMainActivity(),
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            1);
                        } else {
                            DialogManager.Instance.showProgressDialog(getContext());

                            GlideInstance.downloadImage(getContext(), messageItem.getPicture().getLink(), new CapturePhotoUtils.ImageCaptureCallback<String>() {
                                @Override
                                public void call(String path) {
                                    // The hide call is posted to the list view, and the toasts go
                                    // through showToastInNewThread, so the callback does not have
                                    // to run on the main thread; a null path means the save
                                    // failed.
                                    binding.rvMessages.post(() -> DialogManager.Instance.hide());
                                    if (path != null)
                                        Utils.showToastInNewThread(Utils.getString(R.string.image_saved_successfully) + " " + path);
                                    else
                                        Utils.showToastInNewThread(R.string.save_image_error);
                                }
                            });
                        }
                        break;
                    default:
                        // Matched by comparing title text with the add-pattern entry; any other
                        // title is taken as a pattern and sent as a reply to this message.
                        if ((item.getTitle().toString()).equals((Utils.fromHtml(R.string.add_pattern)).toString()))
                            new PatternsDialog(getMainActivity()).show();
                        else {
                            if (!Config.getPaidWarmMess() && chatConfig.isPaid()) {
                                showWarnMess(chatConfig.getCost(), new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // replyMessageID is set just before sendMessage so the
                                        // pattern is attached to this message, replacing any reply
                                        // the user had pending; cancelAnswer then clears it.
                                        replyMessageID = messageItem.getId();
                                        sendMessage(item.getTitle().toString());
                                        cancelAnswer();
                                    }
                                });
                            } else {
                                replyMessageID = messageItem.getId();
                                sendMessage(item.getTitle().toString());
                                cancelAnswer();
                            }
                        }
                        break;
                }
                return true;
            }
        });

        popup.setOnDismissListener(menu -> {
            popupShowing = false;
        });
        popup.show();
        // Set after show, so the dismiss listener registered above resets it.
        popupShowing = true;
    }

    /**
     * Refuses the user's own messages silently and messages by admins with a toast, then requires
     * the local user to be an admin in a free common chat before showing the moderation menu.
     */
    private void showAdminPopUp(ChatMessage messageItem, boolean isMine, View itemView) {
        Utils.p(TAG, "showAdminPopUp()");

        if (isMine) {
            return;
        }

        if (messageItem.getUser().isAdmin()) {
            Utils.showToast(R.string.cant_ban_admin);
            return;
        }

        if (!localUser.isAdmin() || chatConfig.isPaid() || !chatConfig.isCommonChat()) {
            return;
        }

        PopupMenu popupMenu = new PopupMenu(itemView.getContext(), itemView);
        popupMenu.inflate(R.menu.admin_chat_menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                    // Checked when the item is clicked because the message may have been deleted
                    // since the menu opened.
                    if(!messageItem.isValid())
                        return true;
                    if(messageItem.isDeleted()) {
                        Utils.showToast(R.string.message_deleted_cant_do_anything);
                        return true;
                    }

                switch (item.getItemId()) {
                    case R.id.item_ban:
                        // For type 2 the confirmation quotes the "picture" string instead of the
                        // message text; the same rule is used by the other confirmations in this
                        // menu.
                        String answ = Utils.format(
                                R.string.ban_user_confirm, messageItem.getType() == 2 ? Utils.getString(R.string.picture) : messageItem.getText());
                        showConfirmDialog(
                                Utils.getString(R.string.attention),
                                answ,
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    chatViewModel.banUser(getContext(), localUser, messageItem);
                                });

                        break;
                    case R.id.item_delete_one_messages: {

                        String ans = Utils.format(
                                R.string.delete_message_confirm, messageItem.getType() == 2 ? Utils.getString(R.string.picture) : messageItem.getText());
                        showConfirmDialog(
                                Utils.getString(R.string.attention),
                                ans,
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    chatViewModel.deleteOneMessage(getContext(), localUser, messageItem);
                                });

                        break;
                    }
                    case R.id.item_delete_messages:
                        // The only confirmation here with a fixed text; the message is passed so
                        // deleteMessageInHour has a reference.
                        showConfirmDialog(
                                R.string.attention,
                                R.string.delete_messages_last_hour_confirm,
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    chatViewModel.deleteMessageInHour(getContext(), localUser, messageItem);
                                });
                        break;
                    case R.id.item_delete_messages_and_ban: {
                        String banAnsw = Utils.format(R.string.delete_messages_and_ban_confirm,
                                messageItem.getType() == 2 ? Utils.getString(R.string.picture) : messageItem.getText());
                        showConfirmDialog(
                                Utils.getString(R.string.attention),
                                banAnsw,
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    chatViewModel.deleteAndBan(getContext(), localUser, messageItem);
                                });
                        break;
                    }
                }

                return true;
            }
        });

        popupMenu.show();
    }


    /**
     * The message the next outgoing text, upload or photo replies to. makeReply and the
     * fast-answer path set it; cancelAnswer and the send paths clear it.
     */
    String replyMessageID;
    private String replyName;

    /**
     * Fills the reply bar with the author's name and a preview. Type 1 shows its text, type 2
     * shows its text or the "picture" string when that text is empty, and type 6 shows the "gif"
     * string; other types leave the previous preview text.
     */
    private void makeReply(ChatMessage itemData) {
        if (!itemData.isValid())
            return;

        this.replyMessageID = itemData.getId();
        this.replyName = itemData.getUser().getName();
        binding.answeredUserName.setText(replyName);
        if (itemData.getType() == 1) {
            binding.answeredMessageText.setText(itemData.getText());
        } else if (itemData.getType() == 2) {
            if (itemData.getText() != null && itemData.getText().length() > 0) {
                binding.answeredMessageText.setText(itemData.getText());
            } else {
                binding.answeredMessageText.setText(R.string.picture);
            }
        } else if (itemData.getType() == 6) {
            binding.answeredMessageText.setText(R.string.gif);
        }
        binding.answerView.setVisibility(View.VISIBLE);
        binding.etMessage.requestFocus();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Resets both reply fields and hides the reply bar. Send, upload and picker paths call it
     * after they have read replyMessageID.
     */
    final void cancelAnswer() {
        this.replyMessageID = null;
        this.replyName = null;
        binding.answerView.setVisibility(View.GONE);
    }


    /**
     * A long snackbar whose action starts an activity for the given intent action, URI and MIME
     * type.
     */
    private void showSnackBarToOpenFile(String title, String actionTitle, String action, Uri uri, String type) {
        Snackbar.make(binding.getRoot(), title, Snackbar.LENGTH_LONG).setAction(actionTitle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // open file
                Intent moveIntent = new Intent();
                moveIntent.setAction(action);
                moveIntent.setDataAndType(uri, type);
                startActivity(moveIntent);
            }
        }).show();
    }

    private void scrollRecyclerToBottom() {
        Utils.p(TAG, "scrollRecyclerToBottom");
        // Before login no adapter is attached, so the call does nothing. The target is the last
        // index, count − 1.
        if (binding.rvMessages.getAdapter() != null)
            binding.rvMessages.scrollToPosition(binding.rvMessages.getAdapter().getItemCount() - 1);
    }

    private void scrollRecyclerToBottomWithAnimation() {
        Utils.p(TAG, "scrollRecyclerToBottomWithAnimation");
        if (binding.rvMessages.getAdapter() != null)
            binding.rvMessages.smoothScrollToPosition(binding.rvMessages.getAdapter().getItemCount() - 1);
    }

    /**
     * Offset 0 puts the target item at the top edge. Any exception, for example from the cast or a
     * missing layout manager, is logged rather than thrown.
     */
    private void scrollRecyclerToPosition(int position) {
        try {
            LinearLayoutManager layoutManager = ((LinearLayoutManager) binding.rvMessages.getLayoutManager());
            layoutManager.scrollToPositionWithOffset(position, 0);
        } catch (Exception e) {
            Utils.err(TAG, e.getMessage(), e);
        }
    }

    /**
     * A RealmResults, which Realm keeps live, so patterns added through PatternsDialog appear
     * without reading them again.
     */
    private RealmResults<AnswerPattern> answerPatterns;

    private void readFastAnswers() {
        answerPatterns = RealmHelper.getAllObjects(getContext(), AnswerPattern.class);
    }

    private void showFastAnswerPopup(View view) {

        // With no stored patterns the popup is skipped and the add-pattern dialog opens directly.
        if (answerPatterns.size() > 0) {
            PopupMenu popup = new PopupMenu(view.getContext(), view);

            for (AnswerPattern ans : answerPatterns) {
                popup.getMenu().add(ans.getText());
            }
            popup.getMenu().add(Utils.fromHtml(R.string.add_pattern));

            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    // The add-pattern entry is matched by title text, as in showPopUp.
                    if ((item.getTitle().toString()).equals((Utils.fromHtml(R.string.add_pattern)).toString()))
                        new PatternsDialog(getMainActivity()).show();
                    else {
                        // Appends the chosen pattern to what is already typed, so "Hi " plus
                        // "thanks" gives "Hi thanks"; setText also fires the watcher, which
                        // switches the button to SEND.
                        binding.etMessage.setText(binding.etMessage.getText().append(item.getTitle()));
                        binding.etMessage.requestFocus();
                        // Posted so the keyboard request and cursor move run after the new text is
                        // laid out; the cursor is placed at the end of the text.
                        binding.etMessage.post(new Runnable() {
                            @Override
                            public void run() {
                                ((InputMethodManager) getMainActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(binding.etMessage, InputMethodManager.SHOW_IMPLICIT);
                                binding.etMessage.requestFocus();
                                binding.etMessage.setSelection(binding.etMessage.getText().length());
                            }
                        });
                    }
                    return false;
                }
            });

            popup.show();
        } else {
            new PatternsDialog(getMainActivity()).show();
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same "CONFIG" key that onCreate falls back to when there are no
        // arguments.
        outState.putSerializable("CONFIG", chatConfig);
    }

    @Override
    public void onDestroy() {
        Utils.p(TAG, "onDestroy() ");
        // The adapter is detached before the Realm rows it displays are deleted.
        clearLinksInAdapter();
        RealmHelper.deleteAll(getContext(), ChatMessage.class);
        super.onDestroy();
    }


}
