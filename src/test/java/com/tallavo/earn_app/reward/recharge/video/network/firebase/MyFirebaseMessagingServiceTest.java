/*
 * Feeds pushes to the app's messaging service and checks the notification each one shows and where
 * a tap on it leads. push builds the message data from key-value pairs and finds the shown
 * notification by its title; tap replays its content intent into the MainActivity that the
 * inherited sign-in set up, so every test signs in first. Channel ids, action counts and the
 * payload's effects, such as a stored balance or a reply reaching the chat server, are checked as
 * each case needs.
 */
package com.tallavo.earn_app.reward.recharge.video.network.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.tallavo.earn_app.reward.recharge.video.Host;
import com.tallavo.earn_app.reward.recharge.video.SignedInTest;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main.MainActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.FragmentWithBottomMenu;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chest_box.ChestBoxFragmentKT;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.NewProfileFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Pushes: each kind of routing that a tapped notification takes into the main screen (a tab,
 * a screen of its own, a screen that the payload names), and an inline reply that reaches the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest extends SignedInTest {
    /**
     * Runs before every test, so the activity and controller that push and tap use already exist.
     */
    @Before
    public void signIn() throws Exception {
        signIn("user@mail.example");
    }

    /** Hands the push to the app's messaging service as the host does; returns the notification shown. */
    private Notification push(String... keysAndValues) {
        Bundle data = new Bundle();
        // Arguments are read in pairs, key then value; an odd count throws when the last key has
        // no value.
        for (int i = 0; i < keysAndValues.length; i += 2) data.putString(keysAndValues[i], keysAndValues[i + 1]);
        // A fresh service instance is created for each push, and the message is handed in directly
        // instead of arriving over the network.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        for (Notification shown : shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications()) {
            // Matching needs a "title" in the data; the first shown notification whose title
            // equals it is returned, e.g. "Coins" for the balance push.
            if (data.getString("title").equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)))) return shown;
        }
        throw new AssertionError("no notification " + data);
    }

    /** A tap: the host hands the content intent to the running singleTask MainActivity. */
    private void tap(Notification notification) {
        // The saved intent is the one the PendingIntent would deliver, so newIntent routes it as a
        // tap would.
        controller.newIntent(shadowOf(notification.contentIntent).getSavedIntent());
    }

    @Test
    public void aBalancePushKeepsTheNewBalanceAndOpensTheTransactionsTab() throws Exception {
        Notification shown = push("type", "balance", "android_channel_id", "common_app_channel", "title", "Coins",
                "payload", "{\"trx\":{\"id\":900,\"type\":1,\"amount\":16,\"description\":\"Bonus\"},\"balance\":450}");
        assertEquals("common_app_channel", shown.getChannelId());
        // The payload's "balance" of 450 must end up in the stored user before any tap.
        assertTrue(Host.runUntil(() -> RealmHelper.getUser(activity).getBalance() == 450f));

        tap(shown);
        // The cast holds only while the tab host is still the current fragment after the tap.
        FragmentWithBottomMenu tabs = (FragmentWithBottomMenu) activity.getCurrentFragment();
        assertTrue(Host.runUntil(() -> tabs.isFragmentOnTop("TransactHistoryFragment")));
    }

    @Test
    public void aPushWithoutAChannelGoesToTheAppChannelAndOpensItsScreen() throws Exception {
        // No android_channel_id is given, so the channel asserted below is the one the service
        // falls back to.
        Notification shown = push("type", "new_key", "title", "A key");
        assertEquals("common_app_channel", shown.getChannelId());

        tap(shown);
        assertTrue(Host.runUntil(() -> activity.getCurrentFragment() instanceof ChestBoxFragmentKT));
    }

    @Test
    public void aPushWithoutATypeIsStillShownOnTheAppChannel() throws Exception {
        Notification shown = push("title", "News", "body", "Hello");
        assertEquals("common_app_channel", shown.getChannelId());
        assertEquals("Hello", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test
    public void aFriendRequestOffersItsAnswersAndOpensTheSendersProfile() throws Exception {
        Notification shown = push("type", "friend_request", "android_channel_id", "social_channel",
                "title", "Olga", "payload", "{\"public_token\":\"tok-olga\"}");
        assertEquals("social_channel", shown.getChannelId());
        // The request must carry exactly two actions.
        assertEquals(2, shown.actions.length);

        tap(shown);
        assertTrue(Host.runUntil(() -> activity.getCurrentFragment() instanceof NewProfileFragment));
    }

    @Test
    public void aReplyTypedIntoAMessageNotificationReachesTheChat() throws Exception {
        AtomicReference<Map<String, Object>> stored = new AtomicReference<>();
        // The listener keeps the last message map the chat server receives.
        servers.chat.setMessageListener(stored::set);
        Notification shown = push("type", "direct_message", "android_channel_id", "social_channel", "title", "Maria",
                "payload", "{\"public_token\":\"tok-maria\",\"room_id\":\"tok-alex_tok-maria\",\"name\":\"Maria Moder\"}");

        Notification.Action reply = shown.actions[0];
        Bundle typed = new Bundle();
        // The typed text is keyed by the remote input's own result key, as the system would fill
        // it.
        typed.putCharSequence(reply.getRemoteInputs()[0].getResultKey(), "Hello Maria");
        Intent fill = new Intent();
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), fill, typed);
        // Sending with the fill intent merges the typed result into the action's intent; the
        // notification itself is not tapped.
        reply.actionIntent.send(activity, 0, fill);

        assertTrue(Host.runUntil(() -> stored.get() != null));
        assertEquals("Hello Maria", stored.get().get("text"));
        // The room id must match the push payload's "room_id".
        assertEquals("tok-alex_tok-maria", stored.get().get("roomId"));
    }
}
