package com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;

import org.sufficientlysecure.htmltextview.HtmlTextView;

@SuppressWarnings("wrong_constant")
public final class BindingConversions {

    private BindingConversions() {
        throw new AssertionError();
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

    @BindingAdapter("android:textColor") public static void setTextColor(TextView view, @ColorRes int color) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), color));
    }

    /**
     * The time is in seconds, as the server sends it.
     */
    @BindingAdapter("relativeTime") public static void setRelativeTime(TextView view, long time) {
        view.setText(Utils.getRelativeDate(time * 1000L));
    }

    @BindingAdapter("htmlText") public static void setHtmlText(HtmlTextView view, String html) {
        view.setHtml(html == null ? "" : html);
    }

    public static int convertBooleanToVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}
