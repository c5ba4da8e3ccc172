/* Stand-in for BadgedTabLayout (com.github.rahimlis:BadgedTabLayout, served by no registry): material's
 * TabLayout that shows a badge text beside a tab's title. Tabs made again from the pager keep their badge. */
package com.rahimlis.badgedtablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

public class BadgedTabLayout extends TabLayout {
    private final SparseArray<String> badges = new SparseArray<>();

    /** Made by the layout inflater. */
    public BadgedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A null text takes the badge away. */
    public void setBadgeText(int position, @Nullable String text) {
        badges.put(position, text);
        Tab tab = getTabAt(position);
        if (tab != null) {
            showBadge(tab, text);
        }
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        if (badges.get(position) != null) {
            showBadge(tab, badges.get(position));
        }
    }

    private void showBadge(Tab tab, @Nullable String text) {
        if (tab.getCustomView() == null) {
            if (text == null) {
                return;
            }
            // the tab writes its title into the view with id text1
            LinearLayout view = new LinearLayout(getContext());
            view.setGravity(Gravity.CENTER);
            TextView title = new TextView(getContext());
            title.setId(android.R.id.text1);
            if (getTabTextColors() != null) {
                title.setTextColor(getTabTextColors());
            }
            view.addView(title);
            TextView badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setBackgroundColor(Color.RED);
            int padding = (int) (4 * getResources().getDisplayMetrics().density);
            badge.setPadding(padding, 0, padding, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMarginStart(padding);
            view.addView(badge, params);
            tab.setCustomView(view);
        }
        TextView badge = (TextView) ((LinearLayout) tab.getCustomView()).getChildAt(1);
        badge.setText(text);
        badge.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
