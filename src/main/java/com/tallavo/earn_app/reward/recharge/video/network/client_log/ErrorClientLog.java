/*
 * An error entry, batched with other non-device logs for client-log.
 */
package com.tallavo.earn_app.reward.recharge.video.network.client_log;

public class ErrorClientLog extends ClientLog {
    public ErrorClientLog(String title, String message) {
        super(title, message);
    }
}
