/*
 * Runs a chat screen: it logs the user in through a REST client, loads pages of messages into
 * Realm, and keeps a socket open for live messages, online counts, bans and edits. Lifecycle
 * events of the observing owner set the order. ON_START logs in, or reuses the cached user, then
 * connects the socket and fetches the newest page. ON_RESUME attaches this object as socket
 * listener, ON_PAUSE detaches it and closes the socket, and ON_STOP and ON_DESTROY cancel pending
 * page requests. The view learns of results through a stream of ChatState events, a title stream,
 * and Realm writes. Socket callbacks and REST callbacks share the sent-message ids, the page
 * buffer, the online count and the reply-search counters.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chat;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Affiliate;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatLogin;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatMessage;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatUser;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.CountUsersInChat;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.MegaChatConfig;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.MessageForSocket;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.UploadResult;
import com.tallavo.earn_app.reward.recharge.video.dataModels.spika.ErrorModel;
import com.tallavo.earn_app.reward.recharge.video.helpers.ChatTools;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.SingletonLikeApp;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.socketio.ChatSocketListener;
import com.tallavo.earn_app.reward.recharge.video.helpers.socketio.ChatSocketManager;
import com.tallavo.earn_app.reward.recharge.video.network.megachat.ChatClient;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.SingleLiveEvent;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class ChatViewModel extends AndroidViewModel implements LifecycleObserver, ChatSocketListener {

    /**
     * Largest page the code expects from one request. getMoreMessages treats a shorter page as the
     * end of history, and the reply search's page cap is counted in pages of this size.
     */
    public static final int MESSAGES_PER_REQUEST = 50;
    private static final String TAG = ChatViewModel.class.getSimpleName();

    /**
     * One-shot UI events such as login success, scroll requests, errors and bans. They are always
     * set with postValue, so they can be raised from any callback thread.
     */
    private SingleLiveEvent<ChatState> chatStateLiveData = new SingleLiveEvent<>();
    /**
     * Toolbar title. It holds a loading or waiting text, the online count, the chat subtitle, or
     * null after an error.
     */
    private MutableLiveData<String> titleData = new MutableLiveData<>();

    private MegaChatConfig chatConfig;
    private UploadResult uploadResult;
    private ChatSocketManager socketManager;
    /**
     * Holds the page requests, so ON_STOP can cancel them together; ON_DESTROY replaces it with a
     * new instance.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Cached after the first login; while it is non-null, ON_START skips the REST login.
     */
    private ChatUser localUser;
    private ArrayList<ChatMessage> unSentMessageList = new ArrayList<>();
    /**
     * Local ids of messages emitted on the socket whose echo has not arrived yet.
     * onMessageReceived uses them to tell own echoes from other users' messages, and
     * notEnoughMoneyError removes from the front of this list.
     */
    private List<String> sentMessages = new ArrayList<>();

    private ChatClient chatClient;
    /**
     * Holds only the latest upload, delete, ban or hash-refetch request; each new one overwrites
     * it, and onCleared disposes just that one.
     */
    private Disposable disposable;
    /**
     * Referral code taken from the stored affiliate record by readAffiliate.
     */
    private String refcode;
    private Disposable realmDp;
    /**
     * Id of the newest known message, taken from the first element of a fresh newest page and from
     * each socket message.
     */
    private String lastMessageId;

    /**
     * Set once the pending reply target is found in a page.
     */
    private boolean messFounded;
    /**
     * Running count of messages scanned by the reply search over all pages, including the match;
     * it becomes the scroll position.
     */
    private int messPos;
    /**
     * Number of pages the reply search has scanned without a match.
     */
    private int iterations;
    /**
     * Set by onReconnectAttempt so the next onConnect refetches the newest page.
     */
    private boolean reconnectAttempt;
    private int lastOnlineCount;

    /**
     * Copy of the most recent page; its last element is the cursor for the next older page.
     */
    private ArrayList<ChatMessage> lastDataFromServer = new ArrayList<>();
    /**
     * Keeps paged requests to one at a time.
     */
    private boolean loadingMessages;


    /**
     * The affiliate subscription starts at construction, so refcode can be filled before any chat
     * call. The online count starts at 1 until the socket reports one.
     */
    public ChatViewModel(Application application) {
        super(application);

        readAffiliate();
        lastOnlineCount = 1;
    }

    /**
     * Must run before the owner reaches ON_START, because the lifecycle methods use chatClient and
     * socketManager without null checks. The socket URL is the client's base URL for the same chat
     * type.
     */
    public void initClient(MegaChatConfig chatConfig) {
        this.chatConfig = chatConfig;
        this.chatClient = new ChatClient(chatConfig.getType());
        socketManager = new ChatSocketManager(chatClient.getBaseUrlByType(chatConfig.getType()));
    }

    /**
     * Paired with disconnect: the listener is set again on every resume after a pause cleared it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void initListener() {
        socketManager.setListener(this);
    }

    /**
     * The listener is removed before the socket is closed. The next ON_START reconnects, and
     * ON_RESUME attaches again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void disconnect() {
        socketManager.setListener(null);
        socketManager.closeAndDisconnectSocket();
    }

    /**
     * clear cancels the requests but keeps the composite usable, so the next ON_START can add new
     * ones.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void clearDisposables() {
        compositeDisposable.clear();
        // A cleared page request never reaches its callbacks, so the guard is released here.
        loadingMessages = false;
    }

    /**
     * In RxJava a disposed CompositeDisposable disposes anything added to it later, which is why
     * it is replaced below.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void disposeDisposables() {
        compositeDisposable.dispose();
        // A fresh composite lets the next ON_START add requests again when the view model
        // outlives the view.
        compositeDisposable = new CompositeDisposable();

    }

    /**
     * Both branches end the same way: post SuccessLogin, connect the socket, and request the
     * newest page with a null cursor. In the login branch, flatMap caches the user before the page
     * request, so a failure in either step reaches handleError once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void loginAndGetMessages() {

        // Stays until finishGettingMessages sets a real title, or handleError posts null.
        titleData.postValue(Utils.getString(R.string.loading));

        if(localUser != null) {
            chatStateLiveData.postValue(new ChatState.SuccessLogin(localUser));
            connectToSocket();

            compositeDisposable.add(chatClient.getMessages(chatConfig.getRoomId(), localUser.getUserId(), null)
                    .subscribe(list -> {
                                // An empty page leaves the previous lastMessageId in place.
                                if (list.size() > 0) { lastMessageId = list.get(0).getId();  }
                                finishGettingMessages(list, null);
                            },
                            this::handleError
                    ));

        } else {
            // Login takes the Google auth token and the app API key; the emitted ChatUser then
            // drives the page request.
            compositeDisposable.add(chatClient.login(Config.getGoogleAuthToken(), Utils.getAppApikey())
                            .flatMap(localUser -> {

                                this.localUser = localUser;
                                chatStateLiveData.postValue(new ChatState.SuccessLogin(localUser));

                                connectToSocket();
                                return chatClient.getMessages(chatConfig.getRoomId(), localUser.getUserId(), null);
                            }).subscribe(list -> {
                                if (list.size() > 0) { lastMessageId = list.get(0).getId();  }
                                finishGettingMessages(list, null);
                            },
                            this::handleError
                    ));
        }

    }

    /**
     * Pages backwards from the oldest message of the last page. Suppose the last page held 37
     * messages: 37 < 50, so no request is sent and the oldest message is only passed to
     * makeMessageNoProgress. With a full page of 50, the next page is requested. An empty buffer
     * does nothing.
     */
    public void getMoreMessages() {

        if(lastDataFromServer.size() > 0) {
            String lastMessageId = lastDataFromServer.get(lastDataFromServer.size() - 1).getId();

            if (lastDataFromServer.size() < MESSAGES_PER_REQUEST) {
                Utils.p(TAG, "NO MORE MESSAGES " + lastDataFromServer.size());
                RealmHelper.makeMessageNoProgress(getApplication(), lastMessageId,
                        () ->  Utils.p(TAG, "message has no more progress " + lastMessageId));
            } else {
                Utils.p(TAG, "lastMessageId " + lastMessageId);
                // localUser is non-null here, because a page can only reach the buffer after login
                // has set it.
                getMessages(localUser.getUserId(), lastMessageId);
            }
        }
    }

    /**
     * A call while a request is pending is dropped, not queued.
     */
    private void getMessages(String userId, final String lastMessageId) {

        Utils.p(TAG, "getMessages( " +
                "userId = " + userId +
                " lastMessageId = " + lastMessageId + " )");

        if(!loadingMessages) {
            loadingMessages = true;
            compositeDisposable.add(chatClient.getMessages(chatConfig.getRoomId(), userId, lastMessageId)
                    .subscribe(list -> {
                                // The guard is released before finishGettingMessages, because the
                                // reply search inside it may call getMessages again right away.
                                loadingMessages = false;
                                finishGettingMessages(list, lastMessageId);
                            },
                            e -> {
                                // On failure the cursor message is still marked, as on success,
                                // before the dialog is hidden and the error is reported.
                                RealmHelper.makeMessageNoProgress(getApplication(), lastMessageId,
                                        () ->  Utils.p(TAG, "message has no more progress " + lastMessageId));
                                loadingMessages = false;

                                DialogManager.Instance.hide();
                                handleError(e);
                            }));
        }
    }

    /**
     * Common end of every page fetch, both the newest page (null cursor) and older pages. It
     * replaces the buffer, runs the reply search while a reply id is pending, marks the cursor
     * message, sets the title and stores the page.
     */
    private void finishGettingMessages(List<ChatMessage> list, String lastMessageId) {
        lastDataFromServer.clear();
        lastDataFromServer.addAll(list);

        // The search sets the replied flag on these same list objects, so the write at the end of
        // this method also stores the flag.
        if(chatConfig.getReplyId() != null) {
            beginMessageSearch(list);
        }

        if(lastMessageId != null) {
            RealmHelper.makeMessageNoProgress(getApplication(), lastMessageId,
                    () ->  Utils.p(TAG, "message has no more progress " + lastMessageId));
        }


        // Private and support chats show their subtitle. Other chats show the online count, which
        // is 1 until the socket's first count arrives.
        if(chatConfig.isPrivateChat() || chatConfig.isSupportChat()) {
            titleData.postValue(chatConfig.getSubTitle());
        } else {
            titleData.postValue(Utils.format(R.string.online_d, lastOnlineCount));
        }

        RealmHelper.addChatMessages(getApplication(), list, () -> {});
    }

    /**
     * Looks for the message whose id equals the pending reply id. For example, if the first
     * 50-message page misses and the match is the fourth message of the next page, messPos reaches
     * 50 + 4 = 54, and 54 is posted as the scroll position.
     */
    private void beginMessageSearch(List<ChatMessage> list) {
        for (ChatMessage message : list) {
            messPos++;
            // The loop stops at the first matching id, so later messages on the page are not
            // counted.
            if (message.getId().equals(chatConfig.getReplyId())) {
                message.setReplied(true);
                messFounded = true;

                Utils.p(TAG, "Нашел сообщение: " + message.getText());

                break;
            }
        }

        if (messFounded) {
            // Clearing the reply id stops the search for every later page.
            chatConfig.setReplyId(null);
            // Copied into a final local so the anonymous callback can read it.
            int finalMessPos = messPos;
            Utils.p(TAG, "messPos -->  " + finalMessPos);

            // The scroll is posted only after the write succeeds, so the target message is stored
            // before the view is asked to scroll to it.
            RealmHelper.addChatMessages(getApplication(), list, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    chatStateLiveData.postValue(new ChatState.ScrollToPosition(finalMessPos));
                }
            });
        } else {
            Utils.p(TAG, "Надо искать дальше");

            // Since the count is checked after this increment, the first page plus up to 19
            // follow-up pages are scanned.
            iterations++;

            // ищем в 20 * 50 = 1000 сообщений
            if(iterations < 20 && !lastDataFromServer.isEmpty()) {

                RealmHelper.addChatMessages(getApplication(), list, () -> {});
                // The page is queued for storage before the next request, whose cursor is this
                // page's last message; the result comes back through finishGettingMessages into
                // this method.
                getMessages(localUser.getUserId(), lastDataFromServer.get(lastDataFromServer.size() - 1).getId());

            } else {
                // After the page limit or an empty page, the progress indicator is turned off and
                // the search is abandoned.
                chatStateLiveData.postValue(new ChatState.ProgressState(false));
                // The reply id is cleared, as on success, so later pages do not restart the
                // search.
                chatConfig.setReplyId(null);
            }
        }
    }

    /**
     * Fetches the newest page again for the cached user without logging in; localUser must be set.
     */
    private void getMessagesWithoutLogin() {
        compositeDisposable.add(
                chatClient.getMessages(chatConfig.getRoomId(), localUser.getUserId(), null)
                        .subscribe(list -> {
                                    if (list.size() > 0) { lastMessageId = list.get(0).getId();  }
                                    finishGettingMessages(list, null);
                                },
                                this::handleError));
    }

    /**
     * When the socket connects, onConnect sends the socket login.
     */
    public void connectToSocket() {
        socketManager.connectToSocket();
    }

    /**
     * Called on every socket connect. It joins the room, then sends any image message waiting in
     * the app singleton. The singleton entry is cleared after sending, so a later reconnect does
     * not send it again. For paid chats it also sends a user-data update action to a service.
     */
    public void loginWithSocket() {
        loginWithSocket(localUser.getUserId(), chatConfig.getRoomId());

        if(SingletonLikeApp.getInstance().getMessageWithImage() != null) {
            sendMessage(SingletonLikeApp.getInstance().getMessageWithImage());
            SingletonLikeApp.getInstance().setMessageWithImage(null);

            if(chatConfig.isPaid()) {
                Utils.sendActionToRestService(getApplication(),
                        "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_UPDATE_USER_DATA");
            }
        }
    }

    private void loginWithSocket(String userId, String roomId) {
        ChatLogin chatLogin = new ChatLogin(userId, roomId);
        // The socket login event carries the user id and room id as JSON.
        socketManager.emitMessage("login",  new Gson().toJson(chatLogin));
    }

    /**
     * Sends the message with no reply target.
     */
    public void sendMessage(ChatMessage message) {
        sendMessage(new MessageForSocket(
                message.getLocalId(),
                message.getUserId(),
                message.getRoomId(),
                message.getText(),
                message.getType(),
                null));
    }

    /**
     * Same as the overload above, but with replyTo as the reply target.
     */
    public void sendMessage(ChatMessage message, String replyTo) {
        sendMessage(new MessageForSocket(
                message.getLocalId(),
                message.getUserId(),
                message.getRoomId(),
                message.getText(),
                message.getType(),
                replyTo));
    }

    /**
     * The local id is recorded before emitting, so the echo can be matched in onMessageReceived.
     */
    public void sendMessage(MessageForSocket socket) {
        sentMessages.add(socket.getLocalId());

        // serializeNulls writes null fields, such as a missing replyTo, as explicit JSON nulls
        // instead of leaving them out.
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();

        socketManager.emitMessage("message",  gson.toJson(socket));
    }

    /**
     * Copies the picked content into the temp folder, uploads that copy, and on success sends an
     * attachment message. The progress dialog shown first is hidden on the success, error and
     * exception paths.
     */
    public void uploadFile(Context context, Uri contentUri, String uploadingTaget, String replyTo){

        DialogManager.Instance.showProgressDialog(context);

        // String.valueOf turns a null segment into the text null, and getName keeps only the last
        // path element.
        String fileName = new File(String.valueOf(contentUri.getLastPathSegment())).getName();
        String filePath = ChatTools.getTempFolderPath() + "/" + fileName;

        try {
            File targetFile = new File(filePath);
            String tempDir = new File(ChatTools.getTempFolderPath()).getCanonicalPath();
            // The canonical path must lie inside the temp folder. A name of .. resolves to the
            // temp folder's parent, fails this test and is rejected through the catch below.
            if (!targetFile.getCanonicalPath().startsWith(tempDir + File.separator)) {
                throw new IOException("Invalid file name: " + fileName);
            }

            ChatTools.copyFromUri(context, new FileOutputStream(targetFile), contentUri);

            // The result overwrites the shared disposable field. The error path deletes the temp
            // copy here; the success path deletes it in onUploadFinish.
            disposable = chatClient.uploadFile(filePath, ChatTools.getMimeType(filePath), uploadingTaget)
                    .subscribe(result -> {
                                DialogManager.Instance.hide();
                                onUploadFinish(result, filePath, replyTo);
                            },
                            error -> {
                                DialogManager.Instance.hide();
                                new File(filePath).delete();
                                Utils.err(TAG, "upload File FAILED", error);
                                onUploadFailed(context);
                            });
        } catch (Exception e) {
            DialogManager.Instance.hide();
            onUploadFailed(context);
            e.printStackTrace();
        }
    }

    /**
     * Shows an error dialog whose button handler does nothing, so pressing it only closes the
     * dialog.
     */
    private void onUploadFailed(Context ctx) {
        DialogManager.Instance.showErrorMessage(ctx, R.string.error, R.string.error_upload,
                (dialog, which) -> {

                }, false);
    }

    /**
     * With a null result or a null id, it returns without deleting the temp file or sending
     * anything.
     */
    protected void onUploadFinish(UploadResult result, String filePath, String replyTo) {
        if (result == null || result.getId() == null) {
           return;
        }

        new File(filePath).delete();
        int chatAttachmetType;

        // 6 - gif attachment, 2 - image attachment
        if (result.getName().contains(".gif")) {
            chatAttachmetType = 6;
        } else {
            chatAttachmetType = 2;
        }

        // The message carries a fresh 32-character local id, empty text, and the uploaded id as
        // its attachment.
        sendMessage(new MessageForSocket(
                ChatTools.generateRandomString(32),
                localUser.getUserId(),
                chatConfig.getRoomId(),
                "", chatAttachmetType,
                result.getId(), replyTo));
    }


    /*
    * Работа с сообщениями
    * */

    public void deleteOneMessage(Context context, ChatUser user, ChatMessage message) {

        // Messages that are no longer valid are skipped before their id is read.
        if(!message.isValid()) {
            return;
        }

        DialogManager.Instance.showProgressDialog(context);
        // Deletes the message on the server by this user's id. No local Realm row is removed in
        // this method.
        disposable = chatClient.deleteMessage(user.getUserId(), message.getId())
                .subscribe(baseServerResponse -> {
                    DialogManager.Instance.hide();
                    Utils.showToast(R.string.message_deleted);
                }, (e) -> {
                    Utils.handleErrorDefault(e);
                    DialogManager.Instance.hide();
                });
    }

    public void deleteMyMessage(Context context, ChatMessage message) {

        if(!message.isValid()) {
            return;
        }

        DialogManager.Instance.showProgressDialog(context);
        disposable = chatClient.deleteMyMessage(message.getUserId(), message.getId())
                .subscribe(baseServerResponse -> {
                    DialogManager.Instance.hide();
                    Utils.showToast(R.string.message_deleted);
                    // After the server confirms, the local copy of one's own message is removed.
                    RealmHelper.deleteMessage(context, message.getId());
                }, (e) -> {
                    Utils.handleErrorDefault(e);
                    DialogManager.Instance.hide();
                });
    }

    public void deleteMessageInHour(Context context, ChatUser user, ChatMessage message) {

        DialogManager.Instance.showProgressDialog(context);
        // Takes the user id and message id; it shows its own plural deleted toast on success.
        disposable = chatClient.deleteMessageInHour(user.getUserId(), message.getId())
                .subscribe(baseServerResponse -> {
                    DialogManager.Instance.hide();
                    Utils.showToast(R.string.messages_deleted);
                }, (e) -> {
                    Utils.handleErrorDefault(e);
                    DialogManager.Instance.hide();
                });
    }

    public void banUser(Context context, ChatUser user, ChatMessage message) {

        DialogManager.Instance.showProgressDialog(context);
        disposable = chatClient.banUser(user.getUserId(), message.getId())
                .subscribe(baseServerResponse -> {
                    DialogManager.Instance.hide();
                    Utils.showToast(R.string.user_banned);
                }, (e) -> {
                    Utils.handleErrorDefault(e);
                    DialogManager.Instance.hide();
                });
    }

    /**
     * The ban request is sent only after the delete-all request succeeds, and a failure in either
     * step reaches the same error handler.
     */
    public void deleteAndBan(Context context, ChatUser user, ChatMessage message) {

        DialogManager.Instance.showProgressDialog(context);
        disposable = chatClient.deleteAllMessage(user.getUserId(), message.getId())
                .flatMap(baseServerResponse -> chatClient.banUser(user.getUserId(), message.getId()))
                .subscribe(baseServerResponse -> {
                    DialogManager.Instance.hide();

                    Utils.showToast(R.string.messages_deleted);
                    Utils.showToast(R.string.user_banned);

                }, (e) -> {
                    Utils.handleErrorDefault(e);
                    DialogManager.Instance.hide();
                });
    }

    /**
     * Stores one message and runs onSuccess after the Realm write; onInfoMessage uses this.
     */
    public void onMessageReceived(ChatMessage message, Realm.Transaction.OnSuccess onSuccess) {
        Utils.p(TAG, "onMessageReceived() ");
        RealmHelper.addChatMessage(getApplication().getApplicationContext(), message, onSuccess);
    }

    /**
     * Deletes the stored copy of each listed message by id in one async transaction, then runs
     * onSuccess. An id with no stored copy deletes nothing.
     */
    public void onMessagesUpdated(List<ChatMessage> list, Realm.Transaction.OnSuccess onSuccess) {
        Utils.p(TAG, "onMessagesUpdated() ");

        RealmHelper.getInstance(getApplication().getApplicationContext()).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (ChatMessage message : list) {
                    RealmResults<ChatMessage> result = realm.where(
                            ChatMessage.class)
                            .equalTo("id", message.getId())
                            .findAll();

                    if(result != null) {
                        result.deleteAllFromRealm();
                    }
                }
            }
        }, onSuccess);
    }

    /**
     * On a hash mismatch, the server's copy of the message is fetched and written over the stored
     * one. Fetch errors go to the default handler.
     */
    public void  checkHash(ChatMessage message) {
        if(hashIsOk(message)){
            Utils.p(TAG, "HASH IS OK");
        } else {
            Utils.p(TAG, "HASH IS NOT EQUAL ");

            disposable = chatClient.getMessage(message.getUserId(), message.getId())
                    .subscribe(new Consumer<ChatMessage>() {
                        @Override
                        public void accept(ChatMessage message) throws Exception {
                            RealmHelper.addChatMessage(getApplication().getApplicationContext(), message, new Realm.Transaction.OnSuccess() {
                                @Override
                                public void onSuccess() {

                                }
                            });
                        }
                    }, Utils::handleErrorDefault);
        }
    }

    /**
     * Compares the stored hash with the MD5 of the message's check string. When the message quotes
     * another, the quoted message must match too.
     */
    public boolean hashIsOk(ChatMessage ms){
        if(ms.getReplyTo() != null)
            return ms.getHash().equals(Utils.md5(ms.getStringToCheckHash())) && ms.getReplyTo().getHash().equals(Utils.md5(ms.getReplyTo().getStringToCheckHash()));
        else
            return ms.getHash().equals(Utils.md5(ms.getStringToCheckHash()));
    }


    public MegaChatConfig getChatConfig() {
        return chatConfig;
    }

    public ChatUser getChatUser() {
        return localUser;
    }

    public void setChatUser(ChatUser chatUser) {
        this.localUser = chatUser;
    }

    /**
     * Disposes only the latest single request and the affiliate subscription. Page requests are
     * handled by the ON_STOP and ON_DESTROY handlers.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        Utils.p(TAG, "onCleared() ");
        if(disposable != null) {
            disposable.dispose();
        }

        if(realmDp != null) {
            realmDp.dispose();
        }
    }

    public void setUploadResult(UploadResult uploadResult) {
        this.uploadResult = uploadResult;
    }


    public void putUnsentMessage(ChatMessage message) {
        unSentMessageList.add(message);
    }

    /**
     * Builds a type 2 message with a fresh 32-character local id, the given text and image id, and
     * no reply target.
     */
    public MessageForSocket createMessageWithImage(String msgText, String imageId) {
        return new MessageForSocket(
                ChatTools.generateRandomString(32),
                localUser.getUserId(),
                chatConfig.getRoomId(),
                msgText, 2, imageId, null);
    }

    public void readAffiliate() {

        // The Realm query emits on each change to the record. Results that are not loaded or not
        // valid are skipped, and refcode is updated on the main thread for each remaining
        // emission.
        realmDp = RealmHelper.getAffiliateAsync(getApplication()).asFlowable()
                .filter(realmModel -> realmModel.isLoaded())
                .filter(realmModel -> realmModel.isValid())
                .observeOn(AndroidSchedulers.mainThread())
                .map(realmModel -> (Affiliate) realmModel)
                .subscribe(new Consumer<Affiliate>() {
                    @Override
                    public void accept(Affiliate affiliate) throws Exception {
                        refcode = affiliate.getCode();
                        Utils.p(TAG, "refcode " + refcode);
                    }
                });
    }

    public String getRefcode() {
        return refcode;
    }

    public void setRefcode(String refcode) {
        this.refcode = refcode;
    }

    public ChatClient getChatClient() {
        return chatClient;
    }

    public MutableLiveData<ChatState> getChatStateLiveData() {
        return chatStateLiveData;
    }

    public MutableLiveData<String> getTitleData() {
        return titleData;
    }

    /**
     * Every connect sends the socket login. After a reconnect attempt, it also puts back the last
     * count as the title and refetches the newest page.
     */
    @Override
    public void onConnect() {
        if(reconnectAttempt) {
            reconnectAttempt = false;

            // socket has reconnected, so we get messages again
            titleData.postValue(Utils.format(R.string.online_d, lastOnlineCount));
            getMessagesWithoutLogin();
        }

        loginWithSocket();
    }

    @Override
    public void onSocketFailed(Object... args) {
        // Socket failures and socket errors post the same SocketFailed state.
        chatStateLiveData.postValue(new ChatState.SocketFailed());
    }

    /**
     * A known local id means this is the echo of one's own message. The stored row is updated,
     * then the view scrolls and the id is dropped; paid chats also send the user-data update
     * action. Any other message gets status 0 and is added. Both kinds go through the hash check.
     */
    @Override
    public void onMessageReceived(ChatMessage message) {
        lastMessageId = message.getId();

        if(sentMessages.contains(message.getLocalId())) {
            RealmHelper.updateMessage(getApplication(), message, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    chatStateLiveData.postValue(new ChatState.ScrollToBottom());
                    sentMessages.remove(message.getLocalId());

                    if (chatConfig.isPaid()) {
                        Utils.sendActionToRestService(getApplication(),
                                "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_UPDATE_USER_DATA");
                    }
                }
            });
        } else {
            message.setStatus(0);
            RealmHelper.addChatMessage(getApplication(), message, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    chatStateLiveData.postValue(new ChatState.ScrollToBottom());
                }
            });
        }

        checkHash(message);
    }

    @Override
    public void onMessagesUpdated(List<ChatMessage> list) {
        onMessagesUpdated(list, () -> {});
    }

    @Override
    public void onSocketError(ErrorModel errorModel) {
        chatStateLiveData.postValue(new ChatState.SocketFailed());
    }

    @Override
    public void onUserBanned(String code) {
        // The ban code is turned into the UserBan payload by handleBan.
        chatStateLiveData.postValue(new ChatState.UserBan(ChatTools.handleBan(code)));
    }

    @Override
    public void onCount(CountUsersInChat countUsersInChat) {
        // The count is saved so later page loads and reconnects reuse it as the title.
        lastOnlineCount = countUsersInChat.getCount();
        titleData.postValue(Utils.format(R.string.online_d, countUsersInChat.getCount()));
    }

    @Override
    public void onReconnectAttempt() {
        // The next onConnect reads this flag and refetches the newest page.
        reconnectAttempt = true;
        titleData.postValue(Utils.getString(R.string.waiting_connection));
    }

    @Override
    public void onInfoMessage(ChatMessage message) {
        // Info messages are stored like other messages, and the view scrolls once the write
        // succeeds.
        onMessageReceived(message, () -> chatStateLiveData.postValue(new ChatState.ScrollToBottom()));
    }

    @Override
    public void notEnoughMoneyError() {
        // The oldest pending sent message is treated as the rejected one. If [a, b] are pending,
        // a's stored row is deleted by local id, and after the deletion the list becomes [b].
        chatStateLiveData.postValue(new ChatState.ErrorNoMoney());

        if(sentMessages.size() > 0) {
            RealmHelper.deleteMessageByLocalID(getApplication(), sentMessages.get(0), new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    sentMessages.remove(0);
                }
            });
        }
    }

    /**
     * The title is cleared to null. HTTP errors get their own handling; all other errors go to the
     * default handler.
     */
    public void handleError(Throwable e) {
        Utils.err("ChatTools", e.getMessage(), e);
        titleData.postValue(null);

        if (e instanceof HttpException) {
            handleHttpException((HttpException) e);

        } else {
            Utils.handleError(e);
        }
    }

    /**
     * A 403 response body is passed to handleBan as the ban code. Any other code, say 500, posts
     * an ErrorState made of the connect-failed text and the code. A failure while reading the body
     * falls back to that same message.
     */
    public void handleHttpException(HttpException e) {
        try {

            if (e.code() != 403) {
                String errorM = Utils.getString(R.string.socket_error_connect_failed) + Utils.format(R.string.network_error_code, e.code());
                chatStateLiveData.postValue(new ChatState.ErrorState(errorM));
            } else {
                String errorMsg = e.response().errorBody().string();

                chatStateLiveData.postValue(new ChatState.UserBan(ChatTools.handleBan(errorMsg)));
            }
        } catch (Exception ex) {
            String errorM = Utils.getString(R.string.socket_error_connect_failed) + Utils.format(R.string.network_error_code, e.code());
            chatStateLiveData.postValue(new ChatState.ErrorState(errorM));
            ex.printStackTrace();
        }
    }
}
