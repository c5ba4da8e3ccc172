/*
 * Shows one offer's details screen. The offer comes from the arguments or saved state and is
 * pushed into OfferDetailsVM's LiveData; each offer that LiveData emits is rendered into the
 * header, buttons, warnings and goals list. Refreshing, dialogs and the go-to-chat prompt are
 * driven by other view-model LiveData observed against the view lifecycle. Hiding the offer
 * subscribes to a request from the view model and goes back on success. The needToRefresh flag,
 * set when the fragment stops or saves state, makes the next onResume reload the offer by id and
 * list type.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.offer_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Goal;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Offer;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentOfferDetailsBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chat.MegaChatFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.OfferViewModel;

public class OfferDetailsRebuildedFragment extends AbstractFragment {
    private static final String TAG = OfferDetailsRebuildedFragment.class.getSimpleName();

    private FragmentOfferDetailsBinding binding;
    private OfferDetailsVM viewModel;

    /**
     * These list kinds decide which buttons and warnings are shown and which hide type is sent;
     * listType holds one of them.
     */
    public static final int ENABLED = 0, ACTIVE = 1, ARCHIVE = 2;

    private int listType;
    private int offerId;
    private Offer offer;
    private GoalsRVAdapter goalsRVAdapter;


    /**
     * Set on stop and on state save, so the next onResume reloads the offer.
     */
    private boolean needToRefresh;

    /**
     * The offer goes in as a Serializable argument and must not be null, because onCreate reads
     * its id right away.
     */
    public static OfferDetailsRebuildedFragment newInstance(Offer offer, int listType) {
        OfferDetailsRebuildedFragment fragment = new OfferDetailsRebuildedFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("offer", offer);
        bundle.putInt("offer_type", listType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public OfferDetailsRebuildedFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Utils.p(TAG, "onCreate()");
        // A new fragment reads its arguments; a recreated one reads the keys written by
        // onSaveInstanceState, including the cached offer and the refresh flag.
        if (savedInstanceState == null) {
            this.offer = (Offer) getArguments().getSerializable("offer");
            this.offerId = offer.getId();
            this.listType = getArguments().getInt("offer_type");
        } else {
            this.offerId = savedInstanceState.getInt("offer_id");
            this.offer = (Offer) savedInstanceState.getSerializable("offer");

            this.needToRefresh = savedInstanceState.getBoolean("needToRefresh");
            this.listType = savedInstanceState.getInt("offer_type");
        }

        this.toolbarTitle = R.string.title_task;
        // The view model is scoped to this fragment through ViewModelProviders, so it outlives
        // view recreation; it must exist before onCreateView uses it.
        this.viewModel = ViewModelProviders.of(this).get(OfferDetailsVM.class);
        Utils.p(TAG, " offerId = " + offerId);
        Utils.p(TAG, " listType = " + listType);


        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Utils.p(TAG, "onCreateView() offerId= "+ offerId);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offer_details, container, false);
        getLifecycle().addObserver(viewModel);

        // A new adapter is made for each view and shares the view model, so goal taps reach
        // clickAction.
        goalsRVAdapter = new GoalsRVAdapter(listType, viewModel);
        // Each non-null offer re-renders the whole screen; observing with the view lifecycle owner
        // stops updates once the view is destroyed.
        viewModel.getOfferLiveData().observe(getViewLifecycleOwner(), offer1 -> {
            if(offer1 != null) {
                setUpInterfaceWith(offer1);
            }
        });
        // Seeds the LiveData with the cached offer so the screen renders without waiting for a
        // reload; postValue delivers it later on the main thread, after the observer above is
        // registered.
        if(offer != null) {
            viewModel.getOfferLiveData().postValue(offer);
        }

        binding.detailsRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Pull-to-refresh asks the view model for the offer again by id and list type; the spinner
        // follows getRefreshProgress.
        binding.detailsRefreshLayout.setOnRefreshListener(() -> viewModel.getOffer(offerId, listType));
        viewModel.getRefreshProgress().observe(getViewLifecycleOwner(), isRefreshing -> binding.detailsRefreshLayout.setRefreshing(isRefreshing));
        // A null or false value hides the progress dialog.
        viewModel.getDialogProgress().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean != null && aBoolean) {
                DialogManager.Instance.showProgressDialog(getContext());
            } else {
                DialogManager.Instance.hide();
            }
        });
        viewModel.getDialogMessage().observe(getViewLifecycleOwner(), message -> {
            if (message != null) {
                DialogManager.Instance.showMessage(getContext(), R.string.attention, message);
            }
        });
        // When the offer is unavailable, the error dialog's button leaves the screen; an
        // IllegalStateException from that step is only printed.
        viewModel.getNoOfferDialogMessage().observe(getViewLifecycleOwner(), message -> {
            if (message != null) {
                DialogManager.Instance.showErrorMessage(getContext(), R.string.attention, message, new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        try {
                            callBackPressed();
                        } catch (IllegalStateException illegal) {
                            illegal.printStackTrace();
                        }
                    }
                }, false);
            }
        });
        // The first button clears the subtitle and opens the offer-search chat; the second only
        // closes the dialog.
        viewModel.getToChatMessage().observe(getViewLifecycleOwner(), message -> {
            if (message != null) {
                DialogManager.Instance.showMessageWithIcon(getContext(), getString(R.string.attention), message, 0, R.string.open_chat, R.string.return_to_task,
                        new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                getMainActivity().setSubTitle(null);
                                getMainActivity().replaceFragmentAndDeepDown(MegaChatFragment.createSearchOfferChat());
                            }
                        }, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        }, true);
            }
        });


        binding.offerIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });




        return binding.getRoot();
    }



    /**
     * Method which set up UI of current fragment into Offer Details UI
     */
    private void setUpInterfaceWith(Offer offer) {
        // Computed once per render and passed to both the header view model and the goals adapter.
        boolean isAppInstalled = Utils.isAppInstalled(offer.getBundleId());

        binding.setOfferVM(new OfferViewModel(offer, isAppInstalled));
        binding.notifyChange();

        // The comment block shows only for a non-null, non-empty comment.
        binding.commentWrapper.setVisibility(offer.getComment() != null && offer.getComment().length() > 0 ? View.VISIBLE : View.GONE);

        binding.warningLaunch.setText(Utils.format(R.string.warning_google_play_comment, getString(R.string.app_name)));
        binding.warningCheckingOfferTime.setText(Utils.format(R.string.warningCheckingOfferTime, getString(R.string.app_name)));


        // ENABLED hides the hide and complain buttons, ARCHIVE hides the complain button and both
        // warnings, and ACTIVE hides only the hide button. The archive branch leaves the hide
        // button's visibility unchanged.
        if (listType == ENABLED) {
            binding.btnHideOffer.setVisibility(View.GONE);
            binding.btnComplain.setVisibility(View.GONE);
        } else if (listType == ARCHIVE) {
// this is history
            binding.btnComplain.setVisibility(View.GONE);
            binding.warningCheckingOfferTime.setVisibility(View.GONE);
            binding.warningLaunch.setVisibility(View.GONE);
        } else {
// defaults
            binding.btnHideOffer.setVisibility(View.GONE);
        }

        // An achieved offer drops the checking-time warning outside the archive. Otherwise the
        // hide button returns when the type-2 goal is achieved and the list is not ENABLED; for
        // example, an ACTIVE offer with its type-2 goal done but other goals open shows it.
        if (offer.isAchieved()) {
            if (listType != ARCHIVE) {
                binding.warningCheckingOfferTime.setVisibility(View.GONE);
            }
        } else {
            Goal firstGoal = offer.getFirstGoalByType(2);
            if (firstGoal != null && firstGoal.isAchieved() && listType != ENABLED)
                binding.btnHideOffer.setVisibility(View.VISIBLE);
        }

        binding.btnHideOffer.setOnClickListener(v ->
                DialogManager.Instance.showOkCancelDialog(getContext(), R.string.attention, R.string.warning_delete_offer, (dialog, which) -> {
                    dialog.dismiss();
                    hideOffer();
                }, (dialog, which) -> dialog.dismiss()));

        // A new complaint dialog is built on each tap for the rendered offer's id.
        binding.btnComplain.setOnClickListener(v -> viewModel.buildComplainDialog(getContext(), offer.getId()).show());

        initGoalsList(offer, isAppInstalled);

    }


    private void initGoalsList(Offer offer, boolean isAppInstalled) {
        // The adapter is filled first, then the layout manager and adapter are set again on every
        // render, with nested scrolling turned off for the list.
        goalsRVAdapter.updateData(offer, isAppInstalled);
        binding.goalsRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.goalsRcv.setNestedScrollingEnabled(false);
        binding.goalsRcv.setAdapter(goalsRVAdapter);
    }

    /**
     * Method to hide current offer; archived offers are hidden with type 1
     */
    private void hideOffer() {
        // Stays disabled until the request fails, so repeated taps cannot send a second hide
        // request.
        binding.btnHideOffer.setEnabled(false);
        // Archive entries are sent with type 1 and every other list with type 0; the final copy
        // lets the lambda use the value.
        int deleteType = 0;
        if(listType == ARCHIVE) {
            deleteType = 1;
        }

        final int deleteTypeCopy = deleteType;
        DialogManager.Instance.showProgressDialog(getContext());
        viewModel.hideOffer(offer.getId(), deleteType).subscribe(e -> {
            DialogManager.Instance.hide();
            // Type 1 gets the short success toast. Type 0 equals ENABLED (0), so enabled and
            // active offers both get the long one. On success the fragment then goes back.
            if (deleteTypeCopy == 1) {
                Utils.showToast(R.string.message_success_delete_offer);
            } else if(deleteTypeCopy == ENABLED) {
                Utils.showToast(R.string.message_success_delete_offer_long);
            }

            callBackPressed();
        }, t -> {
            // On failure the button works again and the error goes to the default handler.
            binding.btnHideOffer.setEnabled(true);
            DialogManager.Instance.hide();
            Utils.handleErrorDefault(t);
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        Utils.p(TAG, "onStart()");
        // The subtitle shows the offer number.
        getMainActivity().setSubTitle(Utils.format(R.string.offer_numb, offerId));
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.p(TAG, "onResume() needToRefresh=" + needToRefresh);
        // Reloads only after the fragment has been stopped or saved, not on its first resume.
        if (needToRefresh) {
            viewModel.getOffer(offerId, listType);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        needToRefresh = true;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Utils.p(TAG, "onSaveInstanceState()");
        needToRefresh = true;
        outState.putInt("offer_id", this.offerId);
        outState.putSerializable("offer", this.offer);
        // Stored as true, so a recreated fragment reloads in onResume even though the cached offer
        // is restored too.
        outState.putBoolean("needToRefresh", true);
        outState.putInt("offer_type", listType);
        super.onSaveInstanceState(outState);

    }

}
