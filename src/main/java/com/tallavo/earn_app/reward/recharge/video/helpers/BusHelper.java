/*
 * Posts events to EventBus's process-wide default bus, so any subscriber registered there receives
 * them; the overloads just build a RestServiceEvent or ProfileEvent from an action and an optional
 * call id.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers;

import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.ProfileEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.RestServiceEvent;

import org.greenrobot.eventbus.EventBus;

public class BusHelper {
    public static void post(Object event){
        EventBus.getDefault().post(event);
    }

    public static void post(RestServiceEvent.Action action){
        post(new RestServiceEvent(action));
    }

    public static void post(RestServiceEvent.Action action, int callId){
        post(new RestServiceEvent(action, callId));
    }

    public static void post(ProfileEvent.Action action){
        post(new ProfileEvent(action));
    }

    public static void post(ProfileEvent.Action action, int callId){
        post(new ProfileEvent(action, callId));
    }
}
