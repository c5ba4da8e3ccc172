package com.tallavo.earn_app.reward.recharge.video.dataModels.megachat;

import io.realm.RealmObject;

/**
 * The image of a photo or GIF message, with its thumbnail.
 */
public class ChatPicture extends RealmObject {
    private String link;
    private String thumbLink;

    public ChatPicture() {
    }

    public String getLink() {
        return link;
    }

    public String getThumbLink() {
        return thumbLink;
    }
}
