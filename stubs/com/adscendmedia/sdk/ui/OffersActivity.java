/* Stand-in for the Adscend Media offer wall SDK (served by no registry). The offer wall is not rebuilt here:
 * its activity opens as a plain screen that says there are no offers, as an empty wall would. */
package com.adscendmedia.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class OffersActivity extends Activity {

    public static Intent getIntentForOfferWall(Context context, String publisherId, String offerWallId, String userId) {
        return new Intent(context, OffersActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("No offers available");
        setContentView(text);
    }
}
