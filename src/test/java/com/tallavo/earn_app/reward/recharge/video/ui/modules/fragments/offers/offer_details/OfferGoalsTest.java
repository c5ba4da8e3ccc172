package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.offer_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tallavo.earn_app.reward.recharge.video.Host;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Offer;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.network.offer4app.DeviceInfo;
import com.tallavo.earn_app.reward.recharge.video.network.offer4app.OfferEmitter;
import com.tallavo.earn_app.reward.recharge.video.network.appTracker.AppTrackerClient;
import com.tallavo.earn_app.reward.recharge.video.network.appTracker.AppTrackerService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import standin.StandIns;

/**
 * Install and launch goals and hiding: the tracker hears of the offer's app installed and
 * started (for the launch goal, 30 s in the foreground), and the offer4app API counts the goals achieved;
 * a started offer can be hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class OfferGoalsTest {
    private static final String APP = "com.example.fitcoach";
    private StandIns servers;
    private final Application app = RuntimeEnvironment.getApplication();
    private final OfferEmitter emitter = OfferEmitter.getInstance();

    @Before
    public void setUp() throws Exception {
        servers = StandIns.start();
        Host.boot();
        new AppTrackerClient(Utils.getAndroidId(app), 224); // the client of this run's tracker, not an earlier test's
        emitter.initOffersClient(new DeviceInfo(), "offer4app-client", "u1", Utils.getAndroidId(app), "en");
        fetch(emitter.getRawOffers());
    }

    @After
    public void tearDown() {
        servers.stop();
    }

    private static Object fetch(io.reactivex.Observable<?> request) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        request.subscribe(result::set, result::set);
        Host.runUntil(() -> result.get() != null);
        return result.get();
    }

    private boolean achieved(int goalType) {
        try {
            return ((Offer) fetch(emitter.getOfferById(102))).getFirstGoalByType(goalType).isAchieved();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the device reports when the offer's app, with its launcher activity, is installed. */
    private void install() {
        Host.installApp(APP);
        Robolectric.buildService(AppTrackerService.class, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + APP)))
                .create().startCommand(0, 1);
    }

    /** The goals, then hiding the offer that is still active. */
    @Test
    @SuppressWarnings("unchecked")
    public void theInstalledAppAchievesTheInstallGoalItsStartTheLaunchGoalAndTheOfferCanBeHidden() throws Exception {
        install();
        assertTrue(Host.runUntil(() -> achieved(2)));
        assertFalse(achieved(10));

        Utils.sendActionToAppTracker(app, AppTrackerService.ACTION_SEND_EVENT_START, APP);
        assertTrue(Host.runUntil(() -> achieved(10)));

        fetch(new OfferDetailsVM(app).hideOffer(102, 0));
        assertTrue(((List<Offer>) fetch(emitter.getUserOffers(0))).isEmpty());
    }

    /** The offer's app launched from the launch goal: 30 s in the foreground achieve it, a shorter stay is refused. */
    @Test
    public void aLaunchOfThirtySecondsAchievesTheLaunchGoalAndAShorterOneIsRefused() throws Exception {
        install();
        assertTrue(Host.runUntil(() -> achieved(2)));
        Offer offer = (Offer) fetch(emitter.getOfferById(102));
        OfferDetailsVM details = new OfferDetailsVM(app);
        Activity screen = Robolectric.setupActivity(Activity.class);

        launchFor(details, screen, offer, 5);
        Host.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The app must stay open for 30 seconds. It was open for 5 seconds.", ShadowToast.getTextOfLatestToast());
        assertFalse(achieved(10));
        launchFor(details, screen, offer, 31);
        assertTrue(Host.runUntil(() -> achieved(10)));
    }

    /** Confirms the launch, keeps the launched app in the foreground for that long and comes back to the offer. */
    private void launchFor(OfferDetailsVM details, Activity screen, Offer offer, int seconds) {
        details.clickAction(screen, offer, offer.getFirstGoalByType(10));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(APP, shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        ShadowLooper.idleMainLooper();
        // the app's own clock is the JVM's: the stored start of the launch moves back by the time in the foreground
        RealmHelper.getInstance(app).executeTransaction(realm -> RealmHelper.getLastTask(app, APP, "start").setLaunchTime(System.currentTimeMillis() - seconds * 1000L));
        details.checkGoals(offer, 0); // as the offer's screen does when it resumes
    }
}
