/*
 * Fetches the last quiz from the StandIns server through RestClient, saves it with
 * RealmHelper.saveQuizData and reads it back from Realm to check the bank and how the players were
 * split. The servers start in a field initializer, so each test instance gets its own set, and
 * stop releases them after the test.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.quiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.tallavo.earn_app.reward.recharge.video.dataModels.db.LastQuizData;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.network.app4offer.RestClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class LastQuizDataTest {
    private final StandIns servers = StandIns.start();

    @After
    public void stop() {
        servers.stop();
    }

    /** The last quiz is fetched and stored with its winners (reward above 0) apart from the other players. */
    @Test
    public void lastQuizIsSplitIntoWinnersAndParticipants() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Config.init(context);
        RestClient client = new RestClient("key", "local:user@mail.example", "android-id", "en-US", null);
        LastQuizData data = await(client.getLastQuizWinners());
        // A one-slot array lets the save callback, which is a lambda, set the flag.
        boolean[] saved = new boolean[1];
        RealmHelper.saveQuizData(context, data, () -> saved[0] = true);
        // The save finishes later, so up to 100 idle rounds, about 2 s, wait for its callback
        // before the data is read back.
        for (int i = 0; i < 100 && !saved[0]; i++) idle();

        LastQuizData stored = await(RealmHelper.getLastQuizData(context).toObservable());
        assertEquals(100, stored.getBank());
        assertEquals(1, stored.getWinners().size());
        assertEquals("tok-maria", stored.getWinners().get(0).getPublicToken());
        assertEquals(2, stored.getParticipants().size());
        assertEquals("tok-alex", stored.getParticipants().get(0).getPublicToken());
    }

    private static <T> T await(Observable<T> observable) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        // Both the value and an error land in the same reference, so the loop below stops on
        // either one.
        observable.subscribe(result::set, result::set);
        for (int i = 0; i < 200 && result.get() == null; i++) idle();
        // An error is rethrown as an AssertionError; after 200 empty rounds, about 4 s, null is
        // returned.
        if (result.get() instanceof Throwable) throw new AssertionError((Throwable) result.get());
        @SuppressWarnings("unchecked") T t = (T) result.get();
        return t;
    }

    private static void idle() throws InterruptedException {
        // Runs the main-thread queue and then sleeps, so that both work posted there and work on
        // background threads move on.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }
}
