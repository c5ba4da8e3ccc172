/*
 * Drives the roulette screen from a view model's live data: each session fills the bindings, lays
 * out participant avatars in three rows and may show a winner dialog or the rules, while the
 * timer, button and progress streams update single widgets. Taking part goes through
 * validateBetClick, which checks balance and bet availability before a confirmation dialog calls
 * makeBet. The handler bound into the layout opens the participant list for the current session
 * id, and the options menu reopens the rules. The rules-viewed flag in Config is shared between
 * the session observer and the rules dialog.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.ruletka;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Participant;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.GameSession;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentRuletkaBinding;
import com.tallavo.earn_app.reward.recharge.video.databinding.WinnerViewBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.glide.GlideInstance;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.NewProfileFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel;

import java.util.ArrayList;

public class RuletkaFragment extends AbstractFragment implements View.OnClickListener {

    private static final String TAG = RuletkaFragment.class.getSimpleName();
    private static final String GAME = "GAME";
    private RequestManager glideInstance;
    private FragmentRuletkaBinding binding;
    private RuletkaViewModel gameViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        fragmentId = 15;
        toolbarTitle = R.string.titles_spinner_of_fortune;
        // The Glide request manager comes from the application context and is reused for every
        // avatar load in inflateUserImages.
        glideInstance = GlideInstance.get(Utils.getApplicationContext());
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ruletka, container, false);
        binding.setHandler(this);
        // The view model is scoped to this fragment and observes the fragment lifecycle, while its
        // live data is observed with the view lifecycle owner so those observers go away with the
        // view.
        gameViewModel = ViewModelProviders.of(this).get(RuletkaViewModel.class);
        getLifecycle().addObserver(gameViewModel);
        gameViewModel.getGameSessionData().observe(getViewLifecycleOwner(), session -> {
            binding.setSession(session);
            // A null session disables the button and clears the avatar rows; for a non-null one a
            // winner takes priority over the first-time rules dialog, so both never open from the
            // same update.
            binding.btnTakePart.setEnabled(session != null);
            if (session != null) {
                inflateUserImages(session.getParticipants());
                if (session.getWinner() != null) {
                    showWinnerDialog(session);
                } else if (!Config.getSpinnerRulesViewed()) {
                    showRules();
                }
            } else {
                clearPictures();
            }
        });

        gameViewModel.getTimerStringData().observe(getViewLifecycleOwner(), timerString -> {
            binding.rouletteTimer.setText(timerString);
        });

        // This stream can re-enable the button after a null session or a bet turned it off;
        // whichever emission arrives last decides.
        gameViewModel.getButtonEnabledData().observe(getViewLifecycleOwner(), enabled -> {
            binding.btnTakePart.setEnabled(enabled);

        });

        // The button starts disabled until a session or the enabled stream turns it on; its click
        // goes to validateBetClick, not to onClick, which serves the binding handler.
        binding.btnTakePart.setEnabled(false);
        binding.btnTakePart.setOnClickListener(view -> validateBetClick());

        gameViewModel.getProgressStateData().observe(getViewLifecycleOwner(), show -> {
            if (show) {
                DialogManager.Instance.showProgressDialog(getContext());
            } else {
                DialogManager.Instance.hide();
            }
        });

        binding.setUser(new NewUserViewModel());
        return binding.getRoot();
    }

    /**
     * Three outcomes: enough balance with a bet available asks for confirmation, enough balance
     * without one shows the max bet count error, and too little balance shows the cost formatted
     * with balance_f; for example, balance 3 against cost 5 takes the last branch. Expects the
     * view model to hold a session.
     */
    private void validateBetClick() {
        // The balance is checked against the session's bet cost, which the dialog texts also show.
        if (binding.getUser().getActualBalance() >= gameViewModel.getGameSession().getBetCost()) {
            if (gameViewModel.isBetAvailable()) {
                DialogManager.Instance.showAlert(getContext(), R.string.attention,
                        Utils.format(R.string.roulette_warning, gameViewModel.getGameSession().getBetCost()),
                        (dialog, which) -> {
                            gameViewModel.makeBet();
                            // Disabling right after makeBet keeps the same confirmation from being
                            // sent twice before the view model reports back.
                            binding.btnTakePart.setEnabled(false);
                        });
            } else {
                DialogManager.Instance.showErrorMessage(getContext(), R.string.warning, R.string.max_bet_count_message, R.drawable.ic_report_problem_gold,
                        (dialog, which) -> {}
                        , false);
            }
        } else {
            DialogManager.Instance.showMessage(getContext(), R.string.attention,
                    Utils.format(R.string.roulette_error_no_money,
                            Utils.format(R.string.balance_f, gameViewModel.getGameSession().getBetCost())));
        }
    }

    @Override
    public void onClick(View view) {
        // Handler bound through setHandler; opens the participant list for the id of the session
        // the view model holds.
        getMainActivity().replaceFragmentAndDeepDown(RuletkaParticipantsFragment.newInstance(gameViewModel.getGameSession().getId()));
    }

    private void showWinnerDialog(GameSession session) {
        // Skipped when the fragment is not visible, so such a winner update produces no dialog.
        if (isVisible()) {
            // Inflated without a parent because the dialog takes the view as its custom content;
            // true asks the builder to wrap it in a scroll view.
            WinnerViewBinding winnerViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.winner_view, null, false);
            winnerViewBinding.setSession(session);
            new MaterialDialog.Builder(getContext())
                    .title(R.string.winner)
                    .positiveText(R.string.ok_btn)
                    .neutralText(R.string.open_profile)
                    .onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // The session captured here is the one whose winner was checked as
                            // non-null before this dialog was built.
                            getMainActivity().replaceFragmentAndDeepDown(NewProfileFragment.newInstance(new ProfileData(session.getWinner().getPublicToken(),
                                    session.getWinner().getName(), session.getWinner().getPicture(), session.getWinner().getVipData())));
                        }
                    })
                    .customView(winnerViewBinding.getRoot(), true)
                    .build()
                    .show();
        }
    }

    private void clearPictures() {
        binding.firstLineView.removeAllViews();
        binding.secondLineView.removeAllViews();
        binding.thirdLineView.removeAllViews();
    }

    private void inflateUserImages(ArrayList<Participant> participants) {
        // Clearing first keeps repeated session emissions from stacking avatars on top of earlier
        // ones.
        clearPictures();
        if (participants != null && participants.size() > 0) {
            for (int i = 0; i < participants.size(); i++) {
                Utils.p(TAG, "inflate " + participants.get(i).getPicture());
                RoundedImageView roundedImageView = new RoundedImageView(getContext());
                // Each avatar is a 50dp square with 15dp rounded corners and 4dp margins on every
                // side, converted to pixels for this context.
                roundedImageView.setCornerRadius(Utils.dip2px(getContext(), 15));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dip2px(getContext(), 50),
                        Utils.dip2px(getContext(), 50));
                int margin = Utils.dip2px(getContext(), 4);
                params.setMargins(margin, margin, margin, margin);
                // Indexes 0 to 1 go to the first row, 2 to 4 to the second and 5 onwards to the
                // third; seven participants give rows of 2, 3 and 2.
                if (i < 2) {
                    binding.firstLineView.addView(roundedImageView, params);
                } else if (i >= 2 && i < 5) {
                    binding.secondLineView.addView(roundedImageView, params);
                } else {
                    binding.thirdLineView.addView(roundedImageView, params);
                }
                // The default avatar shows while loading and when the load fails, so a bad picture
                // address still leaves a filled slot.
                glideInstance.load(participants.get(i).getPicture())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_default_avatar)
                                .error(R.drawable.ic_default_avatar))
                        .into(roundedImageView);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items other screens added before inflating the help menu, whose chest_rules item
        // is handled in onOptionsItemSelected.
        menu.clear();
        inflater.inflate(R.menu.menu_help, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.chest_rules) {
            showRules();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The dialog cannot be cancelled, so the flag is set only by pressing OK; until then each
     * later session update without a winner opens the rules again.
     */
    private void showRules() {
        new MaterialDialog.Builder(getContext())
                .title(R.string.titles_spinner_of_fortune)
                .content(R.string.spinner_tutorial)
                .positiveText(R.string.ok_btn)
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        Config.setSpinnerRulesViewed(true);
                    }
                })
                .build()
                .show();
    }
}
