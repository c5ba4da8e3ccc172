/*
 * Lists the available social services from local storage, refreshed through the REST service, and
 * lets the user add an account or open its profile. Tapping a service starts authorization when no
 * Account is stored; otherwise it replaces the screen with ProfileFragment for that service. A
 * saved auth-try flag, cleared by a two-second timer, blocks repeated authorization taps. Results
 * arrive as RestServiceEvent messages while the fragment is started. onEvent then stops the
 * spinner, shows or hides the progress dialog, sets the placeholder and add-account hint from
 * stored counts, and shows error dialogs.
 */
package com.peltelin.likery.ui.modules.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.peltelin.likery.BR;
import com.peltelin.likery.R;
import com.peltelin.likery.databinding.FragmentPovidersBinding;
import com.peltelin.likery.helpers.Config;
import com.peltelin.likery.helpers.RealmLikery;
import com.peltelin.likery.helpers.Utils;
import com.peltelin.likery.models.Account;
import com.peltelin.likery.models.SocialService;
import com.peltelin.likery.network.eventbus.RestServiceEvent;
import com.peltelin.likery.services.ServiceManager;
import com.peltelin.likery.ui.modules.activity.LikeryActivity;
import com.peltelin.likery.ui.modules.universalRVAdapter.RecyclerBindingAdapter;
import com.peltelin.likery.ui.modules.viewmodel.ServiceVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ServicesFragment extends Fragment {

    private static final String TAG = ServicesFragment.class.getSimpleName();
    private FragmentPovidersBinding binding;
    /**
     * The progress dialog is null until the first SHOW_PROGRESS event. It is hidden on success, on
     * most error events, and in onStop.
     */
    private MaterialDialog progress;
    private boolean authStarted;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPovidersBinding.inflate(inflater);
        binding.refreshLayout.setColorSchemeColors(Utils.getColor(getContext(), R.color.colorAccent));
        binding.refreshLayout.setOnRefreshListener(this::updateData);
        setHasOptionsMenu(true);
        // Stops the list from taking part in nested scrolling with its parent layout.
        binding.offersList.setNestedScrollingEnabled(false);

        RecyclerBindingAdapter.createInstance(getContext(), RealmLikery.getServices(getContext()), true)
                .bindRecyclerView(binding.offersList, R.layout.service_item)
                .bindWithVariable(BR.service)
                .useViewModel(ServiceVM.class)
                .setOnItemClickListener((view, pos, item) -> {
                    // With no stored account, a tap means adding one. The auth-try flag lets only
                    // the first tap before startTimer clears it reach authInService. When an
                    // account exists, the tap opens the profile, passing item.getId() as the
                    // service id that ProfileFragment checks.
                    if (RealmLikery.getCount(getContext(), Account.class) == 0) {
                        if (!Config.getAuthTry()) {
                            Config.saveAuthTry();
                            startTimer();

                            ServiceManager.getInstance().authInService(getActivity(), item.getId());
                        }

                    } else {
                        Utils.p(TAG, item.toString());
                        ((LikeryActivity) getActivity()).replaceFragmentAndAnimHamburger(ProfileFragment.newInstance(item.getId()), false);
                    }

                });
        // Initially the placeholder is shown and the add-account hint hidden, until
        // SERVICES_LOADED supplies real counts.
        triggerUI(true);
        triggerText(false);
        return binding.getRoot();
    }

    private void startTimer() {
        // Clears the auth-try flag after 2000 ms so that a new tap can start authorization again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Config.removeAuthTry();
                Utils.p("removeAuthTry " + Config.getAuthTry());
            }
        }, 2000);
    }

    @Override
    public void onStart() {
        super.onStart();
        Utils.p(TAG, "onStart() AuthTry " + Config.getAuthTry());
        EventBus.getDefault().register(this);
        getActivity().setTitle(R.string.action_profile);
        updateData();

        // The help dialog appears on each start until the user presses its button, which stores
        // the viewed flag.
        if (!Config.isTutorialViewed()) {
            Utils.buildMessageDialog(getContext(), Utils.getString(getContext(), R.string.likery_help),
                    Utils.fromHtml(getContext(), R.string.likery_help_content),
                    new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            Config.setTutorialViewed(true);
                        }
                    }).show();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Once unregistered, the fragment receives none of the events that hide the dialog, so any
        // open one is hidden here.
        Utils.hideProgress(progress);
    }

    private void updateData() {
        binding.refreshLayout.setRefreshing(true);
        Utils.sendActionToRestService(getContext(), "com.peltelin.likery.helpers.Const.Actions.ACTION_GET_SERVICES");
    }

    private void triggerText(boolean whenEmptyAccount) {
        binding.addAccountTv.setVisibility(whenEmptyAccount ? View.VISIBLE : View.GONE);
    }

    private void triggerUI(boolean whenEmptyList) {
        binding.tvPlaceHolder.setVisibility(whenEmptyList ? View.VISIBLE : View.GONE);
        binding.offersList.setVisibility(whenEmptyList ? View.GONE : View.VISIBLE);
    }

    /**
     * The placeholder follows the stored service count and the add-account hint follows the stored
     * account count. For example, services present with no account shows the list plus the hint.
     */
    private void triggerAll() {
        triggerUI(RealmLikery.getCount(getContext(), SocialService.class) == 0);
        triggerText(RealmLikery.getCount(getContext(), Account.class) == 0);
    }

    @Subscribe
    public void onEvent(RestServiceEvent message) {
        Utils.p(TAG, "onEvent() " + message.getAction() + " AuthTry " + Config.getAuthTry());
        if (message.getAction().equals(RestServiceEvent.Action.SERVICES_LOADED)) {
            binding.refreshLayout.setRefreshing(false);
            triggerAll();
        } else if (message.getAction().equals(RestServiceEvent.Action.SUCCESS_ADD_ACCOUNT)) {
            Utils.hideProgress(progress);
            triggerAll();
            ((LikeryActivity) getActivity()).initFragments();
        } else if (message.getAction().equals(RestServiceEvent.Action.SHOW_PROGRESS)) {
            // Each SHOW_PROGRESS builds a new dialog and keeps only the latest one in progress,
            // which the later events hide.
            progress = Utils.buildProgress(getContext());
            progress.show();
        } else if (message.getAction().equals(RestServiceEvent.Action.ERROR_ADD_ACCOUNT)) {
            triggerAll();
            Utils.hideProgress(progress);
            authStarted = false;
        } else if (message.getAction().equals(RestServiceEvent.Action.ERROR_BAD_ACCOUNT)) {
            Utils.hideProgress(progress);
            authStarted = false;
            triggerAll();
            // The two account errors differ only in body text. Both use the bad-account title and
            // a button that just dismisses the dialog.
            MaterialDialog errorDialog = Utils.buildErrorDialog(getContext(),
                    Utils.fromHtml(getContext(), R.string.error_bad_account_title),
                    Utils.fromHtml(getContext(), R.string.error_auth_bad_account_text),
                    R.drawable.ic_error, (dialog, which) -> dialog.dismiss());
            errorDialog.show();
        } else if (message.getAction().equals(RestServiceEvent.Action.ERROR_ACCOUNT_ALREADY_ADDED)) {
            Utils.hideProgress(progress);
            authStarted = false;
            triggerAll();
            MaterialDialog errorDialog = Utils.buildErrorDialog(getContext(),
                    Utils.fromHtml(getContext(), R.string.error_bad_account_title),
                    Utils.fromHtml(getContext(), R.string.error_account_already_added),
                    R.drawable.ic_error, (dialog, which) -> dialog.dismiss());
            errorDialog.show();
        } else if (message.getAction().equals(RestServiceEvent.Action.SERVICE_AUTH_API_ERROR)) {
            // This only hides the progress dialog; the counts and the auth-try flag are left
            // unchanged.
            Utils.hideProgress(progress);
        } else if (message.getAction().equals(RestServiceEvent.Action.ERROR)) {
            // A general error clears the auth-try flag at once, so the user can retry without
            // waiting for the timer. It also stops the spinner and refreshes the placeholder but
            // not the hint.
            Config.removeAuthTry();
            binding.refreshLayout.setRefreshing(false);
            triggerUI(RealmLikery.getCount(getContext(), SocialService.class) == 0);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // super runs first and the menu is then emptied, so this screen shows no items.
        menu.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // delete_data removes every stored Account and reports the item as handled. The
        // add-account hint changes only on the next event that calls triggerAll.
        if (item.getItemId() == R.id.delete_data) {
            RealmLikery.deleteAll(getContext(), Account.class);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
