package com.tallavo.earn_app.reward.recharge.video.ui.modules.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.databinding.ActivityLoginBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.GoogleAuthModule;
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main.MainActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.FastAuthViewModel;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.RequestError;

/**
 * Started after a ban. Signing in again with a Google account that the backend accepts goes back
 * to the main screen; a refusal stays here with its reason.
 */
public class LoginActivity extends AppCompatActivity {
    private ActivityLoginBinding binding;
    private FastAuthViewModel authViewModel;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.loginMessage.setText(Config.isBanned() ? R.string.error_user_ban : R.string.no_auth_text);

        authViewModel = ViewModelProviders.of(this).get(FastAuthViewModel.class);
        getLifecycle().addObserver(authViewModel);
        authViewModel.getProgressState().observe(this, show ->
                binding.loginProgress.setVisibility(Boolean.TRUE.equals(show) ? View.VISIBLE : View.GONE));
        authViewModel.getUserData().observe(this, user -> {
            Config.setBanned(false);
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
        authViewModel.getErrorState().observe(this, this::showError);

        GoogleAuthModule.getInstance().init(this);
        binding.signInBtn.setOnClickListener(v -> GoogleAuthModule.getInstance().startSignInDialog(this));
    }

    private void showError(RequestError error) {
        binding.loginMessage.setText(error.hasMessage() ? error.getErrorMessage() : Utils.getString(error.getErrorRes()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GoogleAuthModule.RC_GET_AUTH_CODE) {
            GoogleAuthModule.getInstance().onActivityResult(this, data)
                    .subscribe(token -> authViewModel.initRestClient(token).startLogin(), Throwable::printStackTrace);
        }
    }
}
