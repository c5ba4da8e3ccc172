/*
 * Drives LikeryService end to end in Robolectric against servers started by StandIns. A test sends
 * an action intent through Utils.sendActionToRestService; await then starts each queued service
 * intent on a new LikeryService, idles the main looper and looks in the list an EventBus
 * subscriber fills for the expected RestServiceEvent. setUp must prepare LikeryConfig,
 * LikeryClient and Utils before any send.
 */
package com.peltelin.likery.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.peltelin.likery.LikeryConfig;
import com.peltelin.likery.R;
import com.peltelin.likery.helpers.RealmLikery;
import com.peltelin.likery.helpers.Utils;
import com.peltelin.likery.models.ProcessingOffer;
import com.peltelin.likery.models.SocialOffer;
import com.peltelin.likery.network.LikeryClient;
import com.peltelin.likery.network.eventbus.RestServiceEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LikeryServiceTest {

    /**
     * Action strings are this prefix plus a constant's name, e.g. ACTIONS + "ACTION_GET_OFFERS".
     */
    private static final String ACTIONS = "com.peltelin.likery.helpers.Const.Actions.";

    private StandIns servers;
    private Application app;
    private final Events events = new Events();

    public static class Events {
        final List<RestServiceEvent> received = new ArrayList<>();

        @Subscribe
        public void onEvent(RestServiceEvent event) {
            received.add(event);
        }
    }

    @Before
    public void setUp() {
        servers = StandIns.start();
        app = RuntimeEnvironment.getApplication();
        // what the app's LikeryPartner and LikeryActivity do before the first request
        LikeryConfig.init(app, "user-1", "likery-key");
        LikeryClient.init();
        Utils.init(LikeryService.class);
        // Registered per test and unregistered in tearDown, so the default bus never keeps the
        // subscriber of an earlier test.
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
        servers.stop();
    }

    @Test
    public void aLinkedAccountTakesATaskWhichPassesTheCheckOnlyOnceDone() {
        send(ACTIONS + "ACTION_ADD_ACCOUNT", "KEY_DATA", new String[]{"vk", "local:ann@mail.example"});
        await(RestServiceEvent.Action.SUCCESS_ADD_ACCOUNT);

        send(ACTIONS + "ACTION_GET_OFFERS", null, null);
        await(RestServiceEvent.Action.OFFERS_LOADED);
        assertEquals(3, RealmLikery.getCount(app, SocialOffer.class));

        send(ACTIONS + "ACTION_GET_OFFER_BY_ID", "KEY_ID", 1L);
        assertEquals("active", await(RestServiceEvent.Action.SUCCESS_CLICK).getCampaign().getStatus());

        send(ACTIONS + "ACTION_CHECK_OFFER_BY_ID", "KEY_ID", 1L);
        // Before task 1 is reported done on the server, checking it ends in CHECK_FAILED and a
        // toast with condition_not_completed.
        await(RestServiceEvent.Action.CHECK_FAILED);
        assertEquals(app.getString(R.string.condition_not_completed), ShadowToast.getTextOfLatestToast());

        // Once done is recorded for user-1 and task 1, the same check succeeds and exactly one
        // ProcessingOffer gets stored.
        servers.likery.done("user-1", 1);
        send(ACTIONS + "ACTION_CHECK_OFFER_BY_ID", "KEY_ID", 1L);
        await(RestServiceEvent.Action.SUCCESS_CHECK);
        send(ACTIONS + "ACTION_GET_PROCESSING_COFFERS", null, null);
        await(RestServiceEvent.Action.PROCESS_OFFERS_LOADED);
        assertEquals(1, RealmLikery.getCount(app, ProcessingOffer.class));
    }

    @Test
    public void anAccountOfAnotherUserIsRefused() {
        send(ACTIONS + "ACTION_ADD_ACCOUNT", "KEY_DATA", new String[]{"vk", "local:ann@mail.example"});
        await(RestServiceEvent.Action.SUCCESS_ADD_ACCOUNT);

        // The config switches to user-2 and the client is set up again in setUp's order, so the
        // same vk account is now offered by a second user.
        LikeryConfig.init(app, "user-2", "likery-key");
        LikeryClient.init();
        send(ACTIONS + "ACTION_ADD_ACCOUNT", "KEY_DATA", new String[]{"vk", "local:ann@mail.example"});
        // await scans the whole received list, so these two errors are found whichever is posted
        // first; the test only needs both.
        await(RestServiceEvent.Action.ERROR_ACCOUNT_ALREADY_ADDED);
        await(RestServiceEvent.Action.ERROR_ADD_ACCOUNT);
    }

    /**
     * Picks the sendActionToRestService overload by the runtime type of value; for null or any
     * other type only the action is sent and name is ignored.
     */
    private void send(String action, String name, Object value) {
        if (value instanceof String[]) {
            Utils.sendActionToRestService(app, action, name, (String[]) value);
        } else if (value instanceof Long) {
            // The cast to long unboxes the Long so the primitive-long overload is called.
            Utils.sendActionToRestService(app, action, name, (long) (Long) value);
        } else {
            Utils.sendActionToRestService(app, action);
        }
    }

    /** Runs the started services and the main looper, as Android would, until the event comes. */
    private RestServiceEvent await(RestServiceEvent.Action action) {
        // Up to 500 rounds with a 20 ms sleep each, about ten seconds of waiting, before the test
        // fails.
        for (int i = 0; i < 500; i++) {
            Intent intent;
            // A service started while another runs is queued as well and picked up by this same
            // loop; each intent gets a new LikeryService started with start id 1.
            while ((intent = shadowOf(app).getNextStartedService()) != null) {
                Robolectric.buildService(LikeryService.class, intent).create().startCommand(0, 1);
            }
            shadowOf(Looper.getMainLooper()).idle();
            for (RestServiceEvent event : events.received) {
                if (event.getAction() == action) {
                    // Removing during the for-each works only because the method returns at once,
                    // before the iterator advances.
                    events.received.remove(event);
                    return event;
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("no " + action + " in " + events.received);
        return null;
    }
}
