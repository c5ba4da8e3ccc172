/*
 * Shows a warning slide that the user must acknowledge by ticking a checkbox before the intro
 * pager lets them move on. The pager asks isPolicyRespected before advancing and, on a refusal,
 * calls onUserIllegallyRequestedNextPage, which scrolls to the checkbox, shakes it and shows a
 * snackbar. All view fields are filled in onCreateView, so every other method depends on the view
 * having been created first.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.github.paolorotolo.appintro.ISlideBackgroundColorHolder;
import com.github.paolorotolo.appintro.ISlidePolicy;
import com.google.android.material.snackbar.Snackbar;

public class DangerSlide extends Fragment implements ISlidePolicy, ISlideBackgroundColorHolder {
    private CheckBox checkBox;
    private ScrollView scrollView;
    private View background;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.danger_fragment_slide, container, false);
        background = view.findViewById(R.id.slide_background);
        // Starts with the same blue that getDefaultBackgroundColor reports, so the slide looks the
        // same before and after the pager starts managing its color.
        background.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blue));
        checkBox = view.findViewById(R.id.checkBox);
        scrollView = view.findViewById(R.id.slide_scroll);
        return view;
    }

    @Override
    public boolean isPolicyRespected() {
        //User can skip slide only if he has read checkBox
        return checkBox.isChecked();
    }

    @Override
    public void onUserIllegallyRequestedNextPage() {
        //We show an error if the user tries to get to the next slide without check checkBox
        scrollView.post(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN));
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
        checkBox.startAnimation(animation);
        // The snackbar is anchored on the slide background view because it needs a view from which
        // to find a parent to attach to.
        Snackbar.make(background, R.string.danger_slide_error_message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public int getDefaultBackgroundColor() {
        return ContextCompat.getColor(getContext(), R.color.blue);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // The pager calls this while blending colors between slides, so the value may differ from
        // the default blue.
        background.setBackgroundColor(backgroundColor);
    }
}
