package com.tallavo.earn_app.reward.recharge.video;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main.MainActivity;

import org.junit.After;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Tests that share the stand-ins of one class (each test signs in as a user whose seed data it alone changes) and
 * start MainActivity signed in.
 */
public abstract class SignedInTest extends StandInsTest {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    protected void signIn(String email) throws Exception {
        controller = Host.signIn(email);
        activity = controller.get();
    }

    /** A shown text view of the screen or of its latest dialog holds the text. */
    protected boolean showsText(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return showsText(activity.getWindow().getDecorView(), text) || d != null && d.isShowing() && showsText(d.getWindow().getDecorView(), text);
    }

    private static boolean showsText(View root, String text) {
        return Host.find(root, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) != null;
    }

    @After
    public void signOut() {
        DialogManager.Instance.hide();
        if (controller != null) controller.pause().stop().destroy();
    }
}
