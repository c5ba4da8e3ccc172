/*
 * Runs an intro slide that blocks progress until READ_PHONE_STATE is granted, using one button for
 * both asking and continuing. The button either requests the permission through Dexter or, once it
 * is granted, advances the hosting TutorialActivity. Dexter's callbacks update the button label,
 * send an analytics event on a grant, and show dialogs for the rationale and permanent-denial
 * cases. The pager checks the same permission through isPolicyRespected before it allows moving
 * forward.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.intro;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.network.MyAppMetrica;
import com.github.paolorotolo.appintro.ISlidePolicy;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

public class PermissionsFragment extends Fragment implements ISlidePolicy {
    private AppCompatButton button;
    private ScrollView scrollView;
    private View background;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.premission_fragment_slide, container, false);
        background = view.findViewById(R.id.slide_background);
        button = view.findViewById(R.id.grant_button);
        // The granted state is checked again on each tap instead of being cached, so a permission
        // granted from system settings takes effect without recreating the view.
        button.setOnClickListener(v -> {
            if (isPolicyRespected()) {
                // When the host is not a TutorialActivity, getTutorialActivity returns null and
                // the tap does nothing.
                if (getTutorialActivity() != null)
                    getTutorialActivity().performNext();
            } else
                requestPermissions();
        });
        // The label is chosen once, when the view is created. For example, reopening the slide
        // with the permission already granted shows "continue" right away; after that, only
        // onPermissionGranted changes the label.
        button.setText(isPolicyRespected() ?
                R.string.action_continue : R.string.grant_permissions);
        scrollView = view.findViewById(R.id.slide_scroll);
        return view;
    }

    @Override
    public boolean isPolicyRespected() {
        return checkPermissions();
    }

    private boolean checkPermissions() {
        // The result comes from the system's live permission state, so revoking the permission in
        // settings makes the slide block again.
        return ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onUserIllegallyRequestedNextPage() {
        // Deferred with post so the scroll runs after layout and brings the button into view
        // before it shakes.
        scrollView.post(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN));
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
        button.startAnimation(animation);
    }

    private void requestPermissions() {
        // onSameThread has Dexter deliver its callbacks on the calling thread, which is the main
        // thread when this runs from the click handler, so the button can be updated directly.
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.READ_PHONE_STATE)
                .withListener(new PermissionListener() {
                    @Override public void onPermissionGranted(PermissionGrantedResponse response) {
                        // A grant only relabels the button; the user must tap again to advance,
                        // and that tap then passes the isPolicyRespected check.
                        button.setText(R.string.action_continue);
                        MyAppMetrica.Instance.sendIntroSlideEvent(response.getPermissionName());
                    }
                    @Override public void onPermissionDenied(PermissionDeniedResponse response) {
                        // Only a permanent denial shows a dialog, because the system will no
                        // longer show its own prompt and only app settings can grant it. A plain
                        // denial leaves the button unchanged, so the next tap asks again.
                        if (response.isPermanentlyDenied()) {
                            DialogManager.Instance.showErrorMessage(getContext(),
                                    R.string.attention,
                                    R.string.permission_cant_be_requested,
                                    R.drawable.ic_report_problem_gold,
                                    (dialog, which) -> Utils.openAppPermissionsSettings(getContext()),
                                    false);
                        }
                    }
                    // The explanation dialog's action resumes the paused request through the
                    // token, which then shows the system prompt.
                    @Override public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        DialogManager.Instance.showErrorMessage(getContext(),
                                R.string.attention,
                                R.string.permission_read_phone_state,
                                R.drawable.ic_report_problem_gold,
                                (dialog, which) -> token.continuePermissionRequest(),
                                false);
                    }
                }).onSameThread().check();
    }

    private void sendStat(List<PermissionGrantedResponse> permissions) {
        // Sends one intro event per granted permission, using the permission's name as the event
        // value.
        for (PermissionGrantedResponse permission : permissions) {
            MyAppMetrica.Instance.sendIntroSlideEvent(permission.getPermissionName());
        }
    }

    private TutorialActivity getTutorialActivity() {
        if (getActivity() instanceof TutorialActivity)
            return (TutorialActivity) getActivity();
        else
            return null;
    }
}
