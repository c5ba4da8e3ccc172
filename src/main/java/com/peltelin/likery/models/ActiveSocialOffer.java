package com.peltelin.likery.models;

/**
 * A task the user has taken; expiredIn is the seconds left to do it.
 */
public class ActiveSocialOffer extends SocialOffer {
    private long expiredIn;

    public ActiveSocialOffer() {
    }

    public long getExpiredIn() {
        return expiredIn;
    }
}
