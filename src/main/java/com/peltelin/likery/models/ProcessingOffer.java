package com.peltelin.likery.models;

/**
 * A done task whose check is running; expiredIn is the seconds until the check ends.
 */
public class ProcessingOffer extends ActiveSocialOffer {
}
