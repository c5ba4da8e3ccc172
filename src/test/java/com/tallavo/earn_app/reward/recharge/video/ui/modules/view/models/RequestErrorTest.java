/*
 * Feeds RequestErrorKt.handleError either a retrofit HttpException built from a status code and a
 * JSON body, or a ConnectException. It then checks which error subclass comes back, together with
 * its message or string resource.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.ConnectException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * How a failed backend request becomes the error that the screens show (RequestErrorKt).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestErrorTest {
    private AndroidViewModel viewModel;

    @Before
    public void setUp() {
        Utils.setApplicationContext(RuntimeEnvironment.getApplication());
        // A bare view model over the application, passed to handleError as its first argument.
        viewModel = new AndroidViewModel(RuntimeEnvironment.getApplication()) { };
    }

    private static HttpException http(int code, String body) {
        // Response.error yields a failed response with this code and body; handleError reads the
        // reason or message field from that body.
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    @Test
    public void statusCodesMapToLoginBanPreventionAndNetworkErrors() throws Exception {
        // A 401 yields a LoginError even when the JSON body is empty.
        assertTrue(RequestErrorKt.handleError(viewModel, http(401, "{}")) instanceof LoginError);

        RequestError ban = RequestErrorKt.handleError(viewModel, http(403, "{\"reason\":\"multi accounts\"}"));
        assertTrue(ban instanceof BanError);
        // For a 403, the reason field of the body becomes the error message.
        assertEquals("multi accounts", ban.getErrorMessage());

        RequestError prevention = RequestErrorKt.handleError(viewModel, http(503, "{}"));
        assertTrue(prevention instanceof PreventionError);
        assertEquals(R.string.error_temporarily_unavailable, prevention.getErrorRes());

        // A 500 matches none of the cases above, so it becomes a NetworkError whose text is
        // network_error_message filled with 500 and the body's message, here "db is down".
        RequestError other = RequestErrorKt.handleError(viewModel, http(500, "{\"message\":\"db is down\"}"));
        assertTrue(other instanceof NetworkError);
        assertEquals(Utils.format(R.string.network_error_message, 500, "db is down"), other.getErrorMessage());
    }

    @Test
    public void noConnectionIsANetworkErrorWithItsOwnText() throws Exception {
        // With no HTTP response there is no status code, yet the result is still a NetworkError.
        RequestError error = RequestErrorKt.handleError(viewModel, new ConnectException());
        assertTrue(error instanceof NetworkError);
        assertEquals(R.string.no_internet_connection, error.getErrorRes());
    }
}
