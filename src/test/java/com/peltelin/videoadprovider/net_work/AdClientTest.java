package com.peltelin.videoadprovider.net_work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdClientTest {

    private StandIns servers;

    @Before
    public void setUp() {
        servers = StandIns.start();
    }

    @After
    public void tearDown() {
        servers.stop();
    }

    @Test
    public void aWatchedAdIsNotServedAgainAndNoneLeftIsAnError() {
        AdClient client = AdClient.newInstance("user-1", 35, "device-1", "provider-key");
        assertEquals("Tile Match 3D", watch(client));
        assertEquals("Road Racer", watch(client));

        // an empty answer: what VideoProvider shows as "no video"
        assertTrue(await(client.getVideoAd().map(Object.class::cast).onErrorReturn(e -> e)) instanceof NullPointerException);
    }

    private String watch(AdClient client) {
        com.peltelin.videoadprovider.data_models.VideoAd ad = await(client.getVideoAd());
        await(client.makeVideoWatched(ad.getImpressionId()));
        return ad.getTitle();
    }

    private static <T> T await(Observable<T> observable) {
        AtomicReference<T> result = new AtomicReference<>();
        observable.subscribe(result::set);
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (result.get() == null) {
            fail("no answer");
        }
        return result.get();
    }
}
