/*
 * Reports profile update outcomes as a success or error Action for the name, status, image or
 * badge, plus a badge id when built with the two-argument constructor.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.busEvents;

public class ProfileEvent {
    public enum Action{
        DATA_LOADED,
        SET_NAME_SUCCESS,
        SET_STATUS_SUCCESS,
        SET_IMAGE_SUCCESS,
        SET_BADGE_SUCCESS,
        SET_NAME_ERROR_TIME,

        SET_NAME_ERROR,
        SET_STATUS_ERROR,
        SET_IMAGE_ERROR,
        SET_BADGE_ERROR
    }

    //----------------------------------------------------------------------------------------------

    private Action action;
    /**
     * Left at 0 by the one-argument constructor, so it is meaningful only for events built with an
     * id.
     */
    private int badgeId;

    public ProfileEvent(Action action, int badgeId) {
        this.action = action;
        this.badgeId = badgeId;
    }

    public ProfileEvent(Action action) {
        this.action = action;
    }

    //----------------------------------------------------------------------------------------------
    // Getters
    //----------------------------------------------------------------------------------------------

    public Action getAction() {
        return action;
    }

    public int getBadgeId() {
        return badgeId;
    }
}
