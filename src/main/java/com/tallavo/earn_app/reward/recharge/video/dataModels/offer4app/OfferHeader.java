/*
 * Offer subtype that holds only a type and a title, passing an empty string as the icon.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app;

public class OfferHeader extends Offer {

    public OfferHeader(int type, String title) {
        super(type, title, "");
    }
}
