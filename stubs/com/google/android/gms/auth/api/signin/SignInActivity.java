/*
 * Stand-in for Google's account chooser (see GoogleSignIn): the user types an e-mail address and
 * signs in with it, which makes it the last signed-in account.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The typed address is saved before finishing, so GoogleSignIn.getLastSignedInAccount returns it
 * later; any non-blank text is accepted, where Google's chooser offers only real accounts.
 */
public class SignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        TextView title = new TextView(this);
        title.setText("Sign in with an account");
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
            GoogleSignIn.prefs(this).edit().putString(GoogleSignIn.EXTRA_EMAIL, address).apply();
            setResult(RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, address));
            finish();
        });
        layout.addView(title);
        layout.addView(email);
        layout.addView(signIn);
        setContentView(layout);
    }
}
