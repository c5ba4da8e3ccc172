package com.tallavo.earn_app.reward.recharge.video.network.client_log;

/**
 * A failed request: its URL and the raw error body.
 */
public class HttpErrorClientLog extends ClientLog {
    public HttpErrorClientLog(String url, String body) {
        super("Http error " + url, body);
    }
}
