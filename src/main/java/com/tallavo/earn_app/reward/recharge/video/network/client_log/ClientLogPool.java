package com.tallavo.earn_app.reward.recharge.video.network.client_log;

import com.tallavo.earn_app.reward.recharge.video.network.app4offer.RestClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Collects client logs until send() hands them to the backend: the device info alone to
 * device-info, the rest together to client-log. Sent logs leave the pool; failed ones stay.
 */
public class ClientLogPool {
    private static final ClientLogPool INSTANCE = new ClientLogPool();
    private final List<ClientLog> logs = new ArrayList<>();

    public static ClientLogPool getInstance() {
        return INSTANCE;
    }

    public static void add(ClientLog log) {
        INSTANCE.addLog(log);
    }

    public synchronized void addLog(ClientLog log) {
        logs.add(log);
    }

    public synchronized void removeClientLogBy(String title) {
        Iterator<ClientLog> it = logs.iterator();
        while (it.hasNext()) {
            if (title.equals(it.next().getTitle())) {
                it.remove();
            }
        }
    }

    /**
     * Does nothing until a RestClient exists (before the first login).
     */
    public synchronized void send() {
        RestClient client = RestClient.getInstance();
        if (client == null || logs.isEmpty()) {
            return;
        }
        List<ClientLog> batch = new ArrayList<>();
        for (ClientLog log : logs) {
            if (log instanceof DeviceInfoClientLog) {
                client.sendDeviceInfo(log, body -> remove(log), Throwable::printStackTrace);
            } else {
                batch.add(log);
            }
        }
        if (!batch.isEmpty()) {
            client.sendClientLogs(batch, body -> remove(batch), Throwable::printStackTrace);
        }
    }

    private synchronized void remove(ClientLog log) {
        logs.remove(log);
    }

    private synchronized void remove(List<ClientLog> sent) {
        logs.removeAll(sent);
    }
}
