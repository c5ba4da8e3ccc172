/*
 * Turns OfferProvider records into Offer rows of TYPE_PARTNER that also carry a provider name.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app;

import com.tallavo.earn_app.reward.recharge.video.dataModels.db.OfferProvider;

import java.util.ArrayList;
import java.util.Collection;

public class OfferPartner extends Offer {
    private String name;

    public OfferPartner() {
    }

    /**
     * Copies the icon through getStringIcon and the name through realmGet$name. Every other Offer
     * field keeps its default, and provider must be non-null.
     */
    public OfferPartner(OfferProvider provider) {
        super();
        type = Offer.TYPE_PARTNER;
        icon = provider.getStringIcon();
        name = provider.realmGet$name();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Keeps the input order and skips any provider whose isSupported() is false, so the result can
     * be shorter than list or empty.
     */
    public static ArrayList<OfferPartner> createListFrom(Collection<OfferProvider> list) {
        ArrayList<OfferPartner> res = new ArrayList<>();
        for (OfferProvider offer : list) {
            if (offer.isSupported()) {
                res.add(new OfferPartner(offer));
            }
        }
        return res;
    }
}
