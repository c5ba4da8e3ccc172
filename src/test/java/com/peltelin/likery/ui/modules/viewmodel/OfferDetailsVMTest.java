/*
 * Checks, for three Campaigns parsed from JSON, whether OfferDetailsVM enables the task button and
 * which colour, icon and left-time text it picks from status and expiredIn.
 */
package com.peltelin.likery.ui.modules.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.google.gson.Gson;
import com.peltelin.likery.R;
import com.peltelin.likery.models.Campaign;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfferDetailsVMTest {

    /**
     * Gson fills the Campaign from a JSON object with only id, service, status and expiredIn, so
     * every other field keeps its default.
     */
    private static OfferDetailsVM vm(String status, long expiredIn) {
        return new OfferDetailsVM(new Gson().fromJson(
                "{\"id\":1,\"service\":\"vk\",\"status\":\"" + status + "\",\"expiredIn\":" + expiredIn + "}", Campaign.class));
    }

    @Test
    public void aTaskCanBeDoneOnlyWhileActiveAndInTime() {
        TextView tv = new TextView(RuntimeEnvironment.getApplication());

        OfferDetailsVM active = vm("active", 125);
        assertTrue(active.isBtnEnabled());
        OfferDetailsVM.getLeftTime(tv, 125, "active");
        // getLeftTime writes straight into the TextView; with 125 and "active" it must read "Ends
        // in 2 minutes".
        assertEquals("Ends in 2 minutes", tv.getText().toString());

        OfferDetailsVM expired = vm("active", 0);
        // An active campaign with expiredIn 0 is disabled and gets the error colour and icon.
        assertFalse(expired.isBtnEnabled());
        assertEquals(R.color.statusError, expired.getTextLeftColor());
        assertEquals(R.drawable.ic_error, expired.getStatusIcon());

        OfferDetailsVM checked = vm("finishing", 3000);
        assertFalse(checked.isBtnEnabled());
        assertEquals(R.color.statusOk, checked.getTextLeftColor());
        OfferDetailsVM.getLeftTime(tv, 3000, "finishing");
        // A finishing campaign is disabled even with 3000 left and shows the ok colour and the
        // done text, so its status outweighs the time left.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.done), tv.getText().toString());
    }
}
