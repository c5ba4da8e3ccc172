/*
 * Adds two headers to every outgoing HTTP request: an application key and a per-user token, both
 * fixed when the interceptor is built. LikeryClient registers it on its OkHttp client.
 */
package com.peltelin.likery.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ApiKeyInterceptor implements Interceptor {
    private static final String HEADER_API_KEY = "lkr-api-key";
    private static final String HEADER_USER_TOKEN = "lkr-token";


    private String apiKey;
    private String userToken;

    public ApiKeyInterceptor(String apiKey, String userToken) {
        this.apiKey = apiKey;
        this.userToken = userToken;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request = request
                .newBuilder()
                .header(HEADER_API_KEY, apiKey)
                .header(HEADER_USER_TOKEN, userToken)
                .build();
        return chain.proceed(request);
    }
}
