/*
 * Carries a complaint about an offer as an integer reason code from its constants, plus an
 * optional free-text comment. The one-argument constructor leaves comment null, and only type has
 * a getter, so comment can be set only through the constructor.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app;

public class OfferComplain {
    public static final int OTHER = 0;
    public static final int CANT_FIND = 1;
    public static final int APP_CRASHES = 2;
    public static final int VIRUS = 3;
    public static final int NOT_AVAILABLE_SWITCH = 4;
    public static final int OTHER_SWITCH = 5;
    public static final int NOT_AVAILABLE = 451;

    private int type;
    private String comment;

    public OfferComplain(int type) {
        this.type = type;
    }

    public OfferComplain(int type, String comment) {
        this.type = type;
        this.comment = comment;
    }

    public int getType() {
        return type;
    }
}
