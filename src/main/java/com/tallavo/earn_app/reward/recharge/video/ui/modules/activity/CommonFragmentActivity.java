package com.tallavo.earn_app.reward.recharge.video.ui.modules.activity;

import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * An activity that shows its screens as fragments in one container. Each back stack entry is
 * named by the fragment's simple class name, which checkIsFragmentInStack looks for.
 */
public abstract class CommonFragmentActivity extends AppCompatActivity {

    protected boolean backArrowShowed;

    public void replaceFragment(Fragment fragment, int containerId) {
        replaceFragment(fragment, containerId, false);
    }

    /**
     * With clearStack the fragment becomes the only entry of the back stack.
     */
    public void replaceFragment(Fragment fragment, int containerId, boolean clearStack) {
        replaceFragment(fragment, containerId, FragmentTransaction.TRANSIT_NONE, clearStack, true);
    }

    public void replaceFragment(Fragment fragment, int containerId, int transit, boolean clearStack, boolean addToBackStack) {
        if (clearStack) {
            clearBackStack();
        }
        commit(fragment, containerId, transit, addToBackStack);
        getSupportFragmentManager().executePendingTransactions();
        showBackArrow(getSupportFragmentManager().getBackStackEntryCount() > 1);
    }

    /**
     * Opens a screen on top of the current one, with the back arrow.
     */
    public void replaceFragmentAndDeepDown(Fragment fragment, int containerId, int transit) {
        replaceFragmentAndDeepDown(fragment, containerId, transit, true);
    }

    public void replaceFragmentAndDeepDown(Fragment fragment, int containerId, int transit, boolean addToBackStack) {
        commit(fragment, containerId, transit, addToBackStack);
        showBackArrow(true);
    }

    private void commit(Fragment fragment, int containerId, int transit, boolean addToBackStack) {
        String tag = fragment.getClass().getSimpleName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .setTransition(transit)
                .replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    public void clearBackStack() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStackImmediate(manager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public boolean checkIsFragmentInStack(String simpleName) {
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
            if (simpleName.equals(manager.getBackStackEntryAt(i).getName())) {
                return true;
            }
        }
        return false;
    }

    public Fragment getCurrentFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    public void showBackArrow(boolean show) {
        backArrowShowed = show;
        showBackArrowStupid(show);
    }

    /**
     * Only switches the arrow of the action bar, without remembering it.
     */
    public void showBackArrowStupid(boolean show) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(show);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
