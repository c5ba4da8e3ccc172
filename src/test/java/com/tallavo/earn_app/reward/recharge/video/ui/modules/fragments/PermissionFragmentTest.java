/*
 * Opens the fragment registered under the custom tag promocode_help for a signed-in user, then
 * checks the referral description. The text must contain the user's code and the app name, and the
 * clickable span over the code must copy it. Host.runUntil's boolean result is asserted, so the
 * test fails if PermissionFragment never becomes current.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.tallavo.earn_app.reward.recharge.video.Host;
import com.tallavo.earn_app.reward.recharge.video.SignedInTest;
import com.tallavo.earn_app.reward.recharge.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The referral description: the user's own code and the app's name stand in the text, and the code's
 * link copies it.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionFragmentTest extends SignedInTest {
    @Test
    public void theReferralDescriptionShowsMyCodeAndItsLinkCopiesIt() throws Exception {
        signIn("user@mail.example");
        activity.replaceFragmentByCustomTag("promocode_help");
        assertTrue(Host.runUntil(() -> activity.getCurrentFragment() instanceof PermissionFragment));
        TextView description = activity.findViewById(R.id.promocode_descr_tv);
        // ALEX01 is the code expected for this account; the app name must also appear somewhere in
        // the same text.
        assertTrue(description.getText().toString().contains("ALEX01"));
        assertTrue(description.getText().toString().contains(activity.getString(R.string.app_name)));

        Spanned text = (Spanned) description.getText();
        // code + 6 spans the six characters of ALEX01, and the first ClickableSpan over that range
        // is clicked with the description view as its argument.
        int code = text.toString().indexOf("ALEX01");
        text.getSpans(code, code + 6, ClickableSpan.class)[0].onClick(description);
        // The copy is read back through the system ClipboardManager: the first item of the primary
        // clip must be exactly the code.
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals("ALEX01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
