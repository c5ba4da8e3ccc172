/*
 * Checks that an AnswerPattern's JSON text survives being put in a JSON array, serialized and
 * parsed back, with its id and its text unchanged.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnswerPatternTest {

    /** PatternsDialog sends the templates as a JSON array built from toJsonString. */
    @Test
    public void templateTextIsSentAsJson() throws Exception {
        AnswerPattern pattern = new AnswerPattern("token_2337", "Hi \"all\", see you");
        // The text holds quotes and a comma, so toJsonString has to escape them for this
        // JSONObject parse to succeed and the round trip to match.
        JSONArray sent = new JSONArray().put(new JSONObject(pattern.toJsonString()));
        JSONObject back = new JSONArray(sent.toString()).getJSONObject(0);
        assertEquals("token_2337", back.getString("id"));
        assertEquals("Hi \"all\", see you", back.getString("text"));
    }
}
