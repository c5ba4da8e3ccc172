/*
 * Hosts two tabs, payout methods by country at index 0 and the request history at index 1. A
 * rating prompt is scheduled five seconds after the history tab becomes current, either by page
 * selection or when REQUESTS_LOADED arrives while it is shown. A flag allows one pending prompt at
 * a time, and onStop cancels any pending prompt along with the bus registration.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.payout;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.RestServiceEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.FragmentReplacer;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fivestarslibrary.FiveStarsDialog;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.TabsFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PayoutMainFragment extends TabsFragment {


    private static final int INDIA_ID = 8;

    private Handler handler;
    private Runnable rateRunnable;
    private boolean trying;

    public PayoutMainFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already set while the base class's
        // onCreate runs.
        fragmentId = 3;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is one-shot: it is cleared before the switch, so the jump to the history tab
        // happens only once per request.
        if (Config.getNeedSwipe()) {
            Config.setNeedSwipe(false);
            setCurrentItem(1, true);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // A null handler means no prompt was ever scheduled; otherwise the pending runnable is
        // dropped and trying is reset so a later visit can schedule again.
        if (handler != null) {
            handler.removeCallbacks(rateRunnable);
            trying = false;
            FiveStarsDialog.removeReplacer();
        }
    }


    @Subscribe
    public void onEvent(RestServiceEvent event) {
        // Index 1 is the PayOutRequestsFragment position set in initFragments, so the prompt only
        // follows loads while that tab is visible.
        if (event.getAction().equals(RestServiceEvent.Action.REQUESTS_LOADED) && getCurrentItem() == 1) {
            tryToShowRateDialog();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Covers reaching the history tab by swipe or tab tap; reaching it without a page
                // change is covered by onEvent.
                if (position == 1) {
                    tryToShowRateDialog();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return view;
    }

    @Override
    public ArrayList<Fragment> initFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The order here must match initTitles and the index 1 checks used for the rating prompt.
        fragments.add(new CountriesFragment());
        fragments.add(new PayOutRequestsFragment());
        return fragments;
    }

    @Override
    public ArrayList<String> initTitles() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.payout_metods));
        titles.add(getString(R.string.all_transactions));
        return titles;
    }


    public void tryToShowRateDialog() {
        Utils.p("tryToShowRateDialog()");
        // Page selection and a load event can both fire for one visit; the flag keeps it to one
        // pending runnable.
        if (!trying) {
            trying = true;
            handler = new Handler();
            rateRunnable = new Runnable() {
                @Override
                public void run() {
                    // Reset before showing, so later visits can schedule again even after a prompt
                    // has run.
                    trying = false;
                    FiveStarsDialog.showAppRaterWithCustomConditions(getContext(), new FragmentReplacer() {
                        @Override
                        public void onReplace(Fragment fragment) {
                            getMainActivity().replaceFragmentAndDeepDown(fragment);
                        }
                    });
                }
            };
            // 5 * 1000 milliseconds gives the five-second delay before the prompt.
            handler.postDelayed(rateRunnable, 5 * 1000);
        }

    }


}
