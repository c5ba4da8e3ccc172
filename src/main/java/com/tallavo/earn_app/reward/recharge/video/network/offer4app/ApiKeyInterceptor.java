/*
 * OkHttp interceptor that adds a fixed API key as a query parameter and two language headers to
 * each request passing through it, then passes the rewritten request on.
 */
package com.tallavo.earn_app.reward.recharge.video.network.offer4app;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ApiKeyInterceptor implements Interceptor {

    private static final String HEADER_APP_LANGUAGE = "App-Language";
    private static final String HEADER_DEVICE_LANGUAGE = "Device-Language";
    private static final String HEADER_API_KEY = "apikey";

    private String apiKey;
    private String systemLocale;
    private String appLocale;

    public ApiKeyInterceptor(String apiKey, String systemLocale, String appLocale) {
        this.apiKey = apiKey;
        this.systemLocale = systemLocale;
        this.appLocale = appLocale;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        HttpUrl originalHttpUrl = originalRequest.url();
        // addQueryParameter appends, so a request that already carries apikey ends up with two.
        // This constant names a query parameter, not a header.
        HttpUrl newUrl = originalHttpUrl.newBuilder().addQueryParameter(HEADER_API_KEY, apiKey).build();

        // header replaces any existing value with the same name. OkHttp rejects a null header
        // value, so both locales must be non-null.
        Request request = originalRequest.newBuilder()
                .url(newUrl)
                .header(HEADER_DEVICE_LANGUAGE, systemLocale)
                .header(HEADER_APP_LANGUAGE, appLocale)
                .build();

        return chain.proceed(request);
    }

}
