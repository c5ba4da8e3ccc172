/*
 * OkHttp interceptor that adds three headers to every request passing through: the android id, the
 * aid header fixed to "no" and the SDK version code. It then continues the chain with the changed
 * request.
 */
package com.tallavo.earn_app.reward.recharge.video.network.appTracker;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    public static final String HEADER_ANDROID = "app-tracker-android-id";
    public static final String HEADER_AID = "app-tracker-aid";
    public static final String HEADER_VERSION_CODE = "app-tracker-sdk-version-code";

    public static final String CONTENT_TYPE = "Content-Type";

    private String androidId;
    private String sdkVersionCode;


    public TokenInterceptor(String androidId, int sdkVersionCode) {
        // Converted once to a string, because header values are strings.
        this.sdkVersionCode = String.valueOf(sdkVersionCode);
        this.androidId = androidId;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // header() replaces any value already set under the same name instead of adding a
        // duplicate.
        Request.Builder builder = original.newBuilder()
                .header(HEADER_ANDROID, androidId)
                .header(HEADER_AID, "no")
                .header(HEADER_VERSION_CODE, sdkVersionCode);

        Request request = builder.build();
        return chain.proceed(request);
    }
}
