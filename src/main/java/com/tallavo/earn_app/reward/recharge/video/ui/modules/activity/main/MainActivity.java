package com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.databinding.ActivityMainBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.AdvertisingIdHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.GoogleAuthModule;
import com.tallavo.earn_app.reward.recharge.video.helpers.geo.GeolocationHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.FragmentReplacer;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.intro.TutorialActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.AuthViewModel;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.RequestError;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher. Shows the tutorial until it was viewed, then signs in with Google (silently when
 * an account is known, else through the sign-in dialog), logs in to the backend with the ID token
 * and hands the user to finishAuth, which opens the main screen.
 */
public class MainActivity extends CoreMainActivity implements FragmentReplacer {
    private static final int REQUEST_CODE_SETTINGS = 10;

    private ActivityMainBinding binding;
    private AuthViewModel authViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Config.isIntroViewed()) {
            startActivity(new Intent(this, TutorialActivity.class));
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(binding.toolbar);

        authViewModel = ViewModelProviders.of(this).get(AuthViewModel.class);
        getLifecycle().addObserver(authViewModel);
        authViewModel.getUserData().observe(this, this::finishAuth);
        authViewModel.getErrorState().observe(this, this::handleErrorState);
        authViewModel.getProgressState().observe(this, show -> {
            if (Boolean.TRUE.equals(show)) {
                DialogManager.Instance.showProgressDialog(this);
            } else {
                DialogManager.Instance.hide();
            }
        });

        AdvertisingIdHelper.Instance.initAdID(this);
        GoogleAuthModule.getInstance().init(this);
        singIn();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Errors that Utils.handleHttpException posts from any request (ban, maintenance, login).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestError(RequestError error) {
        handleErrorState(error);
    }

    /**
     * Signs in silently; when Google asks for the account, GoogleAuthModule opens the dialog.
     */
    @Override
    public void singIn() {
        GoogleAuthModule.getInstance().silentSignIn(this).subscribe(this::login, Throwable::printStackTrace);
    }

    @Override
    public void forcedLogin() {
        singIn();
    }

    public void startSignInDialog() {
        GoogleAuthModule.getInstance().startSignInDialog(this);
    }

    private void login(String googleToken) {
        authViewModel.initRestClient(googleToken).startLogin();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GoogleAuthModule.RC_GET_AUTH_CODE) {
            GoogleAuthModule.getInstance().onActivityResult(this, data).subscribe(this::login, Throwable::printStackTrace);
        } else if (requestCode == GeolocationHelper.REQUEST_CHECK_SETTINGS && resultCode == Activity.RESULT_OK) {
            updateLocation(this, false);
        } else if (requestCode == REQUEST_CODE_SETTINGS && resultCode == Activity.RESULT_OK) {
            // The language changed in the settings.
            restartActivity();
        }
    }

    @Override
    public void onReplace(Fragment fragment) {
        replaceFragmentAndDeepDown(fragment);
    }

    public void hideAppBar() {
        binding.appBar.setVisibility(View.GONE);
    }

    @Override
    public void setDefaultAppBarHeight() {
        binding.appBar.setVisibility(View.VISIBLE);
    }

    /**
     * The screen's own listener goes first; it answers true when the activity should go back.
     * The last screen closes the app.
     */
    @Override
    public void onBackPressed() {
        if (getBackPressedListener() != null && !getBackPressedListener().goBack()) {
            return;
        }
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count > 1) {
            getSupportFragmentManager().popBackStackImmediate();
            showBackArrow(count - 1 > 1);
        } else {
            finish();
        }
    }
}
