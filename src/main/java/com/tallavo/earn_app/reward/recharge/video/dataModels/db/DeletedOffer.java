/*
 * Realm-stored snapshot of an Offer, keyed by the offer id. fromOffer builds it by passing the
 * values of the Offer getters into the nine-argument constructor. The type field is marked Ignore,
 * so Realm does not persist it. It lives only on the in-memory instance, and an object read back
 * from Realm holds 0 there. The class is also Serializable, and installDate stays 0 unless the
 * full constructor or setInstallDate supplies a value.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Offer;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class DeletedOffer extends RealmObject implements Serializable {
    @PrimaryKey
    private int id;

    private String title;

    private String url;

    private String appTitle;

    private String icon;

    private String bundleId;

    private float reward;

    private long installDate = 0;

    /**
     * This field is excluded from the Realm schema, so its value is lost once the object is stored
     * and read back.
     */
    @Ignore
    private int type;

    public DeletedOffer() {
    }

    /**
     * Only the primary key is set. The strings stay null, reward is 0f, and installDate and type
     * are 0.
     */
    public DeletedOffer(int id) {
        this.id = id;
    }

    public DeletedOffer(int id,
                        String title,
                        String url,
                        String appTitle,
                        String icon,
                        String bundleId,
                        float reward,
                        long installDate,
                        int type) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.appTitle = appTitle;
        this.icon = icon;
        this.bundleId = bundleId;
        this.reward = reward;
        this.installDate = installDate;
        this.type = type;
    }


    /**
     * Creates a new instance of DeletedOffer from an Offer.
     *
     * @param offer instance of Offer
     */
    public static DeletedOffer fromOffer(Offer offer) {
        // Arguments must follow the constructor's parameter order. Title, url, appTitle, icon and
        // bundleId are all Strings, so swapping two of them would still compile. A null offer
        // throws NullPointerException on the first getter.
        return new DeletedOffer(
                offer.getId(),
                offer.getTitle(),
                offer.getUrl(),
                offer.getAppTitle(),
                offer.getIcon(),
                offer.getBundleId(),
                offer.getReward(),
                offer.getInstallDate(),
                offer.getType());
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public void setReward(float reward) {
        this.reward = reward;
    }

    public long getInstallDate() {
        return installDate;
    }

    public void setInstallDate(long installDate) {
        this.installDate = installDate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
