/*
 * Lists the participants of a roulette session from a Realm query, asks a REST service to load
 * them when the view is created and on pull-to-refresh, and stops the refresh spinner when an
 * event bus reports the load's result. The session id arrives through newInstance arguments and is
 * kept across recreation in onSaveInstanceState. The fragment is registered on the default
 * EventBus only between onStart and onStop, so results posted while it is stopped do not reach it.
 * Clicking a valid row opens that participant's profile, and a gnome image is shown when
 * GnomeInteractor reports this screen's gnome as enabled.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.ruletka;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Participant;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentRouletteParticipantListBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.GameSessionEvent;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.NewProfileFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.santa.GnomeInteractor;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.RealmRVBindingAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RuletkaParticipantsFragment extends AbstractFragment {

    public static final String KEY_ID = "key_id";
    private static final String TAG = RuletkaParticipantsFragment.class.getSimpleName();
    private FragmentRouletteParticipantListBinding binding;
    private int sessionId;
    /**
     * Id this screen passes to GnomeInteractor both to check whether its gnome is shown and to
     * report a click on it.
     */
    private int gnomeId = 4;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the id is read from the arguments set by newInstance, so
        // getArguments() must not be null there; after recreation the saved bundle supplies it.
        if (savedInstanceState == null) {
            sessionId = getArguments().getInt(KEY_ID);
        } else {
            sessionId = savedInstanceState.getInt(KEY_ID);
        }
        fragmentId = 15;
        toolbarTitle = R.string.titles_spinner_of_fortune;
    }

    public static RuletkaParticipantsFragment newInstance(int id) {
        RuletkaParticipantsFragment fragment = new RuletkaParticipantsFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Utils.p(TAG, "onStart()");
        // Paired with the unregister in onStop; EventBus rejects registering the same subscriber
        // twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Utils.p(TAG, "onStop()");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_roulette_participant_list, container, false);
        binding.rouletteRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.rouletteRefreshLayout.setOnRefreshListener(() -> {
            // The request carries the session id under KEY_ID; its outcome arrives later through
            // onEvent as a GameSessionEvent, not as a return value.
            Utils.sendActionToRestService(getContext(),
                    "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_PARTICIPANTS", "KEY_ID", sessionId);
        });

        // Sent once per view creation, so returning to this screen reloads the participants even
        // without a manual refresh.
        Utils.sendActionToRestService(getContext(),
                "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_PARTICIPANTS", "KEY_ID", sessionId);
        binding.rouletteParticipantList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is not kept in a field; it is attached to the recycler view and fills rows
        // from the Realm query through the participant binding variable.
        RealmRVBindingAdapter.createInstance(getContext(), RealmHelper.getParticipants(getContext()), true)
                .bindRecyclerView(binding.rouletteParticipantList, R.layout.roulette_participant_item)
                .bindWithVariable(BR.participant)
                .setOnItemClickListener(new RealmRVBindingAdapter.OnItemClickListener<Participant>() {
                    @Override
                    public void onItemClick(View view, int pos, Participant data) {
                        // Realm rows can be deleted while the list is shown; an invalid row is
                        // only logged instead of opening a profile from a deleted object.
                        if (data.isValid()) {
                            openProfile(data);
                        } else {
                            Utils.p(TAG, "participant not Valid");
                        }
                    }
                });

        if (GnomeInteractor.Companion.isGnomeEnabled(gnomeId)) {
            binding.gnomeImage.setVisibility(View.VISIBLE);
            binding.gnomeImage.setOnClickListener(v -> {
                GnomeInteractor.Companion.gnomeClicked(getContext(), v, gnomeId);
            });
        }

        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    private void openProfile(Participant data) {
        getMainActivity().replaceFragmentAndDeepDown(NewProfileFragment.newInstance(new ProfileData(data.getPublicToken(),
                data.getName(), data.getPicture(), data.getVipData())));
    }

    @Subscribe
    public void onEvent(GameSessionEvent event) {
        Utils.p(TAG, "onEvent() " + event.getAction());
        DialogManager.Instance.hide();
        if (event.getAction().equals(GameSessionEvent.Action.PARTICIPANTS_LOADED)) {
            binding.rouletteRefreshLayout.setRefreshing(false);
        } else if (event.getAction().equals(GameSessionEvent.Action.PARTICIPANTS_ERROR)) {
            binding.rouletteRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the id onCreate reads back when savedInstanceState is not null.
        outState.putInt(KEY_ID, sessionId);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears the menu without inflating any items, so this screen shows none of the help items
        // the roulette screen adds.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }
}
