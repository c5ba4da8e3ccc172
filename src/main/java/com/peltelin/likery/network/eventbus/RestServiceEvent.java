package com.peltelin.likery.network.eventbus;

import com.peltelin.likery.models.Campaign;

/**
 * Bus event that reports what LikeryService did. SUCCESS_CLICK and SUCCESS_CHECK carry the
 * campaign; it is null for every other action.
 */
public class RestServiceEvent {

    public enum Action {
        ERROR,
        NEED_AUTH,
        ERROR_BAD_ACCOUNT,
        ERROR_ACCOUNT_ALREADY_ADDED,
        CLICK_NOT_FOUND,
        ERROR_TOO_LATE,
        SERVICES_LOADED,
        SUCCESS_ADD_ACCOUNT,
        ERROR_ADD_ACCOUNT,
        OFFERS_LOADED,
        ERROR_OFFERS,
        ACTIVE_OFFERS_LOADED,
        ERROR_ACTIVE_OFFERS,
        PROCESS_OFFERS_LOADED,
        ERROR_PROCESS_OFFERS,
        SUCCESS_CLICK,
        CLICK_FAILED,
        SUCCESS_CHECK,
        CHECK_FAILED,
        SHOW_PROGRESS,
        SERVICE_AUTH_API_ERROR
    }

    private Action action;
    private Campaign campaign;

    public RestServiceEvent(Action action) {
        this.action = action;
    }

    public RestServiceEvent(Action action, Campaign campaign) {
        this.action = action;
        this.campaign = campaign;
    }

    public Action getAction() {
        return action;
    }

    public Campaign getCampaign() {
        return campaign;
    }
}
