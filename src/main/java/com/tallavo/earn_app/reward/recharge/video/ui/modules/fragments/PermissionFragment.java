/*
 * Explains one permission, or the referral code, depending on an action string kept in the
 * arguments and the saved state. The string is the usage-access settings action, the overlay
 * settings action, or an empty string for the referral description. For overlay it offers a
 * pulsing button that opens this package's settings page. onActivityResult then stores whether
 * overlay drawing is now allowed, and either restarts SettingsActivity or goes back. The referral
 * branch puts the promo code into the text and makes the code and the store link copy to the
 * clipboard.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.network.MyAppMetrica;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main.CoreMainActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.settings.SettingsActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.santa.GnomeInteractor;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

public class PermissionFragment extends Fragment {
    private static final String TAG = PermissionFragment.class.getSimpleName();
    /**
     * Key under which the action string is kept, both in the arguments and in the saved state.
     */
    public static final String KEY_PERM_TYPE = "KEY_PERM_TYPE";

    /**
     * Settings action string, or empty for the referral view. Any other value leaves every
     * instruction view hidden.
     */
    private String actionSettingsType;
    private int gnomeId = 2;

    public PermissionFragment() {

    }


    /**
     * Puts the action into the arguments, which onCreate reads on first creation.
     */
    public static PermissionFragment newInstance(String param1) {
        PermissionFragment newFragment = new PermissionFragment();

        Bundle args = new Bundle();
        args.putString(KEY_PERM_TYPE, param1);
        newFragment.setArguments(args);
        return newFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Utils.p(TAG, "onCreate()");

        // Saved state wins over the arguments, so after recreation the value written by
        // onSaveInstanceState is used.
        if (savedInstanceState != null) {
            actionSettingsType = savedInstanceState.getString(KEY_PERM_TYPE);
        } else {
            actionSettingsType = getArguments().getString(KEY_PERM_TYPE);
        }

        Utils.p(TAG, " actionSettingsType= " + actionSettingsType);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_permission, container, false);

        // equals is called on the field, so onCreate must have set it to a non-null value.
        if (actionSettingsType
                .equals(Settings.ACTION_USAGE_ACCESS_SETTINGS)) { // show stat descr view
            root.findViewById(R.id.stat_instructions_view).setVisibility(View.VISIBLE);
        } else if (actionSettingsType
                .equals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)) { // show aler descr view
            root.findViewById(R.id.alert_instructions_view).setVisibility(View.VISIBLE);
            // Two app names each swap in their own example image. For any other name the layout's
            // default image stays.
            if (Config.getAppName().equals("EASY_CASH")) {
                ((ImageView) root.findViewById(R.id.ic_perm_alert_example)).setImageResource(
                        R.drawable.ic_overlay_settings_ec);
            } else if (Config.getAppName().equals("\u041b\u0415\u0413\u041a\u0418\u0415_\u0414\u0415\u041d\u042c\u0413\u0418")) {
                ((ImageView) root.findViewById(R.id.ic_perm_alert_example)).setImageResource(
                        R.drawable.overlay_settings_ld);
            }
            // Captured outside the listener so a click can check whether any activity handles the
            // intent.
            final PackageManager packageManager = getActivity().getPackageManager();
            Button openSettingsBtn = root.findViewById(R.id.open_settings_btn);
            // Tinting runs only on Lollipop and newer. Older versions keep the button's untinted
            // drawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                openSettingsBtn.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(
                        ContextCompat.getDrawable(getContext(), R.drawable.ic_settings_vector),
                        ContextCompat.getColor(getContext(), R.color.white)), null, null, null);
            }
            openSettingsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The package: URI targets this app's own settings entry, for example
                    // package:<this app's package name>.
                    Intent intent = new Intent(actionSettingsType,
                            Uri.parse("package:" + Utils.getPackageName()));
                    if (intent.resolveActivity(packageManager) != null) {
                        // Started from the fragment inside SettingsActivity, so the result reaches
                        // this fragment's onActivityResult. Elsewhere the activity itself receives
                        // the result under the same request code.
                        if (getActivity() instanceof SettingsActivity) {

                            startActivityForResult(intent, CoreMainActivity.PERMISSION_REQUEST_CODE_ALERT_WINDOW);
                        } else {
                            getActivity().startActivityForResult(intent,
                                    CoreMainActivity.PERMISSION_REQUEST_CODE_ALERT_WINDOW);
                        }
                    } else {
                        // When no activity resolves for the action, an error message is shown
                        // instead of launching anything.
                        DialogManager.Instance
                                .showMessage(getContext(), R.string.error, R.string.error_settings);
                    }
                }
            });
            // The infinite scale animation keeps the button pulsing for as long as it is on
            // screen.
            Animation pulse = AnimationUtils.loadAnimation(getContext(), R.anim.scale_infinite_animation);
            openSettingsBtn.startAnimation(pulse);
        } else if (actionSettingsType.equals("")) { // referral descr

            // Referral mode has nothing to open in settings, so the settings button is removed.
            root.findViewById(R.id.promocode_descr_wrapper).setVisibility(View.VISIBLE);
            root.findViewById(R.id.open_settings_btn).setVisibility(View.GONE);

            String fullDescr = Utils.getString(R.string.promocode_descr);
            final String refCode = RealmHelper.getAffiliate(getContext()).getCode();
            // The resource text holds the literal placeholders ПРОМОКОД and ПРИЛОЖЕНИЕ. Every
            // occurrence is replaced, by the user's affiliate code and the app name respectively.
            fullDescr = fullDescr.replace("ПРОМОКОД", refCode).
                    replace("ПРИЛОЖЕНИЕ", Utils.getString(R.string.app_name));
            TextView descrTv = root.findViewById(R.id.promocode_descr_tv);
            descrTv.setText(fullDescr);
            // LinkBuilder styles the code where it appears in the text. A click copies the code,
            // shows a toast and may reveal the gnome.
            Link linkCode =
                    new Link(refCode).setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent))
                            .setHighlightAlpha(.1f).setUnderlined(true)
                            .setOnClickListener(new Link.OnClickListener() {
                                @Override
                                public void onClick(String clickedText) {
                                    Utils.copyText2Clipboard(clickedText);
                                    Utils.showToastShort(R.string.code_copied);
                                    // The gnome is revealed only after the code is copied, and
                                    // only if GnomeInteractor enables it for this fragment's
                                    // gnomeId.
                                    if (GnomeInteractor.Companion.isGnomeEnabled(gnomeId)) {
                                        root.findViewById(R.id.gnome_image).setVisibility(View.VISIBLE);
                                        root.findViewById(R.id.gnome_image)
                                                .setOnClickListener(v -> GnomeInteractor.Companion
                                                        .gnomeClicked(getContext(), v, gnomeId));
                                    }
                                }
                            });
            // The displayed store text is styled as a link, but a click copies a store URL built
            // from the referral code rather than the displayed text.
            Link linkGooglePlay =
                    new Link("https://play.google.com/store/apps/\u2026").setTextColor(
                            ContextCompat.getColor(getContext(), R.color.colorAccent))
                            .setHighlightAlpha(.1f).setUnderlined(true)
                            .setOnClickListener(new Link.OnClickListener() {
                                @Override
                                public void onClick(String clickedText) {
                                    Utils.copyText2Clipboard(Utils.createUrlToGooglePlay(refCode));
                                    Utils.showToastShort(R.string.copied);
                                }
                            });
            // build applies both links to descrTv's current text, so it must run after setText.
            LinkBuilder.on(descrTv).addLink(linkCode).addLink(linkGooglePlay).build();
        }

        return root;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Utils.p(TAG, "onSaveInstanceState()");
        // Keeps the action across recreation, and onCreate reads it back before falling back to
        // the arguments.
        outState.putString(KEY_PERM_TYPE, actionSettingsType);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The same request code is used for every settings launch from this fragment, and this
        // branch checks only the overlay permission.
        if (requestCode == CoreMainActivity.PERMISSION_REQUEST_CODE_ALERT_WINDOW) {
            // Stores the current overlay state whether or not it was granted, so Config reflects
            // the outcome of the settings visit.
            Config.setOverlayEnabled(
                    Utils.checkPermissionOverLay(getContext()));
            if (Utils.checkPermissionOverLay(getContext())) {
                // send app metrica event
                MyAppMetrica.Instance.sendIntroEvent("OVERLAY_FROM_SETTINGS");
                // Inside settings a toast is shown and SettingsActivity restarts. Elsewhere the
                // fragment is left through back navigation.
                if (getActivity() instanceof SettingsActivity) {
                    Utils.showToast(R.string.permission_granted_overlay_mess);
                    ((SettingsActivity) getActivity()).restartActivity();
                } else {
                    getActivity().onBackPressed();
                }
            } else {
                Utils.showToast(R.string.permission_not_granted);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
