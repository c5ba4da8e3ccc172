package com.peltelin.likery.models;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * The details of one task (GET offer by id), not stored; status is "active", "finishing" or another state of
 * the check.
 */
public class Campaign extends ActiveSocialOffer {
    private String status;
    private String url;
    private String comment;

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", getId()).append("service", getService())
                .append("action", getAction()).append("reward", getReward()).append("expiredIn", getExpiredIn())
                .append("status", status).toString();
    }
}
