package com.tallavo.earn_app.reward.recharge.video.dataModels.megachat;

/**
 * Answer of POST uploadImage: the id of the stored file, to send in a message, and its name.
 */
public class UploadResult {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
