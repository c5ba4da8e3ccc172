/* Stand-in for AppIntro's AppIntro2Fragment (com.github.paolorotolo:appintro; the served 4.1.0 is built on
 * the support library): a slide with a title, an image and a description on a coloured background, laid out
 * in code. */
package com.github.paolorotolo.appintro;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

/**
 * Every setting goes into the arguments bundle and is read back in onCreateView, so a slide that
 * the fragment manager recreates draws the same as the one newInstance made.
 */
public class AppIntro2Fragment extends Fragment {

    /** A typeface is a font file in the app's assets, or null for the default. */
    public static AppIntro2Fragment newInstance(CharSequence title, String titleTypeface,
                                                CharSequence description, String descTypeface,
                                                @DrawableRes int imageDrawable, @ColorInt int bgColor,
                                                @ColorInt int titleColor, @ColorInt int descColor) {
        Bundle args = new Bundle();
        args.putCharSequence("title", title);
        args.putString("titleTypeface", titleTypeface);
        args.putCharSequence("description", description);
        args.putString("descTypeface", descTypeface);
        args.putInt("drawable", imageDrawable);
        args.putInt("bgColor", bgColor);
        args.putInt("titleColor", titleColor);
        args.putInt("descColor", descColor);
        AppIntro2Fragment fragment = new AppIntro2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int padding = (int) (32 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(args.getInt("bgColor"));

        root.addView(text(args.getCharSequence("title"), args.getString("titleTypeface"), args.getInt("titleColor"), 26));
        ImageView image = new ImageView(getContext());
        image.setImageResource(args.getInt("drawable"));
        image.setPadding(0, padding, 0, padding);
        root.addView(image);
        root.addView(text(args.getCharSequence("description"), args.getString("descTypeface"), args.getInt("descColor"), 16));
        return root;
    }

    private TextView text(CharSequence value, String typeface, int color, int sizeSp) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        if (typeface != null) {
            view.setTypeface(Typeface.createFromAsset(getContext().getAssets(), typeface));
        }
        return view;
    }
}
