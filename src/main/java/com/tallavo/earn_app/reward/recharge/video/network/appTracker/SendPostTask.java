/*
 * Sends one POST with the given headers and raw body on an AsyncTask background thread and reports
 * success as a Boolean. doInBackground ignores its parameters and uses the URL, headers and bytes
 * given to the constructor.
 */
package com.tallavo.earn_app.reward.recharge.video.network.appTracker;

import android.os.AsyncTask;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;


public class SendPostTask extends AsyncTask<String, Void, Boolean> {
    private String urlString;
    private HashMap<String, String> headers;
    private byte[] data;

    public SendPostTask(String urlString, HashMap<String, String> headers, byte[] data) {
        this.urlString = urlString;
        this.headers = headers;
        this.data = data;
    }

    @Override
    protected Boolean doInBackground(String... param) {
        try {
            int code = sendPostRequest(urlString, headers, data);
            // Only 2xx counts as success, so 204 gives true while 301 or 404 give false; an
            // IOException also ends in false.
            return code >= 200 && code < 300;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Each map entry becomes a request header, the bytes are written as the body and closed, and
     * then the status code is read. The finally block disconnects in every case, including on an
     * exception.
     */
    public int sendPostRequest(String requestURL, HashMap<String, String> postDataParams, byte[] postData) throws IOException {
        URL url;

        url = new URL(requestURL);

        // HttpURLConnection serves the https host and a plain http one that the setting may name.
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            conn.setRequestMethod("POST");

            for (Map.Entry<String, String> entry : postDataParams.entrySet()) {
                conn.setRequestProperty(entry.getKey(), entry.getValue());
            }

            conn.setDoOutput(true);

            DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
            try {
                wr.write(postData);
                wr.flush();
            } finally {
                wr.close();
            }

            return conn.getResponseCode();
        } finally {
            conn.disconnect();
        }
    }
}
