/*
 * Exercises the chat screens of MainActivity after sign-in. It covers the room list, room history,
 * sending and replying, photo upload and save, reply pushes, saved answer templates, private
 * chats, gifts in a room, bans, moderators, paid rooms and the support chat. Tests enter through
 * chatTabAs, which sets the chat intro flags, grants phone-state access, signs in and waits for
 * three rooms. Alternatively they enter through enterRoom, which also opens one room and waits for
 * its messages and a working send button. Messages are read back from Realm, and delivered picks
 * out the server's echo. Ban changes on servers.chat are undone in finally blocks so they do not
 * outlive the test.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chat;

import static com.tallavo.earn_app.reward.recharge.video.Host.await;
import static com.tallavo.earn_app.reward.recharge.video.Host.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.SignedInTest;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.AnswerPattern;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatMessage;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main.MainActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.buygift.BuyGiftFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.buygift.BuyGiftFragmentVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The chat from the chat tab after sign-in, against the chat stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends SignedInTest {
    @Test
    public void theChatTabListsTheRooms() throws Exception {
        chatTabAs("user@mail.example");
        RecyclerView rooms = lists().get(0);
        // Room 0 of the first list must be named General chat, and room 2's last-message line must
        // hold the paid-room notice; both are read from bound view holders.
        assertEquals("General chat", text(rooms.findViewHolderForAdapterPosition(0).itemView, R.id.chat_name));
        assertEquals("Every message here costs 500 coins.", text(rooms.findViewHolderForAdapterPosition(2).itemView, R.id.last_mess_tv));
    }

    @Test
    public void aRoomShowsItsHistory() throws Exception {
        enterRoom("user@mail.example", 0);
        // History is read from Realm, so text and author name must match on one and the same
        // stored message.
        assertTrue(messages().stream().anyMatch(m -> "Hi everyone!".equals(m.getText()) && "Olga Smirnova".equals(m.getUser().getName())));
    }

    @Test
    public void twoMessagesSentComeBackFromTheServer() throws Exception {
        enterRoom("user@mail.example", 1);
        send("First of two");
        send("Second of two");
        // Both sends happen before any wait; the test passes only once each text is stored with
        // status 0 and a server id, so neither message may be lost to the other.
        await(() -> delivered("First of two") != null && delivered("Second of two") != null);
    }

    @Test
    public void aReplyCarriesTheQuotedMessage() throws Exception {
        enterRoom("user@mail.example", 0);
        // A short tap on the first message row opens its popup, and the answer item makes that
        // message the quote carried by the next send.
        tap(messageList(), 0, false);
        popup(R.id.item_answer);
        send("Hello Olga");
        // The wait requires the reply link as well as the echo before the quoted text is compared
        // with the first greeting.
        await(() -> delivered("Hello Olga") != null && delivered("Hello Olga").getReplyTo() != null);
        assertEquals("Hi everyone!", delivered("Hello Olga").getReplyTo().getText());
    }

    /** The posted photo is saved from its menu into the device's Pictures folder. */
    @Test
    public void aPhotoFromTheGalleryIsUploadedPostedAndSaved() throws Exception {
        enterRoom("user@mail.example", 1);
        // Pressing send with no text opens a dialog; its button2 is the one that leads to the
        // gallery request here.
        activity.findViewById(R.id.btn_send).performClick();
        await(() -> shownDialog() != null);
        shownDialog().findViewById(android.R.id.button2).performClick();
        // A real 32 by 24 PNG is written to a temp file so the returned URI points at decodable
        // image data.
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(32, 24, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Robolectric records the gallery request instead of starting it; receiveResult hands back
        // the temp file's URI as if the user had picked it.
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        await(() -> activity.getCurrentFragment() instanceof PickPhotoFragment);
        ((EditText) activity.findViewById(R.id.et_message)).setText("My photo");
        activity.findViewById(R.id.btn_send).performClick();
        // The echo of the caption must be stored with type 2 and a picture link containing
        // /images/.
        await(() -> delivered("My photo") != null);
        assertEquals(2, delivered("My photo").getType());
        assertTrue(delivered("My photo").getPicture().getLink().contains("/images/"));

        // Storage write access is granted before the save item is chosen, and the test takes row 1
        // as the posted photo.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(messageList(), 1, false);
        popup(R.id.save_image);
        // The toast is the success string, a space and the saved path, so cutting off the prefix
        // length leaves the path, which must name an existing file.
        String saved = activity.getString(R.string.image_saved_successfully) + " ";
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().toString().startsWith(saved));
        assertTrue(new File(ShadowToast.getTextOfLatestToast().toString().substring(saved.length())).isFile());
        // The test ends only once DialogManager shows no dialog, so it does not finish while a
        // dialog from the save is still up.
        await(() -> !DialogManager.Instance.isDialogShowing());
    }

    /** A reply push for a message gone from the room opens the room; the search for it ends at the oldest message without an error. */
    @Test
    public void aReplyToAMessageGoneFromTheRoomOpensTheRoom() throws Exception {
        chatTabAs("user@mail.example");
        // A new intent with fragmentTag chat_reply and a JSON payload naming room general and
        // message 9999 acts as the reply push for a message the room does not hold.
        controller.newIntent(new Intent(activity, MainActivity.class).putExtra("fragmentTag", "chat_reply")
                .putExtra("payload", "{\"room_id\":\"general\",\"message\":\"9999\"}"));
        // The wait needs a non-progress copy of the first greeting; the null toast and the absence
        // of a DialogManager dialog then show that the search ended without an error.
        await(() -> activity.getCurrentFragment() instanceof MegaChatFragment && messages().stream().anyMatch(m -> "Hi everyone!".equals(m.getText()) && !m.isProgress()));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(DialogManager.Instance.isDialogShowing());
    }

    @Test
    public void aSavedTemplateIsOfferedAndFillsTheMessage() throws Exception {
        enterRoom("user@mail.example", 0);
        // Three templates must be in Realm before the menu opens, so a count of four afterwards
        // means exactly one was added.
        await(() -> RealmHelper.getAllObjects(activity, AnswerPattern.class).size() == 3);
        activity.findViewById(R.id.btn_fast_text).performClick();
        popup("+ Add an answer");
        // The add button opens a MaterialDialog with text input, and its positive button stores
        // the typed text as a new template.
        shownDialog().findViewById(R.id.addPatternBtn).performClick();
        MaterialDialog input = (MaterialDialog) shownDialog();
        input.getInputEditText().setText("see you soon");
        input.getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> RealmHelper.getAllObjects(activity, AnswerPattern.class).size() == 4);
        // The template dialog is closed by hand before the menu is opened again, and the new entry
        // is offered as See you soon.
        shownDialog().dismiss();
        activity.findViewById(R.id.btn_fast_text).performClick();
        popup("See you soon");
        assertEquals("See you soon", ((EditText) activity.findViewById(R.id.et_message)).getText().toString());
    }

    @Test
    public void aFriendIsWrittenToInAPrivateChatAndTheOwnMessageDeleted() throws Exception {
        chatTabAs("user@mail.example");
        // The second list must hold exactly one conversation before its row is tapped.
        await(() -> lists().size() > 1 && lists().get(1).getAdapter().getItemCount() == 1);
        tap(lists().get(1), 0, false);
        await(() -> activity.getCurrentFragment() instanceof MegaChatFragment && delivered("See you in the quiz") != null);
        send("Hi Maria");
        await(() -> delivered("Hi Maria") != null);
        // The test takes row 1 as its own new message; after delete and confirm, the wait ends
        // when no stored echo with that text remains.
        tap(messageList(), 1, false);
        popup(R.id.item_delete_message);
        ((MaterialDialog) shownDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> delivered("Hi Maria") == null);
    }

    @Test
    public void aPrivateMessageBecomesTheLastOfItsConversation() throws Exception {
        chatTabAs("user@mail.example");
        await(() -> lists().size() > 1 && lists().get(1).getAdapter().getItemCount() == 1);
        tap(lists().get(1), 0, false);
        // Sending waits until the button has listeners, since an earlier performClick would do
        // nothing.
        await(() -> activity.getCurrentFragment() instanceof MegaChatFragment && activity.findViewById(R.id.btn_send).hasOnClickListeners());
        send("See you at eight");
        await(() -> delivered("See you at eight") != null);
        activity.onBackPressed();
        // The first row's view holder may be null until it is bound, so the wait checks it before
        // reading its last-message text.
        await(() -> lists().size() > 1 && lists().get(1).findViewHolderForAdapterPosition(0) != null
                && "See you at eight".equals(text(lists().get(1).findViewHolderForAdapterPosition(0).itemView, R.id.last_mess_tv)));
    }

    @Test
    public void aGiftPublishedInTheChatArrivesAsAGiftRowThatOpensTheSameGift() throws Exception {
        enterRoom("user@mail.example", 0);
        // buyPresent is called on a fresh view model rather than through the screen; the wait then
        // looks for a stored message of type 3 whose payload id is 164.
        new BuyGiftFragmentVM(activity.getApplication()).buyPresent("tok-maria", 164, "", 0, 1);
        await(() -> messages().stream().anyMatch(m -> m.getType() == 3 && m.getPayload().getId() == 164));
        ChatRVAdapter rows = (ChatRVAdapter) messageList().getAdapter();
        int gift = 0;
        while (rows.getItem(gift).getType() != 3) gift++;
        messageList().scrollToPosition(gift);
        // The index is copied into an effectively final local because the lambda below cannot
        // capture gift, which the loop changes.
        int shown = gift;
        await(() -> messageList().findViewHolderForAdapterPosition(shown) != null);
        // The button on the gift row must open BuyGiftFragment for the same gift, shown at 10
        // coins.
        messageList().findViewHolderForAdapterPosition(gift).itemView.findViewById(R.id.send_same_btn).performClick();
        await(() -> activity.getCurrentFragment() instanceof BuyGiftFragment && showsText("10 coins"));
    }

    @Test
    public void anAdminBansTheAuthorOfAMessage() throws Exception {
        try {
            // Signed in as maria, a long press on row 1 offers the ban item; the confirmed ban
            // must produce a type 1002 message naming Ivan Petrov, and finally lifts the ban on
            // tok-ivan.
            enterRoom("maria@mail.example", 0);
            tap(messageList(), 1, true);
            popup(R.id.item_ban);
            ((MaterialDialog) shownDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            await(() -> messages().stream().anyMatch(m -> m.getType() == 1002 && "Ivan Petrov".equals(m.getBannedUser().getName())));
        } finally {
            servers.chat.setBanned("tok-ivan", false);
        }
    }

    @Test
    public void aBannedUserIsTurnedAwayFromTheRoom() throws Exception {
        // The ban is set before sign-in, so tapping the first room shows the ban dialog, and
        // confirming it must leave MegaChatFragment.
        servers.chat.setBanned("tok-alex", true);
        try {
            chatTabAs("user@mail.example");
            tap(lists().get(0), 0, false);
            await(() -> shownDialog() != null && activity.getString(R.string.ban_in_chat).equals(text(shownDialog().getWindow().getDecorView(), R.id.md_content)));
            ((MaterialDialog) shownDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            await(() -> !(activity.getCurrentFragment() instanceof MegaChatFragment));
        } finally {
            servers.chat.setBanned("tok-alex", false);
        }
    }

    @Test
    public void theModeratorsOfARoomAreListed() throws Exception {
        enterRoom("user@mail.example", 0);
        // The options menu item is clicked through the activity shadow, and the dialog that
        // follows must list Maria Moder as a participant.
        shadowOf(activity).clickMenuItem(R.id.chat_moders);
        await(() -> shownDialog() != null && "Maria Moder".equals(text(shownDialog().getWindow().getDecorView(), R.id.participant_name)));
    }

    @Test
    public void aPaidRoomRefusesAMessageWhenTheBalanceIsShort() throws Exception {
        // Paid messages are switched on in Config before entering room 2; the error dialog must
        // appear and no stored message may hold the text.
        Config.setPaidWarmMess(true);
        enterRoom("user@mail.example", 2);
        send("Hello VIPs");
        await(() -> shownDialog() != null && activity.getString(R.string.error_not_enough_money).equals(text(shownDialog().getWindow().getDecorView(), R.id.md_content)));
        assertTrue(messages().stream().noneMatch(m -> "Hello VIPs".equals(m.getText())));
    }

    @Test
    public void anUnverifiedUserMayNotWriteInAPaidRoom() throws Exception {
        Config.setPaidWarmMess(true);
        enterRoom("ivan@mail.example", 2);
        send("Hello VIPs");
        // The refusal for ivan is asserted right after the click, with no wait, and again no
        // message with the text may be stored.
        assertEquals(activity.getString(R.string.chat_error_no_payout), text(shownDialog().getWindow().getDecorView(), R.id.md_content));
        assertTrue(messages().stream().noneMatch(m -> "Hello VIPs".equals(m.getText())));
    }

    @Test
    public void theSupportChatOpensFromTheSupportScreen() throws Exception {
        chatTabAs("user@mail.example");
        activity.selectTab(R.id.navigation_menu_list);
        await(() -> activity.findViewById(R.id.menu_list) != null);
        // Row 8 of the menu list opens the support screen, whose go_to_support button opens a
        // MegaChatFragment.
        tap(activity.findViewById(R.id.menu_list), 8, false);
        await(() -> activity.findViewById(R.id.go_to_support) != null);
        activity.findViewById(R.id.go_to_support).performClick();
        await(() -> activity.getCurrentFragment() instanceof MegaChatFragment && activity.findViewById(R.id.btn_send).hasOnClickListeners());
        send("My payout is late");
        await(() -> delivered("My payout is late") != null);
        // The delivered message's room id must be support_ followed by the user's token.
        assertEquals("support_tok-alex", delivered("My payout is late").getRoomId());
    }

    // ---------------------------------------------------------------- the user's part

    private void chatTabAs(String email) throws Exception {
        // The rules, facilities and private-chat warning flags are marked as viewed before
        // sign-in, so code that checks them treats them as already seen.
        Config.setChatRulesViewed(true);
        Config.setChatFacilitiesViewed(true);
        Config.setPrivateChatWarningViewed(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        signIn(email);
        activity.selectTab(R.id.navigation_chat);
        // Three rooms in the first list back the room indexes 0 to 2 used by the tests.
        await(() -> !lists().isEmpty() && lists().get(0).getAdapter() != null && lists().get(0).getAdapter().getItemCount() == 3);
    }

    private void enterRoom(String email, int room) throws Exception {
        chatTabAs(email);
        tap(lists().get(0), room, false);
        // A send button with listeners marks the room as ready; sending earlier would be a click
        // with no effect.
        await(() -> activity.getCurrentFragment() instanceof MegaChatFragment && !messages().isEmpty()
                && activity.findViewById(R.id.btn_send).hasOnClickListeners());
    }

    private void send(String text) {
        ((EditText) activity.findViewById(R.id.et_message)).setText(text);
        activity.findViewById(R.id.btn_send).performClick();
    }

    private void tap(RecyclerView list, int position, boolean longPress) throws Exception {
        // RecyclerView binds only rows near the visible area, so it scrolls first and waits until
        // findViewHolderForAdapterPosition is no longer null.
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        if (longPress) row.performLongClick(); else row.performClick();
    }

    private void tap(View list, int position, boolean longPress) throws Exception {
        // Takes findViewById results typed as View; the cast fails unless the view is a
        // RecyclerView.
        tap((RecyclerView) list, position, longPress);
    }

    private List<RecyclerView> lists() {
        // Collects every RecyclerView with id list in the whole window, in tree order, so index 0
        // is the first list met and index 1 the second.
        return find(activity.getWindow().getDecorView(), RecyclerView.class, R.id.list);
    }

    private RecyclerView messageList() {
        return activity.findViewById(R.id.rv_messages);
    }

    private List<ChatMessage> messages() {
        // Copies the Realm results into an ArrayList so the streams and loops here work on a
        // snapshot of them.
        return new ArrayList<>(RealmHelper.getAllObjects(activity, ChatMessage.class));
    }

    /** The stored echo of the server (status 0) with that text. */
    private ChatMessage delivered(String text) {
        // Status 0 with a non-null id marks the server's echo; copies without an id are skipped,
        // and null means no such echo yet.
        for (ChatMessage m : messages()) if (text.equals(m.getText()) && m.getStatus() == 0 && m.getId() != null) return m;
        return null;
    }

    private static Dialog shownDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the most recently shown dialog backwards and returns the newest one still
        // showing, or null.
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // Returns null when the id is absent under root, so waits can compare before the view
        // exists.
        return view == null ? null : view.getText().toString();
    }

    private static <T extends View> List<T> find(View v, Class<T> type, int... id) {
        List<T> found = new ArrayList<>();
        // The id is optional: with none, every view of the type matches, otherwise only the first
        // id counts; the view itself is tested before its children, depth-first.
        if (type.isInstance(v) && (id.length == 0 || v.getId() == id[0])) found.add(type.cast(v));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found.addAll(find(((ViewGroup) v).getChildAt(i), type, id));
        }
        return found;
    }
}
