package com.tallavo.earn_app.reward.recharge.video.helpers;

import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.MessageForSocket;

/**
 * Holds the photo message that PickPhotoFragment has uploaded until the chat sends it on its next
 * socket connect.
 */
public class SingletonLikeApp {
    private static final SingletonLikeApp instance = new SingletonLikeApp();
    private MessageForSocket messageWithImage;

    public static SingletonLikeApp getInstance() {
        return instance;
    }

    public MessageForSocket getMessageWithImage() {
        return messageWithImage;
    }

    public void setMessageWithImage(MessageForSocket messageWithImage) {
        this.messageWithImage = messageWithImage;
    }
}
