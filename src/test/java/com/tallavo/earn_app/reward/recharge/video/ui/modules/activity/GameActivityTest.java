/*
 * Starts GameActivity with a game's url and title extras and checks the title and the url its
 * WebView was asked to load.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.tallavo.earn_app.reward.recharge.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs under a plain Application, so the app's own Application start-up is not involved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GameActivityTest {

    /** A game row starts GameActivity with "game_url" and "TITLE": the page loads under the game's name. */
    @Test
    public void gameOpensItsPageUnderItsName() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
                .putExtra("game_url", "http://127.0.0.1/files/game_snake.html")
                .putExtra("TITLE", "Snake");
        // setup() takes the activity through create, start and resume, so the page has been
        // requested by the time of the checks.
        GameActivity activity = Robolectric.buildActivity(GameActivity.class, intent).setup().get();

        assertEquals("Snake", activity.getTitle().toString());
        WebView webView = activity.findViewById(R.id.webView);
        // The shadow records the last url passed to the WebView; nothing is fetched.
        assertEquals("http://127.0.0.1/files/game_snake.html", shadowOf(webView).getLastLoadedUrl());
    }
}
