/*
 * Checked exception that carries a Retrofit Response, so a caller can read the failed request's
 * status code and body.
 */
package com.tallavo.earn_app.reward.recharge.video.network.appTracker;

import retrofit2.Response;

public class ErrorRequestException extends Exception {

    private Response mResponse;

    public ErrorRequestException(Response response) {
        mResponse = response;
    }

    public Response getResponse() {
        return mResponse;
    }
}
