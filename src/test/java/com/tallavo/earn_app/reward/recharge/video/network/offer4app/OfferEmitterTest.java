/*
 * Exercises OfferEmitter directly, without the app's own Application: setUp prepares the static
 * helpers and calls StandIns.start(), then builds and initialises the emitter. await subscribes to
 * an observable and idles the main looper until a value or an error arrives, so both tests read
 * the emitter's answers synchronously.
 */
package com.tallavo.earn_app.reward.recharge.video.network.offer4app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tallavo.earn_app.reward.recharge.video.BuildConfig;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Offer;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class OfferEmitterTest {
    private OfferEmitter emitter;

    @Before
    public void setUp() {
        // Utils and Config hold static state, so both are set before the emitter is built.
        Utils.setApplicationContext(RuntimeEnvironment.getApplication());
        Config.init(RuntimeEnvironment.getApplication());
        Config.setLocaleO4A(BuildConfig.LOCALE);
        StandIns.start();
        emitter = new OfferEmitter();
        emitter.initOffersClient(new DeviceInfo(), "app-key", "client-1", "android-1", "test-agent");
    }

    /** Answers an observable that delivers on the main thread, as the screens receive it. */
    private static <T> Object await(Observable<T> observable) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        // Errors land in the same reference, so a failure comes back as a Throwable and fails the
        // caller's cast or comparison.
        observable.subscribe(result::set, result::set);
        // At most 200 rounds of 20 ms, about 4 s; if nothing arrives by then, null is returned.
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(20);
            // Idling the main looper runs the results posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void offersOfTheWallAreListed() throws Exception {
        List<Offer> offers = (List<Offer>) await(emitter.getRawOffers());
        assertTrue(offers.size() > 1);
        assertEquals(101, offers.get(0).getId());
        assertTrue(offers.get(0).getGoals().size() > 0);
    }

    /** A serve link answered without a redirect gives an empty url (nothing to open) rather than an error. */
    @Test
    public void aServeLinkAnsweredWithoutARedirectGivesAnEmptyUrl() throws Exception {
        assertEquals("", await(emitter.makeServe("offers?id=client-1")));
    }
}
