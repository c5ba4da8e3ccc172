/*
 * Static data-binding conversions and adapters for layout expressions: an int colour becomes a
 * ColorDrawable, float margins are rounded into the view's margin params, and int resources or
 * drawables are applied to images, backgrounds and text colour. The private constructor throws, so
 * the class holds only static members.
 */
package com.peltelin.likery.helpers;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingConversion;

@SuppressWarnings("wrong_constant")
public final class BindingConversions {

    private BindingConversions() {
        throw new AssertionError();
    }

    @BindingConversion public static ColorDrawable convertColorToDrawable(int color) {
        // A zero colour yields null instead of a drawable.
        return (color != 0 ? new ColorDrawable(color) : null);
    }

    @BindingAdapter("android:layout_marginLeft") public static void setLeftMargin(View view, float leftMargin) {
        // The cast needs the view's layout params to be MarginLayoutParams. The margin is rounded,
        // so 7.5f becomes 8 pixels, and the other three margins are kept.
        ViewGroup.MarginLayoutParams marginParams = ((ViewGroup.MarginLayoutParams) view.getLayoutParams());
        marginParams.setMargins(Math.round(leftMargin), marginParams.topMargin, marginParams.rightMargin, marginParams.bottomMargin);
        // Setting the params back is what makes the view lay out again with the new margin.
        view.setLayoutParams(marginParams);
    }

    @BindingAdapter("android:layout_marginRight") public static void setRightMargin(View view, float rightMargin) {
        ViewGroup.MarginLayoutParams marginParams = ((ViewGroup.MarginLayoutParams) view.getLayoutParams());
        marginParams.setMargins(marginParams.leftMargin, marginParams.topMargin, Math.round(rightMargin), marginParams.bottomMargin);
        view.setLayoutParams(marginParams);
    }

    @BindingAdapter("bind:onClickRunnable") public static void bindOnClick(View view, Runnable runnable) {
        // The clicked view passed to the listener is ignored; the runnable runs with no arguments.
        view.setOnClickListener((v) -> runnable.run());
    }

    @BindingAdapter("android:src") public static void setImageViewResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    @BindingAdapter("android:background") public static void setBackGroundResource(View view, int resource) {
        view.setBackgroundResource(resource);
    }

    @BindingAdapter("android:background") public static void setBackGroundDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    @BindingAdapter("android:textColor") public static void setTextColor(AppCompatTextView view, @ColorRes int color) {
        // The attribute holds a colour resource id, which Utils.getColor resolves against the
        // view's context before it is applied.
        view.setTextColor(Utils.getColor(view.getContext(), color));
    }

    public static int convertBooleanToVisibility(boolean visible) {
        // True maps to VISIBLE and false to GONE, so a hidden view takes no layout space.
        return visible ? View.VISIBLE : View.GONE;
    }
}
