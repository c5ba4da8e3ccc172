package com.tallavo.earn_app.reward.recharge.video.dataModels.spika;

/**
 * An error of the chat socket.
 */
public class ErrorModel {
}
