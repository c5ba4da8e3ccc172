/*
 * Carries a numeric location error code alongside the message, so callers can tell failure kinds
 * apart.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.geo;

public class LocationException extends Exception {

    public static final int OTHER_ERROR = 5000;
    public static final int ERROR_NEED_USE_GPS = 5001;
    public static final int ERROR_NEED_USE_NETWORK_LOCATION = 5002;
    public static final int ERROR_NO_LOCATION_PROVIDER = 5003;

    /**
     * Stays OTHER_ERROR when the message-only constructor is used.
     */
    private int errorCode = OTHER_ERROR;

    public LocationException(String message) {
        super(message);
    }

    public LocationException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
