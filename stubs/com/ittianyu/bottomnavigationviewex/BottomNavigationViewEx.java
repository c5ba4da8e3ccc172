/* Stand-in for BottomNavigationViewEx (com.github.ittianyu:BottomNavigationViewEx, served by no registry):
 * material's BottomNavigationView with the switches and the select-by-position that the app calls. */
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

public class BottomNavigationViewEx extends BottomNavigationView {

    /** Made by the layout inflater. */
    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Without the animation the label of the checked item keeps the size of the others. */
    public BottomNavigationViewEx enableAnimation(boolean enable) {
        float active = getResources().getDimension(
                com.google.android.material.R.dimen.design_bottom_navigation_active_text_size);
        for (int i = 0; i < getMenu().size(); i++) {
            View item = findViewById(getMenu().getItem(i).getItemId());
            TextView small = item.findViewById(com.google.android.material.R.id.smallLabel);
            TextView large = item.findViewById(com.google.android.material.R.id.largeLabel);
            large.setTextSize(TypedValue.COMPLEX_UNIT_PX, enable ? active : small.getTextSize());
        }
        return this;
    }

    /** In shifting mode only the checked item shows its label. */
    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_AUTO
                : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        return this;
    }

    /** In item shifting mode the checked item moves aside to make room for its label. */
    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }

    /** Selects the item at this position of the menu, as a tap on it would. */
    public BottomNavigationViewEx setCurrentItem(int index) {
        setSelectedItemId(getMenu().getItem(index).getItemId());
        return this;
    }
}
