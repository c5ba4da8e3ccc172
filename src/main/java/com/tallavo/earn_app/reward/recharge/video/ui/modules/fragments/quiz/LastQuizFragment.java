/*
 * Shows the results of the last quiz in a list. When the view is created it compares saved request
 * timestamps in Config with Utils.getRightTime(): if no request was ever made or the next allowed
 * request time has passed, it clears the cached Realm quiz rows and asks the rest service to
 * reload; otherwise it reads the cache. The reload's outcome arrives as a RestServiceEvent on the
 * EventBus, which stops the refresh spinner and, on success, reads the cache into the adapter. One
 * Disposable holds the current Realm subscription; it is replaced on each read and disposed in
 * onStop.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.LastQuizData;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.LastQuizWinner;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentLastQuizBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.RestServiceEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.OnItemClickListener;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.NewProfileFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.santa.GnomeInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LastQuizFragment extends AbstractFragment {

    private static final String TAG = LastQuizWinner.class.getSimpleName();
    private FragmentLastQuizBinding binding;
    private Disposable disposable;
    private LastQuizRVAdapter adapter;
    /**
     * Passed unchanged to GnomeInteractor both to check whether the gnome is enabled and when it
     * is clicked.
     */
    private int gnomeId = 5;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place when
        // AbstractFragment.onCreate runs.
        toolbarTitle = R.string.results;
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        Utils.p(TAG, "onStart() ");
        // Registered only between onStart and onStop, so events posted while the fragment is
        // stopped never reach onEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Utils.p(TAG, "onStop()");
        // Disposing stops the Realm stream from pushing new data into the adapter once the
        // fragment is no longer started.
        EventBus.getDefault().unregister(this);
        if (disposable != null) {
            disposable.dispose();
        }
    }


    @Subscribe
    public void onEvent(RestServiceEvent event) {
        // Only QUIZ_DATA_LOADED and ERROR are handled; both stop the spinner started in
        // updateData, and only a successful load rereads the cache.
        if (event.getAction().equals(RestServiceEvent.Action.QUIZ_DATA_LOADED)) {
            Utils.p(TAG, "onEvent() " + event.getAction());
            binding.refreshLayout.setRefreshing(false);
            readLastQuizData();
        } else if (event.getAction().equals(RestServiceEvent.Action.ERROR)) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_last_quiz, container, false);

        binding.refreshLayout.setColorSchemeColors(Utils.getColor(R.color.colorAccent));
        // Pull-to-refresh is turned off, so the spinner appears only when updateData sets it.
        binding.refreshLayout.setEnabled(false);

        RecyclerView recyclerView = binding.quizStatList;

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter lives on the fragment rather than the view, so a recreated view reuses it
        // and its current rows.
        if (adapter == null) {
            adapter = new LastQuizRVAdapter();
        }

        OnItemClickListener itemClickListener = (OnItemClickListener<QuizWinner>) (view, position, item) -> {
            // Only a winner whose isValid() returns true opens a profile; the profile is built
            // from the winner's public token, name, picture and VIP data.
            if (item.isValid()) {
                getMainActivity().replaceFragmentAndDeepDown(
                        NewProfileFragment.newInstance(new ProfileData(item.getPublicToken(),
                                item.getName(), item.getPicture(), item.getVipData())));
            }
        };

        adapter.setOnItemClickListener(itemClickListener);

        recyclerView.setAdapter(adapter);

        // The gnome image is shown and made clickable only when GnomeInteractor reports this id as
        // enabled; otherwise it keeps its layout visibility.
        if (GnomeInteractor.Companion.isGnomeEnabled(gnomeId)) {
            binding.gnomeImage.setVisibility(View.VISIBLE);
            binding.gnomeImage.setOnClickListener(view -> {
                GnomeInteractor.Companion.gnomeClicked(getContext(), view, gnomeId); });
        }


        // Runs after the adapter is attached, so data read from the cache can be shown at once.
        readFromCacheOrLoad();

        return binding.getRoot();
    }

    private void readLastQuizData() {

        // The previous subscription is dropped so only one Realm stream feeds the adapter at a
        // time.
        if (disposable != null) {
            disposable.dispose();
        }
        // Emissions that are invalid or not yet loaded are filtered out, and the rest are
        // delivered on the main thread because the adapter redraws the RecyclerView; errors are
        // only printed, leaving the current rows.
        disposable = RealmHelper.getLastQuizData(getContext())
                .filter((LastQuizData data) -> data.isValid() && data.isLoaded())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((LastQuizData data) -> {
                    Utils.p(TAG, "quizData " + data.toString());
                    adapter.setLastQuizData(data);
                }, e -> e.printStackTrace());
    }

    private void updateData() {

        // The spinner stays on until onEvent receives QUIZ_DATA_LOADED or ERROR.
        binding.refreshLayout.setRefreshing(true);
        Utils.sendActionToRestService(getContext(),
                "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_LAST_QUIZ");
    }

    private void readFromCacheOrLoad() {

        Calendar lastRequest = Calendar.getInstance();
        lastRequest.setTimeInMillis(Config.getLastQuizRequestedAt());

        String msgLastRequest = String.format("Last Quiz Requested At %s ",
                Utils.getDateFromMilliSec(Config.getLastQuizRequestedAt()));

        String msgNextLastRequest = String.format("Next Quiz Request Available At %s ",
                Utils.getDateFromMilliSec(Config.getNextQuizRequestAvailableAt()));

        Utils.p(TAG, msgLastRequest);
        Utils.p(TAG, msgNextLastRequest);

        // For example, a last request time of 0 always reloads; with the next allowed time 1000
        // and current time 1500 the cache is stale and reloaded, while an equal time still reads
        // the cache.
        if (Config.getLastQuizRequestedAt() == 0
                || Config.getNextQuizRequestAvailableAt() < Utils.getRightTime()) {

            // The cached winners and quiz data are removed before requesting fresh ones, so stale
            // results are not left behind.
            RealmHelper.deleteAll(getContext(), LastQuizWinner.class);
            RealmHelper.deleteAll(getContext(), LastQuizData.class);

            updateData();
        } else {
            readLastQuizData();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
