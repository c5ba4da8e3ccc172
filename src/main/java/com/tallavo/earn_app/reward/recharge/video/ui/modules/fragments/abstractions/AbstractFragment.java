/*
 * Base fragment that keeps a fragment id and a toolbar-title string resource across recreation and
 * pushes that title to the hosting MainActivity on each start. The id and title are written to the
 * saved-state Bundle in onSaveInstanceState and read back in onCreate. The host activity reference
 * is only captured in onActivityCreated, so getMainActivity and callBackPressed depend on that
 * callback having run. A menu id is held alongside for subclasses to set and read.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main.MainActivity;

public abstract class AbstractFragment extends Fragment {

    private static final String FRAGMENT_ID_KEY = "FRAGMENT_ID";
    private static final String TITLE_RES_KEY = "TITLE_RES";

    private int menuId;

    protected int fragmentId;

    protected int toolbarTitle;

    private FragmentActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restored before super.onCreate so both values are already set during the rest of
        // creation; on a first launch they stay at whatever a subclass assigned.
        if (savedInstanceState != null) {
            fragmentId = savedInstanceState.getInt(FRAGMENT_ID_KEY);
            toolbarTitle = savedInstanceState.getInt(TITLE_RES_KEY);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Zero means no title was assigned, so the current toolbar text is left alone.
        if (toolbarTitle != 0) {
            getMainActivity().updateToolbarTitle(toolbarTitle);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(FRAGMENT_ID_KEY, fragmentId);
        outState.putInt(TITLE_RES_KEY, toolbarTitle);

        super.onSaveInstanceState(outState);
    }

    public MainActivity getMainActivity() {
        // Returns null until onActivityCreated has run, and the cast fails if the host is not a
        // MainActivity.
        return (MainActivity) activity;
    }

    public void callBackPressed() {
        if (getMainActivity() != null) {
            getMainActivity().onBackPressed();
        }
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public int getFragmentId() {
        return fragmentId;
    }
}
