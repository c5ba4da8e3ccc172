package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.text.format.DateUtils;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.peltelin.likery.ui.modules.activity.LikeryActivity;
import com.peltelin.videoadprovider.VideoActivity;
import com.tallavo.earn_app.reward.recharge.video.Host;
import com.tallavo.earn_app.reward.recharge.video.SignedInTest;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.ShadowPlayServices;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Offer;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.OfferPartner;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.network.appTracker.AppTrackerClient;
import com.tallavo.earn_app.reward.recharge.video.network.appTracker.AppTrackerService;
import com.tallavo.earn_app.reward.recharge.video.network.offer4app.OfferEmitter;
import com.tallavo.earn_app.reward.recharge.video.network.offer4app.OffersClient;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.GameActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.offer_details.OfferDetailsVM;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.CommonRVBindingAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The offers tab after the sign-in: the wall's offers and the partners' rows, each of
 * which opens its module or wall, and the Completed tab; an offer's achieved goal paid; the location asked
 * for on an offer's tap.
 */
@RunWith(RobolectricTestRunner.class)
public class AllOffersListFragmentTest extends SignedInTest {
    private RecyclerView list;

    @Before
    public void signIn() throws Exception {
        signIn("user@mail.example");
        assertTrue(Host.runUntil(() -> {
            list = activity.findViewById(R.id.my_offers_list_recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 10;
        }));
    }

    /** Clicks the partner's row and confirms the partner's notice; answers what the app started. */
    @SuppressWarnings("unchecked")
    private Intent openPartner(String name) throws Exception {
        List<Offer> rows = ((CommonRVBindingAdapter<Offer>) list.getAdapter()).getListData();
        int position = 0;
        while (!(rows.get(position) instanceof OfferPartner && ((OfferPartner) rows.get(position)).getName().equals(name))) {
            position++;
        }
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent[] started = new Intent[1];
        Host.runUntil(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theWallsOffersAndThePartnersAreListed() {
        List<Offer> rows = ((CommonRVBindingAdapter<Offer>) list.getAdapter()).getListData();
        assertEquals(101, rows.get(1).getId());
        assertTrue(rows.stream().anyMatch(row -> row instanceof OfferPartner && ((OfferPartner) row).getName().equals("VideoAd")));
    }

    @Test
    public void theLikeryRowOpensTheLikeryWall() throws Exception {
        assertEquals(LikeryActivity.class.getName(), openPartner("Likery").getComponent().getClassName());
    }

    @Test
    public void theVideoRowFetchesAnAdAndShowsIt() throws Exception {
        Intent video = openPartner("VideoAd");
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(video.hasExtra("KEY_AD"));
    }

    /** The offer's app installed: the wall pays its install goal, which raises the balance and shows in the history. */
    @Test
    public void anInstalledOffersAppPaysItsInstallGoal() throws Exception {
        new AppTrackerClient(Utils.getAndroidId(activity), 224); // the client of this class's tracker, not an earlier class's
        String app = "com.example.quicknotes";
        Host.installApp(app);
        // what the tracker's receiver does with the system's broadcast
        activity.startService(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + app)).setClass(activity, AppTrackerService.class));
        assertTrue(Host.runUntil(() -> servers.tracker.installed(Utils.getAndroidId(activity)).contains(app)));
        activity.selectTab(R.id.navigation_transactions);
        assertTrue(Host.runUntil(() -> showsText("From Offer4app for task #103 (Install the app)") && showsText("437.00 coins")));
    }

    /** The HangMyAds wall opens with the advertising id that Google Play services gives. */
    @Test
    public void theHangMyAdsRowOpensItsWallWithTheAdvertisingId() throws Exception {
        Intent wall = openPartner("HangMyAds");
        assertEquals(GameActivity.class.getName(), wall.getComponent().getClassName());
        assertTrue(wall.getStringExtra("partner_url").contains("&google_aid=" + ShadowPlayServices.ADVERTISING_ID + "&"));
    }

    /** Five days after the install an offer's tap asks for the location; the geocoder's country goes to the offers' requests. */
    @Test
    @SuppressWarnings("unchecked")
    public void anOfferTapFiveDaysAfterTheInstallAsksForTheLocationAndTheWallFollowsItsCountry() throws Exception {
        Config.isGeoPopupEnabled();
        Config.setInstallDate(Config.getInstallDate() - 6 * DateUtils.DAY_IN_MILLIS);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        LocationManager device = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        assertTrue(Host.runUntil(() -> !shadowOf(device).getLocationUpdateListeners().isEmpty()));
        Location london = new Location(LocationManager.NETWORK_PROVIDER);
        london.setLatitude(51.5);
        london.setLongitude(-0.12);
        OffersClient before = OfferEmitter.getInstance().getOffersClient();
        shadowOf(device).simulateLocation(london);
        assertTrue(Host.runUntil(() -> "Location updated".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("GB", Config.getCurrentCountryCode());
        // the partners are rebuilt after the toast: the user pulls down once the wall's client is the rebuilt one
        assertTrue(Host.runUntil(() -> OfferEmitter.getInstance().getOffersClient() != before));
        OfferEmitter.getInstance().loadOffers(); // as a pull-down does
        assertTrue(Host.runUntil(() -> ((CommonRVBindingAdapter<Offer>) list.getAdapter()).getListData().stream().anyMatch(row -> row.getId() == 104)));
    }

    /** An offer hidden once its app is installed is a row of the Completed tab. */
    @Test
    public void aHiddenOfferIsListedInTheCompletedTab() throws Exception {
        servers.offer4app.report(Utils.getAndroidId(activity), "PACKAGE_ADDED", "com.example.quicknotes"); // as the tracker reports the install
        new OfferDetailsVM(activity.getApplication()).hideOffer(103, 0).subscribe(body -> OfferEmitter.getInstance().loadOldOffers()); // as a pull-down does
        ((TabLayout) activity.findViewById(R.id.tabs_layout)).getTabAt(2).select();
        assertTrue(Host.runUntil(() -> ((RecyclerView) Host.find(activity.getWindow().getDecorView(), v -> v.getId() == R.id.my_offers_list_recycler_view
                && FragmentManager.findFragment(v) instanceof OldOfferListFragment)).getChildCount() == 1));
    }
}
