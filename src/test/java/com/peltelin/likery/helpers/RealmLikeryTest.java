/*
 * Robolectric tests of RealmLikery's stored services and accounts, run with a plain Application.
 * Every write passes null as its last argument, and each test idles the main looper after writing
 * and before reading, so work that a write queued there has run by the time of the asserts.
 */
package com.peltelin.likery.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.peltelin.likery.models.Account;
import com.peltelin.likery.models.SocialService;

import java.util.Arrays;

import io.realm.RealmResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmLikeryTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs the tasks now due on the main looper without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void supportedServicesComeFirst() {
        // vk is passed second and is the only service with true as its last argument, yet it is
        // expected at index 0, so the order comes from that flag and not from insertion.
        RealmLikery.updateServices(context, Arrays.asList(new SocialService("fb", "fb", false),
                new SocialService("vk", "vk", true), new SocialService("youtube", "youtube", false)), null);
        idle();

        RealmResults<SocialService> services = RealmLikery.getServices(context);
        assertEquals(3, services.size());
        assertEquals("vk", services.get(0).getId());
    }

    @Test
    public void linkedAccountTakesTheProfileAndIsRemovedWithItsService() {
        RealmLikery.saveAccount(context, new Account("vk", "e@mail.example", "1", "token"), null);
        RealmLikery.modifyAccount(context, "vk", "Ann Lee", "Spain", "Madrid", null);
        idle();
        Account account = RealmLikery.findAccount(context, "vk");
        assertEquals("Ann Lee", account.getFullName());
        assertEquals("Madrid", account.getCity());

        RealmLikery.deleteUser(context, "vk", null);
        idle();
        // account was fetched before the delete; isValid turning false, together with a count of
        // 0, shows the stored row itself was removed.
        assertFalse(account.isValid());
        assertEquals(0, RealmLikery.getCount(context, Account.class));
    }
}
