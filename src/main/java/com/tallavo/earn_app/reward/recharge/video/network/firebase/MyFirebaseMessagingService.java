/*
 * Receives Firebase Cloud Messaging pushes and turns each one that carries data into a system
 * notification. onMessageReceived first hands the data to PushHandler, then takes the title, body
 * and channel from the notification block or from the data map. It switches on the "type" value to
 * pick a sound, a notification id, extra actions and foreground refresh requests sent to
 * RestService, and may stop early according to user settings in Config. The helper methods build
 * the PendingIntents behind the tap, reply, close, approve and reject actions. When the data has
 * an image URL, Glide loads it and the notification is posted again under the same id with the
 * picture, and init must supply the activity class before any tap intent is built.
 */
package com.tallavo.earn_app.reward.recharge.video.network.firebase;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.RemoteInput;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.tallavo.earn_app.reward.recharge.video.MyApp;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.DrawerEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.SupportEvents;
import com.tallavo.earn_app.reward.recharge.video.helpers.glide.GlideInstance;
import com.tallavo.earn_app.reward.recharge.video.network.PushHandler;
import com.tallavo.earn_app.reward.recharge.video.network.app4offer.RestService;
import com.tallavo.earn_app.reward.recharge.video.recievers.ReplyMessageReceiver;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    /**
     * Activity class opened when a notification is tapped. It is static so init can set it before
     * the service exists, and createIntent reads it for every notification.
     */
    private static Class mainActivity;
    /**
     * Sound for the notification being built. It is written in the type switch, set to null when
     * sound is turned off in Config, and then passed to setSound.
     */
    private Uri alarmSound;
    /**
     * Push type last read from the data. The reply branch passes it to createDismissAction, so it
     * must be set before the close action is built.
     */
    private String notifType;

    /**
     * Called when FCM issues a new registration token. The token is logged and kept through
     * Config.setFcmToken.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Utils.p(TAG, "NEW_FIREBASE_TOKEN " + token);
        Config.setFcmToken(token);
    }

    /**
     * createIntent targets whatever class is stored here, so this must run before pushes arrive.
     */
    public static void init(Class splashActivity) {
        mainActivity = splashActivity;
    }

    /**
     * Builds and posts one notification per data push. Any of the type branches may return early,
     * and then nothing is posted.
     */
    @Override
    public void onMessageReceived(final RemoteMessage aRemoteMsg) {
        Utils.p(TAG, "onMessageReceived() " + aRemoteMsg.getData());
        try {
            Map<String, String> data = aRemoteMsg.getData();
            // Foreground state is read once, so every branch below decides its refresh requests
            // from the same snapshot.
            boolean isAppInForeground = MyApp.getInstance().isInForeground();

            // PushHandler receives every message, including ones with empty data that produce no
            // notification here.
            new PushHandler().handlePushData(getApplicationContext(), data);

            // Messages with no data entries end here and no notification is built.
            if (data != null && data.size() > 0) {
                RemoteMessage.Notification notification = aRemoteMsg.getNotification();
                // A push without a channel goes to the app channel that MyApp creates.
                String channelId = "common_app_channel";
                String title;
                String messageBody;
                // A notification block takes precedence for title, body and channel. A data-only
                // push reads them from the title, body and android_channel_id keys instead.
                if (notification != null) {
                    Utils.p(TAG, "ChannelId " + aRemoteMsg.getNotification().getChannelId());
                    if (aRemoteMsg.getNotification().getChannelId() != null)
                        channelId = aRemoteMsg.getNotification().getChannelId();
                    title = aRemoteMsg.getNotification().getTitle();
                    messageBody = aRemoteMsg.getNotification().getBody();
                } else {
                    if (data.get("android_channel_id") != null)
                        channelId = data.get("android_channel_id");
                    title = data.get("title");
                    messageBody = data.get("body");
                }

                NotificationCompat.Action replyAction = null;
                NotificationCompat.Action approveAction = null;
                NotificationCompat.Action rejectAction = null;
                // Notification id. It stays 0 when the data has no type, so typeless pushes
                // replace each other. For example, two balance pushes both get
                // "balance".hashCode(), and the second replaces the first.
                int messID = 0;

                if (data.containsKey("type")) {
                    notifType = data.get("type");
                    messID = notifType.hashCode();
                    // Default sound, which the balance and new_key branches change below.
                    alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    switch (notifType) {
                        case "support":
                            // In the foreground, a support push posts the drawer and new-message
                            // events and asks RestService to refresh user data. The notification
                            // is still posted either way.
                            if (isAppInForeground) {
                                EventBus.getDefault().post(new DrawerEvent(1, 9));
                                Utils.sendActionToRestService(this, "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_UPDATE_USER_DATA");
                                EventBus.getDefault().post(new SupportEvents(SupportEvents.Action.NEW_MESSAGE));
                            }
                            break;
                        case "balance":
                            if (Config.getCoinsSound()) {
                                alarmSound = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.coins);
                            } else {
                                alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                            }
                            break;
                        case "friend_request":
                            try {
                                // Without a payload key there are no approve or reject buttons,
                                // and the id stays the type hash.
                                if (data.containsKey("payload")) {
                                    JSONObject jsonObject = new JSONObject(data.get("payload"));
                                    String publicToken = jsonObject.getString("public_token");
                                    if (publicToken != null) {
                                        // The refresh runs before the settings check below, so
                                        // in-app data stays current even when friend request
                                        // notifications are turned off.
                                        if (isAppInForeground) {
                                            // data update
                                            Utils.sendActionToRestService(this,
                                                    "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_ANOTHER_USER_STATISTIC",
                                                    "KEY_PUBLIC_TOKEN",
                                                    publicToken);
                                            Utils.sendActionToRestService(this, "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_UPDATE_USER_DATA");
                                            Utils.sendActionToRestService(this, "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_FIRST_FRIEND_REQUEST");
                                        }

                                        approveAction = createApproveAction(publicToken);
                                        rejectAction = createRejectAction(publicToken);
                                        // Per-sender id. Requests from two different public tokens
                                        // show as two notifications, while a repeat from the same
                                        // token replaces the earlier one.
                                        messID = publicToken.hashCode();
                                    }
                                }
                            } catch (JSONException e0) {
                                // malformed payload: notify without friendship actions
                            }

                            if (!Config.getNewFriendNotifications()) return;
                            break;
                        case "chat_reply": {
                            // Unlike the friend branches, a JSONException here is not caught
                            // locally. It reaches the outer catch and no notification is posted.
                            JSONObject jsonObject = new JSONObject(data.get("payload"));
                            String roomId = jsonObject.getString("room_id");
                            Utils.p(TAG, "CHAT_REPLY from roomId -> " + roomId);
                            Utils.p(TAG, "current roomId -> " + Config.getCurrentRoom());
                            // Skipped while the user is in the room this reply belongs to, as
                            // recorded by Config.getCurrentRoom, or when chat reply notifications
                            // are turned off.
                            if (roomId.equals(Config.getCurrentRoom())) {
                                return;
                            } else if (!Config.getChatReplyNotification()) return;
                            break;
                        }
                        case "confirmed_friend_request":
                            try {
                                if (data.containsKey("payload")) {
                                    JSONObject jsonObject = new JSONObject(data.get("payload"));
                                    String publicToken = jsonObject.getString("public_token");
                                    if (publicToken != null) {
                                        // The same foreground refresh as for friend_request, but
                                        // it asks for the first friend instead of the first
                                        // request. No buttons are added, so the id stays the type
                                        // hash.
                                        if (isAppInForeground) {
                                            // data update
                                            Utils.sendActionToRestService(this,
                                                    "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_ANOTHER_USER_STATISTIC",
                                                    "KEY_PUBLIC_TOKEN",
                                                    publicToken);
                                            Utils.sendActionToRestService(this, "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_UPDATE_USER_DATA");
                                            Utils.sendActionToRestService(this, "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_MY_FIRST_FRIEND");
                                        }
                                    }
                                }
                            } catch (JSONException e0) {
                                // malformed payload: notify without data update
                            }

                            if (!Config.getConfirmFriendNotifications()) return;
                            break;
                        case "new_key":
                            // A new_key push is posted silently, unless the global sound check
                            // below is also involved.
                            alarmSound = null;
                            break;
                        case "direct_message":
                            // The channel id is packed into the reply intent, so
                            // ReplyMessageReceiver gets the same channel this notification uses.
                            replyAction = createReplyAction(
                                    Utils.getString(R.string.input_message),
                                    Utils.getString(R.string.answer_action),
                                    data, channelId
                            );
                            if (isAppInForeground)
                                Utils.sendActionToRestService(this, "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_CONVERSATIONS");
                            // The conversation refresh above still runs in the foreground when
                            // this setting turns the notification off.
                            if (!Config.getConversationsNotification()) return;
                            break;
                        case "new_badge":
                        case "removed_badge":
                            if (isAppInForeground)
                                Utils.sendActionToRestService(this, "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_UPDATE_USER_DATA");
                            break;
                        default:
                            Utils.p(TAG, "another notification: " + notifType);
                            // Unknown types are logged and shown with the default sound and the
                            // type hash as id.
                            alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                            break;
                    }
                }

                // The global sound switch overrides every per-type choice, including the coins
                // sound.
                if (!Config.getSound()) alarmSound = null;

                NotificationCompat.Builder notificationBuilder =
                        new NotificationCompat.Builder(getApplicationContext(), channelId)
                                .setTicker(Utils.getString(R.string.app_name))
                                .setPriority(Notification.PRIORITY_HIGH)
                                .setContentTitle(title == null ? Utils.getString(R.string.app_name) : title)
                                .setContentText(messageBody)
                                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                                .setContentIntent(createIntent(data))
                                .setAutoCancel(true)
                                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                                .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                                .setLights(Color.BLUE, 500, 1000)
                                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                                .setSound(alarmSound);

                // Inline reply input needs API 24 (N) or newer. The close action is added only
                // together with the reply action, so only direct_message pushes get both.
                if (replyAction != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    notificationBuilder.addAction(replyAction);
                    notificationBuilder.addAction(createDismissAction(notifType));
                }

                // Approve and reject are added as a pair. Both are non-null only after a
                // friend_request payload yields a public token.
                if (approveAction != null && rejectAction != null) {
                    notificationBuilder.addAction(approveAction);
                    notificationBuilder.addAction(rejectAction);
                }

                // First post, without the image. If an image loads later, the post under the same
                // id replaces this one.
                NotificationManagerCompat.from(getApplicationContext()).notify(messID, notificationBuilder.build());

                // The image URL comes straight from the data. Loading is asynchronous, so the
                // notification above is already visible while it downloads.
                if (data.containsKey("image"))
                    loadImageInNotification(getApplicationContext(), messID, data.get("image"), notificationBuilder);
            }
        } catch (Exception e) {
            // Any exception from parsing, lookups or building is logged, and the push is dropped
            // without a notification.
            e.printStackTrace();
            Utils.p(TAG, "Exception " + e.getMessage());
        }
    }

    /**
     * The tap intent carries the type as fragmentTag and the raw payload. The request code is the
     * type hash, or 0 without a type, and FLAG_UPDATE_CURRENT lets a newer push of the same type
     * overwrite the extras. An older notification of that type then opens with the newest payload.
     */
    private PendingIntent createIntent(Map<String, String> data) {
        Intent i = new Intent(MyFirebaseMessagingService.this, mainActivity);
        if (data != null) {
            i.putExtra("fragmentTag", data.get("type"));
            i.putExtra("payload", data.get("payload"));
        }
        return PendingIntent.getActivity(
                MyFirebaseMessagingService.this,
                data.get("type") != null ? data.get("type").hashCode() : 0,
                i,
                PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    /**
     * Broadcast to ReplyMessageReceiver with the channel, type and payload. Like the tap intent,
     * its request code is the type hash, with FLAG_UPDATE_CURRENT.
     */
    private PendingIntent createReplyIntent(Map<String, String> data, String channelId) {
        Intent intent = new Intent(MyFirebaseMessagingService.this, ReplyMessageReceiver.class);
        if (data != null) {
            intent.putExtra("channel_id", channelId);
            intent.putExtra("fragmentTag", data.get("type"));
            intent.putExtra("payload", data.get("payload"));
        }
        return PendingIntent.getBroadcast(
                MyFirebaseMessagingService.this,
                data.get("type").hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    private NotificationCompat.Action createReplyAction(String label, String replyText, Map<String, String> data, String channelId) {
        // The typed text is stored under the RemoteInput key reply_action, which the receiver must
        // use to read it.
        RemoteInput input = new RemoteInput.Builder("reply_action")
                .setLabel(label).build();

        PendingIntent replyIntent = createReplyIntent(data, channelId);

        return (new NotificationCompat.Action.Builder(
                android.R.drawable.sym_action_chat,
                replyText, replyIntent)
        ).addRemoteInput(input)
                .setAllowGeneratedReplies(true)
                .build();
    }

    /**
     * The extra equals the id of direct_message notifications, because messID stays
     * type.hashCode() for them. The request code matches the reply intent, but the explicit action
     * keeps the two PendingIntents distinct.
     */
    private NotificationCompat.Action createDismissAction(String type) {
        Intent intent = new Intent(MyFirebaseMessagingService.this, ReplyMessageReceiver.class);
        intent.setAction("ACTION_RETRY_REPLY");
        intent.putExtra("ACTION_RETRY_REPLY", type.hashCode());
        return (new NotificationCompat.Action.Builder(
                R.drawable.ic_close_grey,
                Utils.getString(R.string.close),
                PendingIntent.getBroadcast(
                        MyFirebaseMessagingService.this,
                        type.hashCode(),
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                ))
        ).build();
    }

    /**
     * Loads the image through the app's Glide instance without a view target. submit() runs the
     * request in the background, and the listener handles both outcomes.
     */
    private void loadImageInNotification(final Context context, final int messID, String url, final NotificationCompat.Builder aNotificationBuilder) {
        GlideInstance.get(context)
                .load(new GlideUrl(url))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_image_placeholder)
                        .error(R.drawable.ic_image_placeholder))
                .addListener(new RequestListener<Drawable>() {

                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning true stops Glide from passing the failure to the target. The
                        // first notification stays up without a picture.
                        Utils.ex(e);
                        return true;
                    }

                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The drawable is converted to a bitmap for both the large icon and the
                        // expanded picture. bigLargeIcon(null) hides the large icon while the
                        // notification is expanded.
                        Bitmap bitmap = drawableToBitmap(resource);
                        aNotificationBuilder
                                .setLargeIcon(bitmap)
                                .setStyle(new NotificationCompat.BigPictureStyle()
                                        .bigPicture(bitmap)
                                        .bigLargeIcon(null));
                        // Reposting under the same messID replaces the earlier notification rather
                        // than adding a second one.
                        NotificationManagerCompat.from(getApplicationContext())
                                .notify(messID, aNotificationBuilder.build());
                        return true;
                    }
                })
                .submit();
    }

    /**
     * A BitmapDrawable's own bitmap is returned as-is. Any other drawable is drawn into a new
     * ARGB_8888 bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap bitmap;
        // Drawables with no intrinsic size, such as a ColorDrawable reporting -1, get a 1x1
        // bitmap, so createBitmap always receives a valid size.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // Setting the bounds to the canvas size makes the drawable fill the whole bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Create the approve action
     *
     * @param publicToken public_token
     * @return the approve notification action.
     */
    private NotificationCompat.Action createApproveAction(String publicToken) {

        // Explicit intent to RestService with the confirm action. KEY_UPDATE_ACTION marks that the
        // request comes from a notification button.
        Intent approveIntent = new Intent(MyFirebaseMessagingService.this, RestService.class);
        approveIntent.setAction("com.peltelin.easymoneycore.io_package.Const.Service.ACTION_CONFIRM_FRIENDSHIP_REQUEST");
        approveIntent.putExtra("KEY_PUBLIC_TOKEN", publicToken);
        approveIntent.putExtra("KEY_UPDATE_ACTION", "NOTIFICATION");

        // The request code is the token hash, the same as in the reject action. The two
        // PendingIntents stay separate because their actions differ.
        PendingIntent approvePendingIntent = PendingIntent.getService(MyFirebaseMessagingService.this,
                publicToken.hashCode(),
                approveIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Action approveAction = new NotificationCompat.Action.Builder(
                R.drawable.ic_check_green,
                Utils.getString(R.string.add), approvePendingIntent)
                .build();

        return approveAction;
    }

    /**
     * Create the reject action
     *
     * @param publicToken public_token
     * @return the reject notification action.
     */
    private NotificationCompat.Action createRejectAction(String publicToken) {

        // Mirrors the approve action with the delete-request action and the same extras, so the
        // service learns which user to reject.
        Intent rejectIntent = new Intent(MyFirebaseMessagingService.this, RestService.class);
        rejectIntent.setAction("com.peltelin.easymoneycore.io_package.Const.Service.ACTION_DELETE_FRIENDSHIP_REQUEST");
        rejectIntent.putExtra("KEY_PUBLIC_TOKEN", publicToken);
        rejectIntent.putExtra("KEY_UPDATE_ACTION", "NOTIFICATION");

        PendingIntent rejectPendingIntent = PendingIntent.getService(MyFirebaseMessagingService.this,
                publicToken.hashCode(),
                rejectIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // Uses the same grey close icon as the direct message close action, labelled with the
        // reject string.
        NotificationCompat.Action rejectAction = new NotificationCompat.Action.Builder(
                R.drawable.ic_close_grey,
                Utils.getString(R.string.reject), rejectPendingIntent)
                .build();

        return rejectAction;
    }

}
