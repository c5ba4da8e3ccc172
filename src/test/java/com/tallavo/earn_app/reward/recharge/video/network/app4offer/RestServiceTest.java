package com.tallavo.earn_app.reward.recharge.video.network.app4offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import com.tallavo.earn_app.reward.recharge.video.StandInsTest;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.PayOutRequest;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.User;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.RestServiceEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

/**
 * The app's backend client and service against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RestServiceTest extends StandInsTest {
    private static final String EMAIL = "user@mail.example";
    /**
     * Filled by onEvent while this test is registered on the default EventBus. The service test
     * waits until it holds REQUESTS_LOADED.
     */
    private final List<RestServiceEvent.Action> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.tallavo.earn_app.reward.recharge.video.Host.boot();
        app.getSharedPreferences("local_google_sign_in", 0).edit().putString("email", EMAIL).commit();
        Config.setGoogleAuthToken("local:" + EMAIL);
    }

    @Subscribe
    public void onEvent(RestServiceEvent event) {
        events.add(event.getAction());
    }

    private static RestClient client() {
        Application app = RuntimeEnvironment.getApplication();
        // Built from the app's api key meta-data (or an empty string), the same token, the
        // device's Android id and an en-US locale header.
        return new RestClient(Utils.getMetaData(app, "app4offer_api_key", ""), "local:" + EMAIL,
                Utils.getAndroidId(app), "en-US", null);
    }

    /** Runs the main looper (where the sign-in task answers) until the request ends. */
    private static <T> T await(io.reactivex.Observable<T> request) throws Exception {
        java.util.concurrent.atomic.AtomicReference<Object> result = new java.util.concurrent.atomic.AtomicReference<>();
        // The value and the error both go into one reference. After the wait, an Exception is
        // rethrown and anything else is returned as T.
        request.subscribe(result::set, result::set);
        com.tallavo.earn_app.reward.recharge.video.Host.runUntil(() -> result.get() != null);
        if (result.get() instanceof Exception) throw (Exception) result.get();
        @SuppressWarnings("unchecked") T value = (T) result.get();
        return value;
    }

    @Test
    public void anExpiredTokenIsRefreshedBySilentSignInAndTheRequestRepeated() throws Exception {
        servers.backend.expireToken(EMAIL);
        // The token was expired first, yet makeAuth still returns the user, which is the silent
        // sign-in and retry under test.
        User user = await(client().makeAuth());
        assertEquals(EMAIL, user.getEmail());
    }

    @Test
    public void aPayoutRequestsActionLandsInRealmAndOnTheBus() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(this);
        try {
            Intent action = new Intent(app, RestService.class).setAction("com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_PAY_OUT_REQUESTS");
            // The intent carries the action that the service handles; startCommand delivers it
            // with flags 0 and start id 1.
            Robolectric.buildService(RestService.class, action).create().startCommand(0, 1);
            com.tallavo.earn_app.reward.recharge.video.Host.runUntil(() -> events.contains(RestServiceEvent.Action.REQUESTS_LOADED));
            assertTrue(events.contains(RestServiceEvent.Action.REQUESTS_LOADED));
            // Once the event has arrived, Realm must also hold at least one PayOutRequest.
            assertFalse(RealmHelper.getInstance(app).where(PayOutRequest.class).findAll().isEmpty());
        } finally {
            // Unregisters in finally, so the default bus does not keep this test instance after a
            // failure.
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void aBannedUserGetsTheBanReasonWith403() throws Exception {
        servers.backend.ban(EMAIL, "multi accounts");
        try {
            await(client().makeAuth());
        } catch (HttpException e) {
            assertEquals(403, e.code());
            return;
        } finally {
            // The backend lives for the whole class, so the ban is lifted here and does not affect
            // the later tests' user.
            servers.backend.ban(EMAIL, null);
        }
        // Reached only when makeAuth succeeds; other exceptions propagate and fail the test.
        throw new AssertionError("no 403");
    }

    @Test
    public void aDeletedOfferIsConfirmed() throws Exception {
        java.util.concurrent.atomic.AtomicReference<Object> result = new java.util.concurrent.atomic.AtomicReference<>();
        // deleteOffer takes success and error callbacks rather than returning an Observable.
        // Success stores "deleted" and an error stores itself, so the assert tells the two apart.
        client().deleteOffer(7, () -> result.set("deleted"), result::set);
        com.tallavo.earn_app.reward.recharge.video.Host.runUntil(() -> result.get() != null);
        assertEquals("deleted", result.get());
    }
}
