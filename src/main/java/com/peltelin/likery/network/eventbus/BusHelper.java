/*
 * Static shortcuts for posting to the default greenrobot EventBus. The overloads wrap an action,
 * and optionally a Campaign, in the matching event object before posting it.
 */
package com.peltelin.likery.network.eventbus;

import com.peltelin.likery.models.Campaign;

import org.greenrobot.eventbus.EventBus;

public class BusHelper {


    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void post(AuthEvent.Action action) {
        post(new AuthEvent(action));
    }

    public static void post(RestServiceEvent.Action action) {
        post(new RestServiceEvent(action));
    }

    public static void post(RestServiceEvent.Action action, Campaign campaign) {
        post(new RestServiceEvent(action, campaign));
    }


}
