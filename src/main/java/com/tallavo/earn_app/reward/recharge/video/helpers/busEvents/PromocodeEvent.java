/*
 * Carries only a FAILED or SUCCESS Action, set in the constructor; there is no payload.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.busEvents;

public class PromocodeEvent {
    public enum Action{
        FAILED,
        SUCCESS
    }

    //----------------------------------------------------------------------------------------------

    private Action action;

    public Action getAction() {
        return action;
    }

    public PromocodeEvent(Action action) {
        this.action = action;
    }
}
