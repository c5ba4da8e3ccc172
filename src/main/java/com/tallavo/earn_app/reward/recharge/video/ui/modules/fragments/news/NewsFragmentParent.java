/*
 * Hosts the news tabs: admin news, the spinner-of-fortune results and quiz results, with the
 * spinner tab left out in test mode. On creation it sends two actions to the REST service, one for
 * finished quizzes and one for finished games. It also sizes the offscreen page limit so every tab
 * page stays alive.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.TabsFragment;

import java.util.ArrayList;

public class NewsFragmentParent extends TabsFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the base class's onCreate already sees these values.
        fragmentId = 7;
        toolbarTitle = R.string.title_news;
        super.onCreate(savedInstanceState);

        // These two requests are sent each time this parent fragment is created, not once per app
        // session.
        Utils.sendActionToRestService(getContext(),
                "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_FINISHED_QUIZZES");
        Utils.sendActionToRestService(getContext(),
                "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_FINISHED_GAMES");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // initTitles builds a new list here only to count the tabs. With 3 tabs the limit is 3, so
        // switching tabs never destroys a page.
        setOffscreenPageLimit(initTitles().size());

        return v;
    }

    @Override
    public ArrayList<Fragment> initFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new AdminNewsFragment());

        // initTitles applies the same check, so both lists keep the same length and order: 3
        // entries normally and 2 in test mode.
        if (!Config.isTestMode()) {
            fragments.add(new RouletteNewsFragment());
        }

        fragments.add(new QuizNewsFragment());

        return fragments;
    }

    @Override
    public ArrayList<String> initTitles() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.main_news));

        if (!Config.isTestMode()) {
            titles.add(getString(R.string.titles_spinner_of_fortune));
        }

        titles.add(getString(R.string.quiz));

        return titles;
    }
}
