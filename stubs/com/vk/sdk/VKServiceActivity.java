/*
 * Stand-in for the VK SDK's sign-in screen (com.vk.sdk.VKServiceActivity of com.vk:androidsdk 1.6.9,
 * whose sign-in needs the VK app or VK's site): the user types the e-mail of a VK account and signs in
 * with it, which makes a local access token for that account the SDK's current token. The rest of the
 * served SDK (VKSdk.login, VKSdk.onActivityResult, VKAccessToken) runs as it is.
 */
package com.vk.sdk;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VKServiceActivity extends Activity {

    private static final String KEY_SCOPE_LIST = "scope";

    public enum VKServiceType {
        Authorization(10485),
        Captcha(14079),
        Validation(11477);

        private final int outerCode;

        VKServiceType(int outerCode) {
            this.outerCode = outerCode;
        }

        public int getOuterCode() {
            return outerCode;
        }
    }

    static void startLoginActivity(Activity activity, ArrayList<String> scopeList) {
        activity.startActivityForResult(new Intent(activity, VKServiceActivity.class)
                .putStringArrayListExtra(KEY_SCOPE_LIST, scopeList), VKServiceType.Authorization.getOuterCode());
    }

    static void startLoginActivity(Fragment fragment, ArrayList<String> scopeList) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), VKServiceActivity.class)
                .putStringArrayListExtra(KEY_SCOPE_LIST, scopeList), VKServiceType.Authorization.getOuterCode());
    }

    /**
     * The sign-in screen is a plain form built in code, with no VK app or web page involved.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        TextView title = new TextView(this);
        title.setText("Sign in with a VK account");
        EditText email = new EditText(this);
        email.setId(android.R.id.edit);
        email.setHint("E-mail");
        email.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        Button signIn = new Button(this);
        signIn.setId(android.R.id.button1);
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> {
            String address = email.getText().toString().trim();
            if (address.isEmpty()) {
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put(VKAccessToken.ACCESS_TOKEN, "local:" + address);
            // The user id is the address's hash with the sign bit cleared, so it is never
            // negative, and the same address always gets the same id.
            params.put(VKAccessToken.USER_ID, String.valueOf(address.hashCode() & Integer.MAX_VALUE));
            params.put(VKAccessToken.EMAIL, address);
            // A lifetime of 0 makes the token one that does not expire.
            params.put(VKAccessToken.EXPIRES_IN, "0");
            ArrayList<String> scopes = getIntent().getStringArrayListExtra(KEY_SCOPE_LIST);
            if (scopes != null) {
                params.put(VKAccessToken.SCOPE, TextUtils.join(",", scopes));
            }
            VKAccessToken.replaceToken(this, VKAccessToken.tokenFromParameters(params));
            setResult(RESULT_OK);
            finish();
        });
        layout.addView(title);
        layout.addView(email);
        layout.addView(signIn);
        setContentView(layout);
    }
}
