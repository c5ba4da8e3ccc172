/*
 * Runs RealmHelper's writes against an emptied Realm and checks what its reads return afterwards,
 * for the cached user, friends, payout requests, offer providers, chat messages, quiz results,
 * news, rooms and gifts by user. Each write is passed null as its trailing callback. Each test
 * idles the main looper before it reads, so work posted there runs first. Gson builds the models
 * from short JSON with unquoted names and single quotes, which its fromJson accepts.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftByUser;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.LastQuizData;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.NewsItem;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.OfferProvider;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.OfferProviderData;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.PayOutRequest;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.User;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserCache;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatMessage;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.Room;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.OfferPartner;

import java.util.Arrays;
import java.util.List;

import io.reactivex.subscribers.TestSubscriber;
import io.realm.Realm;
import io.realm.RealmResults;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();

    @Before
    public void emptyRealm() {
        // Deletes every object before each test, so counts and queries see only the rows that the
        // test itself writes.
        RealmHelper.getInstance(context).executeTransaction(Realm::deleteAll);
    }

    private static void idle() {
        // Runs everything queued on the main looper. The tests call this after their writes, so
        // asynchronous transactions and their listeners finish before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T> T json(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    private <T> List<T> list(String json, Class<T> type) {
        // getParameterized builds the type List<type> at runtime, so Gson returns a list of the
        // model class rather than a list of maps.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }

    @Test
    public void loginUpdatesTheCachedUserAndAnotherAccountReplacesIt() {
        RealmHelper.updateUserCache(context, json("{id:'a',balance:1}", User.class), null);
        idle();
        // This object is kept across the writes below, so the test can see whether the cached row
        // is updated in place or replaced.
        UserCache live = RealmHelper.getUserAsync(context);

        RealmHelper.updateUserCache(context, json("{id:'a',balance:9}", User.class), null);
        idle();
        // The same id 'a' comes with a new balance, and the live object now reads 9, so the row
        // was updated in place.
        assertEquals(9f, live.getBalance(), 0f);

        RealmHelper.updateUserCache(context, json("{id:'b',balance:2}", User.class), null);
        idle();
        // A different id 'b' invalidates the old object and leaves exactly one UserCache row, the
        // one for the new account.
        assertFalse(live.isValid());
        assertEquals("b", RealmHelper.getUser(context).getId());
        assertEquals(1, RealmHelper.getCount(context, UserCache.class));
    }

    @Test
    public void friendsKeepTheirSavingTimeWhenTheListIsRefreshed() {
        Friend known = new Friend("Ann", "p", "x", "confirmed", "r1");
        // Only the locally saved friend has a saving time of 5; the refreshed list carries none.
        known.setSavingTime(5);
        RealmHelper.saveFriends(context, Arrays.asList(known), null);
        RealmHelper.updateFriends(context, Arrays.asList(new Friend("Anna", "p", "x", "confirmed", "r1"),
                new Friend("Bob", "p", "y", "incoming", "r2")), false, null);
        idle();

        assertEquals(2, RealmHelper.getCount(context, Friend.class));
        // The friend with public token 'x' is found again after the refresh: the name changed from
        // Ann to Anna but the saving time 5 is kept, and Bob's addition makes 2 rows.
        Friend x = RealmHelper.friendsQuery(context).equalTo("publicToken", "x").findFirst();
        assertEquals("Anna", x.getName());
        assertEquals(5, x.getSavingTime());
    }

    @Test
    public void onlyRequestsNotPaidOrClosedArePending() {
        // With statuses 10, 2 and 99, no request counts as pending. Rewriting id 3 with status 0
        // then makes it pending, so the row is replaced by id.
        RealmHelper.updateObjects(context, Arrays.asList(json("{id:1,status:10}", PayOutRequest.class),
                json("{id:2,status:2}", PayOutRequest.class), json("{id:3,status:99}", PayOutRequest.class)), null);
        idle();
        assertFalse(RealmHelper.hasAnyNotFinishedWithdrawalRequest(context));

        RealmHelper.updateObjects(context, Arrays.asList(json("{id:3,status:0}", PayOutRequest.class)), null);
        idle();
        assertTrue(RealmHelper.hasAnyNotFinishedWithdrawalRequest(context));
    }

    @Test
    public void partnersAreTheSupportedProvidersButOffer4app() {
        List<OfferProvider> first = gson.fromJson("[{id:1,name:'Offer4app',config:{apikey:'k'}},"
                + "{id:2,name:'AdColony',config:{app_id:'a',zone_id:'z'}},{id:3,name:'Vungle',config:{}}]",
                new TypeToken<List<OfferProvider>>() {}.getType());
        RealmHelper.updateOfferProviders(context, first);
        // The second update lists only AdColony (subList 1..2) and leaves one OfferProviderData
        // row, so providers missing from the latest list are removed.
        RealmHelper.updateOfferProviders(context, first.subList(1, 2));
        idle();

        List<OfferPartner> partners = OfferPartner.createListFrom(RealmHelper.getOfferProvidersExceptOffer4app(context));
        assertEquals(1, partners.size());
        assertEquals("AdColony", partners.get(0).getName());
        assertEquals(1, RealmHelper.getCount(context, OfferProviderData.class));
    }

    @Test
    public void echoOfASentMessageReplacesItsLocalRow() {
        RealmHelper.addChatMessage(context, new ChatMessage("L", "u", "room", 1, 1, "hi", 2, null), null);
        // The test expects getSupportedChatMessages to leave out this type-1000 message.
        RealmHelper.addChatMessage(context, json("{id:'j',type:1000,createdAt:1}", ChatMessage.class), null);
        // The echo's localId 'L' matches the locally added message, so its row is replaced by the
        // one with id 's'. That leaves one supported message, since 'j' is filtered out.
        RealmHelper.updateMessage(context, json("{id:'s',localId:'L',type:1,text:'hi',createdAt:3}", ChatMessage.class), null);
        idle();

        RealmResults<ChatMessage> shown = RealmHelper.getSupportedChatMessages(context);
        assertEquals(1, shown.size());
        assertEquals("s", shown.get(0).getId());
    }

    @Test
    public void quizResultsSplitIntoWinnersAndTheOtherPlayers() {
        String json = "{bank:100,clients:[{name:'a',reward:50},{name:'b',reward:20},{name:'c'},{name:'d',reward:5}]}";
        RealmHelper.saveQuizData(context, json(json, LastQuizData.class), null);
        // The same data is saved twice, yet the read below must emit only once.
        RealmHelper.saveQuizData(context, json(json, LastQuizData.class), null);
        idle();

        // test() subscribes a TestSubscriber, and the idle afterwards lets the read emit. Of the
        // four clients, two are expected as winners and two as other players.
        TestSubscriber<LastQuizData> read = RealmHelper.getLastQuizData(context).test();
        idle();
        read.assertValueCount(1);
        assertEquals(2, read.values().get(0).getWinners().size());
        assertEquals(2, read.values().get(0).getParticipants().size());
    }

    @Test
    public void newsAndRoomsReplacedAtTheSameCountKeepNoStaleRows() {
        RealmHelper.updateNews(context, list("[{id:1},{id:2}]", NewsItem.class), null, null);
        // Each second list has as many items as the first but swaps one id. The count of 2 holds
        // only if id 2 and room r2 are deleted and the new ones added.
        RealmHelper.updateNews(context, list("[{id:1},{id:3}]", NewsItem.class), null, null);
        RealmHelper.updateRooms(context, list("[{id:'r1'},{id:'r2'}]", Room.class), null);
        RealmHelper.updateRooms(context, list("[{id:'r1'},{id:'r3'}]", Room.class), null);
        idle();

        assertEquals(2, RealmHelper.getCount(context, NewsItem.class));
        assertEquals(2, RealmHelper.getCount(context, Room.class));
    }

    @Test
    public void refreshingOneUsersGiftsKeepsTheOtherUsersGifts() {
        RealmHelper.updateGiftsByToken(context, "a", list("[{id:1,public_token:'a'}]", GiftByUser.class), null);
        RealmHelper.updateGiftsByToken(context, "b", list("[{id:2,public_token:'b'}]", GiftByUser.class), null);
        // Refreshing user b's gifts, now two of them, must leave user a's single gift in place.
        RealmHelper.updateGiftsByToken(context, "b", list("[{id:2,public_token:'b'},{id:3,public_token:'b'}]",
                GiftByUser.class), null);
        idle();

        assertEquals(1, RealmHelper.getGiftByUserByToken(context, "a").size());
    }
}
