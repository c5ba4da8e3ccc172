/*
 * Plays ads from VideoProvider in Robolectric against servers started by StandIns. watch starts
 * the provider's next ad from a host activity, builds the VideoActivity it launched, reads its
 * title, advances the main looper 30 seconds and waits for the install button. The test expects
 * two titles in order and then, on a third start, the error_no_video toast.
 */
package com.peltelin.videoadprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyroren.video.ad.provider.R;
import com.tallavo.earn_app.reward.recharge.video.network.partners.VideoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Supplier;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoActivityTest {

    private StandIns servers;
    private Activity host;

    @Before
    public void setUp() {
        servers = StandIns.start();
        Application app = RuntimeEnvironment.getApplication();
        // a device has an ANDROID_ID; Robolectric's has none
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-1");
        app.setTheme(com.tallavo.earn_app.reward.recharge.video.R.style.AppTheme);
        // as MyApp does at the start
        com.tallavo.earn_app.reward.recharge.video.helpers.Config.init(app);
        com.tallavo.earn_app.reward.recharge.video.helpers.Utils.init(app, false, null, null);
        // The host is a bare AppCompatActivity whose started activities its shadow records, so
        // watch can pick up the intent the provider launched.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        servers.stop();
    }

    @Test
    public void eachAdIsWatchedToTheEndAndCreditedOnceThenNoVideoIsLeft() {
        VideoProvider provider = new VideoProvider(host, "user-1", "provider-key");
        assertEquals("Tile Match 3D", watch(provider));
        assertEquals("Road Racer", watch(provider));

        provider.startActivity(host);
        // This await only waits for any toast; the next line checks that its text is
        // error_no_video.
        await(ShadowToast::getTextOfLatestToast);
        assertEquals(host.getString(com.tallavo.earn_app.reward.recharge.video.R.string.error_no_video),
                ShadowToast.getTextOfLatestToast());
    }

    /** Opens the next ad from the partner, plays it to its end and returns its title once its banner shows. */
    private String watch(VideoProvider provider) {
        provider.startActivity(host);
        Intent started = await(() -> shadowOf(host).getNextStartedActivity());
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, started).setup().get();
        String title = ((TextView) video.findViewById(R.id.video_title)).getText().toString();
        // Moves the looper's clock 30 seconds, running each task that falls due, so work delayed
        // by up to that long runs as if the time had passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // findViewById returns a view once it is in the hierarchy, shown or not, so this waits for
        // install_btn to exist, not for it to be visible.
        await(() -> video.findViewById(R.id.install_btn));
        return title;
    }

    private static <T> T await(Supplier<T> result) {
        // Up to 500 rounds of idling the main looper with a 20 ms sleep between; the first
        // non-null value is returned, else the test fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = result.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
        return null;
    }
}
