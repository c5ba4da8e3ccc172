/*
 * Lets each request through and returns a rebuilt copy of the real response with its content
 * unchanged.
 */
package com.tallavo.earn_app.reward.recharge.video.network.app4offer

import okhttp3.Interceptor
import okhttp3.Response

class MockInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request()).newBuilder().build()
    }


}
