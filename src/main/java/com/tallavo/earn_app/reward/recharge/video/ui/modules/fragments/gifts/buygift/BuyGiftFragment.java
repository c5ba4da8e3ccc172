/*
 * Lets the user send one gift to one recipient. onCreate reads the gift id and an optional
 * recipient public token from the arguments and creates the view model. onCreateView observes the
 * view model's state, requests the gift, builds the one-row recipient list and wires the switches
 * and buttons. The recipient token comes from the arguments or, on each onStart, from the main
 * activity's shared friend token, and loading it replaces the list row. Sending runs a balance
 * check, a recipient check, a self check and a confirm dialog before viewModel.buyPresent, and the
 * GiftSent state closes the screen.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.buygift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Gift;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentBuyGiftBinding;
import com.tallavo.earn_app.reward.recharge.video.databinding.FriendRecipientItemBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.SimpleCallback;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.selectingFriend.SelectFriendFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.GiftVM;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.NewProfileFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.santa.GnomeInteractor;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.CommonRVBindingAdapter;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class BuyGiftFragment extends AbstractFragment {
    private static final String TAG = BuyGiftFragment.class.getSimpleName();

    /////////////////////////////////////////////////////////////////////////////////////

    // Id of the gnome shown on this screen
    private int gnomeId = 7;

    // Vars
    private String userToken;
    private FragmentBuyGiftBinding binding;
    private CommonRVBindingAdapter<Friend> friendAdapter;
    private ArrayList<Friend> frList;
    private Disposable disposable;
    private Disposable friendDisposable;

    private BuyGiftFragmentVM viewModel;

    // Settings
    private int giftId;
    /**
     * Sent to buyPresent as 1 when the anonymous switch is checked and 0 otherwise. It stays 0
     * until the switch fires its listener.
     */
    private int isAnonim;
    /**
     * Starts at 0. It becomes 1 when onCreateView checks the chat switch after attaching its
     * listener, so publishing is on unless the user turns it off.
     */
    private int publishInChat;

    // Data
    private Gift giftToSend;

    /**
     * Builds the screen with no preselected recipient. The user then picks one through
     * SelectFriendFragment, and the choice comes back through the main activity's friend token.
     */
    public static BuyGiftFragment getInstance(int giftId) {
        BuyGiftFragment fragment = new BuyGiftFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_ID", giftId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the screen with a preselected recipient. The token is loaded in onStart, so the
     * recipient row appears once FriendLoaded arrives.
     */
    public static BuyGiftFragment getInstance(int giftId, String userToken) {
        BuyGiftFragment fragment = new BuyGiftFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_ID", giftId);
        args.putString("KEY_PUBLIC_TOKEN", userToken);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.p(TAG, "onCreate()");
        toolbarTitle = R.string.send_gift;
        // Enables the options menu so that onCreateOptionsMenu runs, and that method empties it.
        setHasOptionsMenu(true);
        // The view model is only created when arguments exist, and onCreateView dereferences it,
        // so the fragment must come from one of the getInstance factories.
        if (getArguments() != null) {
            // If token not NULL then load user
            userToken = getArguments().getString("KEY_PUBLIC_TOKEN", null);
            // -1 when no id was passed, and that value still goes to readGift.
            giftId = getArguments().getInt("KEY_ID", -1);
            viewModel = ViewModelProviders.of(this).get(BuyGiftFragmentVM.class);
            // Registers the view model as a lifecycle observer so it follows this fragment's
            // lifecycle.
            getLifecycle().addObserver(viewModel);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_buy_gift, container, false);
        binding.setUserModel(new NewUserViewModel());

        // fragment observers
        viewModel.getVmState().observe(getViewLifecycleOwner(), state -> {
            // giftToSend stays null until this state arrives. Until then checkBalance lets the
            // call through and sendGift shows the select-recipient error.
            if (state instanceof BuyGiftStates.GiftRead) {
                // Gift was succesful read, can set them to View
                BuyGiftStates.GiftRead giftRead = (BuyGiftStates.GiftRead) state;
                Gift loadedGift = giftRead.getGift();
                binding.setGiftVM(new GiftVM(loadedGift, loadedGift.getParentId()));
                giftToSend = loadedGift;
            } else if (state instanceof BuyGiftStates.FriendLoaded) {
                // Friend is loaded
                BuyGiftStates.FriendLoaded friendLoaded = (BuyGiftStates.FriendLoaded) state;
                Friend newFriend = friendLoaded.getFriend();
                // Drops the row at position 0 before adding the loaded friend, so the list keeps a
                // single recipient.
                friendAdapter.removeItem(0);
                friendAdapter.addItem(newFriend);
                userToken = newFriend.getPublicToken();
                // Hides the add button so that a second recipient cannot be chosen while one is
                // shown.
                binding.addFriendBtn.setVisibility(View.GONE);
                DialogManager.Instance.hide();
                // Clears the activity-wide selection once it is used. After that, later onStart
                // calls reload through userToken instead.
                getMainActivity().setFiendToken(null);
            } else if (state instanceof BuyGiftStates.ErrorGettingFriend) {
                // Friend loading was broken
                DialogManager.Instance.hide();
            } else if (state instanceof BuyGiftStates.ErrorSendingGift) {
                // Gift sending was broken
                DialogManager.Instance.hide();
            } else if (state instanceof BuyGiftStates.GiftSent) {
                // Gift was sent
                DialogManager.Instance.hide();
                Utils.showToast(R.string.present_sent);
                getMainActivity().setFiendToken(null);
                // Leaves the screen after a successful send.
                getMainActivity().onBackPressed();
            } else if (state instanceof BuyGiftStates.ProgressState) {
                // Every other state branch except GiftRead hides this dialog again.
                DialogManager.Instance.showProgressDialog(getContext());
            }
        });
        // Init gift
        initGift();

        initList();

        binding.anonimSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> isAnonim = isChecked ? 1 : 0);

        binding.chatSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> publishInChat = isChecked ? 1 : 0);
        // Called after the listener is attached, so publishInChat follows the checked state.
        binding.chatSwitch.setChecked(true);

        // The chosen friend's token is read back through getMainActivity().getFiendToken() when
        // this fragment starts again.
        binding.addFriendBtn.setOnClickListener(v -> getMainActivity().replaceFragmentAndDeepDown(new SelectFriendFragment()));

        binding.sendGiftBtn.setOnClickListener(v -> sendGift());

        // The gnome image is shown and made clickable only when the gift id equals 151 and
        // GnomeInteractor reports this gnome id as enabled.
        if (giftId == 151 && GnomeInteractor.Companion.isGnomeEnabled(gnomeId)) {
            binding.gnomeImage.setVisibility(View.VISIBLE);
            // On gnome clickListener
            binding.gnomeImage.setOnClickListener((View v) -> GnomeInteractor.Companion.gnomeClicked(
                    BuyGiftFragment.this.getContext(),
                    v,
                    gnomeId));
        }

        return binding.getRoot();
    }

    // UI part

    // Init recycle view
    private void initList() {
        binding.friendRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turns off nested scrolling so the short list scrolls with its parent instead of on its
        // own.
        binding.friendRecyclerView.setNestedScrollingEnabled(false);
        frList = new ArrayList<>();
        // Each row binds a Friend to the BR.friend variable, and the custom binding attaches a
        // delete listener to it.
        friendAdapter = CommonRVBindingAdapter.createInstance(frList)
                .bindRecyclerView(binding.friendRecyclerView, R.layout.friend_recipient_item)
                .bindWithVariable(BR.friend)
                .useCustomBinding((FriendRecipientItemBinding itemBinding, int position, Friend friend) -> {

                    // Deleting the row clears userToken and shows the add button again. A later
                    // send then stops at the select-recipient error.
                    itemBinding.deleteFriendBtn.setOnClickListener(v -> {
                        // position is the value captured when the row was bound.
                        friendAdapter.removeItem(position);
                        binding.addFriendBtn.setVisibility(View.VISIBLE);
                        userToken = null;
                    });
                })
                .setOnItemClickListener((View view, int position, Friend friend) -> {
                    //GO TO PROFILE
                    if (friend.isValid()) {
                        // Opens the profile only for a friend whose isValid() returns true.
                        // Otherwise it only logs.
                        getMainActivity().replaceFragmentAndDeepDown(NewProfileFragment.newInstance(new ProfileData(friend.getPublicToken(), friend.getName(), friend.getPicture(), friend.getVipData())));
                    } else {
                        Utils.p(TAG, "not valid");
                    }
                });
    }

    // Init gift
    private void initGift() {
        Utils.p(TAG, "initGift GIFT ID = " + giftId);
        // load gift
        viewModel.readGift(giftId);
    }

    // Read friend
    private void readFriend() {
        // A token already held wins. Otherwise the activity's selected friend token is adopted. If
        // neither exists, nothing loads.
        if (userToken != null) {
            readFriend(userToken);
        } else {
            if (getMainActivity().getFiendToken() == null) {
                // Nothing to do
            } else {
                userToken = getMainActivity().getFiendToken();
                readFriend(userToken);
            }
        }
    }

    // read user by his token
    private void readFriend(String userToken) {
        // The result comes back asynchronously as a FriendLoaded or ErrorGettingFriend state.
        if (userToken != null) {
            viewModel.getUser(userToken);
        }
    }

    // Send gift
    private void sendGift() {
        // The steps run in this order: balance check, then recipient and gift present, then not
        // sending to oneself, then confirmation, then purchase. Each step runs only if the one
        // before it passed.
        checkBalance(() -> {
            if (userToken != null && giftToSend != null) {
                checkToken(userToken, () -> DialogManager.Instance.showOkCancelDialog(getContext(),
                        R.string.warning,
                        Utils.format(R.string.buy_gift_warning, binding.getGiftVM().getPrettySaleCost()),
                        (dialog, which) -> {
                            dialog.dismiss();
                            // The message text is read when the user confirms, not when the button
                            // was first pressed.
                            viewModel.buyPresent(userToken, giftId, binding.giftMessageEt.getText().toString(), isAnonim, publishInChat);

                        },
                        (dialog, which) -> {
                        }));

            } else {
                DialogManager.Instance.showErrorMessage(getContext(), R.string.attention, R.string.select_recipient, true);
            }
        });
    }

    // Check user balance, if not enouth - show toast
    private void checkBalance(SimpleCallback callback) {
        // A gift costing 100 with a balance of 80 shows the toast. A cost equal to the balance
        // passes. With no gift loaded, the callback runs.
        if (giftToSend != null && giftToSend.getCostActual() > binding.getUserModel().getActualBalance())
            Utils.showToast(R.string.error_not_enough_money);
        else
            callback.call();
    }

    // Gift can't be sent to yourself
    private void checkToken(String uid, SimpleCallback callback) {
        // Compares the recipient token with the signed-in user's public token from the user model.
        if (uid.equals(binding.getUserModel().getUser().getPublic_token())) {
            Utils.showToast(R.string.error_cant_send_gift_to_yourself);
        } else {
            callback.call();
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Empties the menu so that this screen shows no toolbar actions.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    /////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including when returning from SelectFriendFragment, so a newly
        // chosen friend is loaded.
        readFriend();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposable != null) disposable.dispose();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the activity's selected token when leaving, so it cannot leak into the next gift
        // screen.
        getMainActivity().setFiendToken(null); //clean selected userToken with leave fragment
    }

}
