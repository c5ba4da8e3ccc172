/*
 * Robolectric UI tests of the likery wall opened through LikeryPartner, with no account stored at
 * the start of each test. link follows a user's path: the partner starts LikeryActivity, the first
 * service row is tapped, the VK sign-in started for a result runs with the given e-mail, its
 * result is handed back, and the wall shows OffersListMainFragment. await moves the app on between
 * steps by starting queued LikeryService intents and idling the main looper until a condition
 * holds.
 */
package com.peltelin.likery.ui.modules.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.peltelin.likery.R;
import com.peltelin.likery.helpers.RealmLikery;
import com.peltelin.likery.models.Account;
import com.peltelin.likery.models.SocialOffer;
import com.peltelin.likery.services.LikeryService;
import com.peltelin.likery.ui.modules.fragments.OffersListMainFragment;
import com.peltelin.likery.ui.modules.fragments.ServicesFragment;
import com.tallavo.earn_app.reward.recharge.video.Host;
import com.tallavo.earn_app.reward.recharge.video.StandInsTest;
import com.tallavo.earn_app.reward.recharge.video.network.partners.LikeryPartner;
import com.vk.sdk.VKServiceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LikeryActivityTest extends StandInsTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Set on the application so activities built here that take the application's theme get
        // AppTheme.
        app.setTheme(com.tallavo.earn_app.reward.recharge.video.R.style.AppTheme);
        // a new install: no account is linked yet
        RealmLikery.deleteAll(app, Account.class);
        // The count is awaited rather than asserted at once, so a delete that completes on the
        // looper or in a started service is still covered.
        await(() -> RealmLikery.getCount(app, Account.class) == 0);
    }

    @Test
    public void linkingAVkAccountOpensTheOfferTabs() {
        LikeryActivity likery = link("ann@mail.example");
        assertEquals(1, RealmLikery.getCount(app, Account.class));
        await(() -> RealmLikery.getCount(app, SocialOffer.class) == 3);
        assertTrue(likery.findViewById(R.id.offer_tabs_layout).isShown());
    }

    @Test
    public void theProfileShowsTheLinkedVkAccountsName() throws Exception {
        LikeryActivity likery = link("ann.lee@vk.example");
        // Host.routeVkApi is called before the profile opens; the test then waits for a shown
        // TextView reading "Ann Lee" anywhere in the window.
        Host.routeVkApi();
        shadowOf(likery).clickMenuItem(R.id.action_profile);
        await(() -> likery.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ServicesFragment);
        RecyclerView services = likery.getSupportFragmentManager().findFragmentById(R.id.container).getView().findViewById(R.id.offers_list);
        // A RecyclerView binds row 0 only after a layout pass, which runs on the looper, so the
        // holder is awaited before the click.
        await(() -> services.findViewHolderForAdapterPosition(0) != null);
        services.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> Host.find(likery.getWindow().getDecorView(),
                v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals("Ann Lee")) != null);
    }

    /** Opens the likery wall as the partner row does and links the VK account of this e-mail through the VK sign-in. */
    private LikeryActivity link(String email) {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LikeryPartner partner = new LikeryPartner(host, "user-1", "likery-key");
        // Set before the activity is started, so the wall opens with the tutorial already marked
        // as viewed.
        com.peltelin.likery.helpers.Config.setTutorialViewed(true);
        partner.startActivity(host);
        LikeryActivity likery = Robolectric.buildActivity(LikeryActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        RecyclerView services = likery.findViewById(R.id.offers_list);
        await(() -> services.isShown() && services.findViewHolderForAdapterPosition(0) != null);
        services.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Tapping the first service starts the VK sign-in for a result; this intent both builds
        // VKServiceActivity and is passed to receiveResult, which matches it to the pending
        // request.
        ShadowActivity.IntentForResult signIn = shadowOf(likery).getNextStartedActivityForResult();
        VKServiceActivity vk = Robolectric.buildActivity(VKServiceActivity.class, signIn.intent).setup().get();
        ((EditText) vk.findViewById(android.R.id.edit)).setText(email);
        vk.findViewById(android.R.id.button1).performClick();
        shadowOf(likery).receiveResult(signIn.intent, shadowOf(vk).getResultCode(), shadowOf(vk).getResultIntent());

        // Linking counts as complete once the container holds OffersListMainFragment; both tests
        // rely on this before going on.
        await(() -> likery.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OffersListMainFragment);
        return likery;
    }

    /** Runs the started services and the main looper, as Android would, until the condition holds. */
    private void await(BooleanSupplier condition) {
        // Up to 500 rounds with a 20 ms sleep each, then the test fails with "timed out".
        for (int i = 0; i < 500; i++) {
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedService()) != null) {
                Robolectric.buildService(LikeryService.class, intent).create().startCommand(0, 1);
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }
}
