package com.peltelin.videoadprovider.net_work;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the agent (the provider's api key) with every request, as the User-Agent header.
 */
public class RequestInterceptor implements Interceptor {

    private final String agent;

    public RequestInterceptor(String agent) {
        this.agent = agent;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("User-Agent", agent)
                .build();
        return chain.proceed(request);
    }
}
