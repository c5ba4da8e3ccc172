/* Stand-in for AppIntro's AppIntro2 (com.github.paolorotolo:appintro; the served 4.1.0 is built on the
 * support library): an activity that pages through the added slides in a ViewPager, with Skip, Next and
 * Done buttons below. Its layout is built in code, so it needs no resources. */
package com.github.paolorotolo.appintro;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class AppIntro2 extends AppCompatActivity {
    private final List<Fragment> slides = new ArrayList<>();
    private ViewPager pager;
    private FragmentPagerAdapter adapter;
    private int current;
    private boolean skipShown = true;
    private View skipButton;
    private View doneButton;
    protected View nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        adapter = new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return slides.get(position);
            }

            @Override
            public int getCount() {
                return slides.size();
            }
        };
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // a swipe forward is held back like a tap on Next, once this change has been told
                if (position > current && !mayLeave(slides.get(current))) {
                    pager.post(() -> pager.setCurrentItem(current));
                    return;
                }
                current = position;
                updateButtons();
            }
        });

        skipButton = button("Skip", v -> onSkipPressed(slides.get(current)));
        nextButton = button("Next", v -> {
            if (mayLeave(slides.get(current))) pager.setCurrentItem(current + 1);
        });
        doneButton = button("Done", v -> {
            if (mayLeave(slides.get(current))) onDonePressed(slides.get(current));
        });
        LinearLayout bar = new LinearLayout(this);
        // Framework ids, so that a host (the start runner) can press them by name.
        skipButton.setId(android.R.id.button3);
        nextButton.setId(android.R.id.button1);
        doneButton.setId(android.R.id.button2);
        bar.addView(skipButton);
        bar.addView(new View(this), new LinearLayout.LayoutParams(0, 0, 1));
        bar.addView(nextButton);
        bar.addView(doneButton);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        setContentView(root);
        updateButtons();
    }

    private Button button(String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private boolean mayLeave(Fragment slide) {
        if (slide instanceof ISlidePolicy && !((ISlidePolicy) slide).isPolicyRespected()) {
            ((ISlidePolicy) slide).onUserIllegallyRequestedNextPage();
            return false;
        }
        return true;
    }

    private void updateButtons() {
        boolean last = current >= slides.size() - 1;
        skipButton.setVisibility(skipShown && !last ? View.VISIBLE : View.GONE);
        nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(last ? View.VISIBLE : View.GONE);
    }

    public void addSlide(@NonNull Fragment fragment) {
        slides.add(fragment);
        adapter.notifyDataSetChanged();
        updateButtons();
    }

    public void showSkipButton(boolean show) {
        skipShown = show;
        updateButtons();
    }

    /** Slides fade into each other while the pager moves. */
    public void setFadeAnimation() {
        pager.setPageTransformer(false, (page, position) -> page.setAlpha(Math.max(0f, 1f - Math.abs(position))));
    }

    public ViewPager getPager() {
        return pager;
    }

    /** Done was tapped on the last slide and its policy allows leaving it. */
    public void onDonePressed(Fragment currentFragment) {
    }

    public void onSkipPressed(Fragment currentFragment) {
    }
}
