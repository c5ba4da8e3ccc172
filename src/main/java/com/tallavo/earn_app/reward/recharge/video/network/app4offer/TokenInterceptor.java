/*
 * Network interceptor that stamps each outgoing request with the app's user agent, API key,
 * version code, ID token, FCM token and language. All of these except the FCM token are fixed when
 * the interceptor is built. The FCM token is read from Config on every request, so a refreshed
 * token is sent without rebuilding the client.
 */
package com.tallavo.earn_app.reward.recharge.video.network.app4offer;

import com.tallavo.earn_app.reward.recharge.video.helpers.Config;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {
    private static final String HEADER_CACHE_CONTROL = "Cache-Control";
    private static final String HEADER_API_KEY = "a4o-api-key";
    private static final String HEADER_ACCESS_TOKEN = "a4o-id-token";
    private static final String HEADER_FCM_TOKEN = "a4o-fcm-token";
    private static final String HEADER_VERSION_CODE = "a4o-version-code";
    private static final String HEADER_A4O_CHECK_REVIEW = "a4o-check-review";
    private static final String HEADER_A4O_LANGUAGE = "a4o-language";
    private String language_code;

    private String userAgent;
    private String apiKey;
    private String accessToken;
    private String versionCode;
    @SuppressWarnings("unused")
    private boolean checkReview;
    private String prevFcmToken = "";

    /**
     * The user agent and version code are constants set here; only the key, token and language
     * come from the caller.
     */
    public TokenInterceptor(String apiKey, String accessToken, String language_code) {
        this.apiKey = apiKey;
        this.userAgent = "App4Offer Android 1.8.4.2 (224)".trim();
        this.accessToken = accessToken;
        this.versionCode = String.valueOf(224);
        this.language_code = language_code;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // header() replaces any value of the same name already on the request, so these values win
        // over ones set by Retrofit annotations or earlier interceptors.
        Request newRequest = request.newBuilder().
                header("User-Agent", userAgent).
                header(HEADER_API_KEY, apiKey).
                header(HEADER_VERSION_CODE, versionCode).
                header(HEADER_ACCESS_TOKEN, accessToken).
                header(HEADER_FCM_TOKEN, Config.getFcmToken()).
                header(HEADER_A4O_LANGUAGE, language_code).
                build();

        return chain.proceed(newRequest);
    }


}
