/*
 * Builds and submits a withdrawal request for one payment method, chosen by the type string passed
 * to the fragment. onCreateView subscribes to the Realm record for that type, and each loaded,
 * valid emission rebuilds the form through setUpForm. The submit button picks one of three
 * handlePayOut overloads. Each one checks the amount against the balance and the threshold, asks
 * for confirmation, then calls the matching sendActionPayOut, which starts RestService with an
 * intent. The result comes back as a RestServiceEvent on the EventBus, which is only received
 * between onStart and onStop. selectedOption and amountFinish are written by the spinner and read
 * on submit.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.payout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.annimon.stream.Stream;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Requisite;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserWallet;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentPayoutCreateBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.PermissionsHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.RestServiceEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.OnResponseListener;
import com.tallavo.earn_app.reward.recharge.video.network.app4offer.RestService;
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ClientLogPool;
import com.tallavo.earn_app.reward.recharge.video.network.client_log.DeviceInfoClientLog;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fivestarslibrary.RateUtils;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.realm.internal.ManagableObject;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Screen for one payment method; the method's type is fixed at creation and kept across recreation
 * by onSaveInstanceState.
 */
public class PayOutCreateRequestFragment extends AbstractFragment {

    private static final String TAG = PayOutCreateRequestFragment.class.getSimpleName();

    public final static String BELORUS_CODE = "375";

    private FragmentPayoutCreateBinding binding;
    /**
     * Realm subscription that feeds setUpForm; it is disposed before each new subscription and in
     * onDestroy.
     */
    private Disposable disposable;
    private static final String TYPE = "TYPE";
    /**
     * Payment method key used to look up the Requisite; it comes from the arguments first and from
     * saved state after recreation.
     */
    private String type;
    private static final String KEY_REQUISITE = "KEY_REQUISITE";
    /**
     * Latest valid Requisite from Realm; the listeners check isValid on each use because the
     * managed object can become invalid after it was stored here.
     */
    private Requisite requisite;
    private static final String KEY_LIMIT = "LIMIT";

    /**
     * Recreated on every setUpForm call; used by the wallet-entry overloads to check the account
     * text.
     */
    private CreateRequestFragmentVM requestFragmentVM;
    /**
     * Set only by the spinner listener; it stays 0 until an option is selected.
     */
    private int selectedOption;
    /**
     * Option times coefficient, for example 500 * 2 = 1000.0; the option-based payout paths send
     * or validate this value.
     */
    private float amountFinish;
    private boolean needSendInfo;
    private ArrayList<String> userWalletsArray;

    /**
     * Registration is paired with unregister in onStop, so onEvent only runs while the fragment is
     * started.
     */
    @Override
    public void onStart() {
        super.onStart();
        getMainActivity().updateToolbarTitle(R.string.title_payout_crt);
        EventBus.getDefault().register(this);
    }

    /**
     * Factory that stores the payment type under TYPE so onCreate can read it from the arguments.
     */
    public static PayOutCreateRequestFragment newIntance(String payWayType) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, payWayType);
        PayOutCreateRequestFragment fragment = new PayOutCreateRequestFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Saved state wins over the arguments because onSaveInstanceState writes the same key.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            type = getArguments().getString(TYPE);
        } else {
            type = savedInstanceState.getString(TYPE);
        }
        Utils.p(TAG, "onCreate() type -> " + type);
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    /**
     * The previous subscription is disposed first so only one stream drives the form. The filters
     * drop records that are not loaded yet or no longer valid, and every later change to the
     * record runs setUpForm again.
     */
    private void initRequisite(String type) {
        if (disposable != null) disposable.dispose();
        disposable = RealmHelper.getRequisiteByTypeAsFlowable(getContext(), type).observeOn(AndroidSchedulers.mainThread())
                .filter(req -> req.isLoaded())
                .filter(ManagableObject::isValid)
                .subscribe(
                        req -> {
                            requisite = req;
                            Utils.p(TAG, " requisite = " + requisite.toString());
                            setUpForm(requisite);
                        }
                );
    }

    /**
     * binding is assigned before initRequisite because the subscription callback writes to it. The
     * user model is attached to the binding once loaded, and the submit handler reads the balance
     * from it.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payout_create, container, false);
        initRequisite(type);

        final NewUserViewModel newUserViewModel = new NewUserViewModel();
        getLifecycle().addObserver(newUserViewModel);
        newUserViewModel.initModel((user) -> binding.setUserModel(newUserViewModel));
        return binding.getRoot();
    }

    /**
     * Wires the form to one Requisite: an optional spinner of fixed amounts, a watcher on the free
     * amount field and the submit button.
     */
    public void setUpForm(Requisite requisite) {
        Utils.p(TAG, requisite);

        requestFragmentVM = new CreateRequestFragmentVM(requisite);
        binding.setFragmentVM(requestFragmentVM);

        // Fixed-amount methods get a spinner whose entries are each option followed by the
        // currency symbol, for example 100 and "$" give "100$".
        if (requisite.areOptionsExist()) {

            ArrayList<String> list = new ArrayList<>();
            Stream.of(requisite.getOptions())
                    .forEach(i -> list.add(String.valueOf(i) + requisite.getCurrencySymbol()));

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, list);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.selectCardSpinner.setAdapter(dataAdapter);
            binding.selectCardSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The Requisite is checked again here because the listener can fire after the
                    // Realm object was invalidated.
                    if (requisite.isValid()) {
                        Utils.p(TAG, "onItemSelected() position=" + position + " Option=" + requisite.getOptions().get(position));

                        // Spinner positions line up with getOptions() because the adapter list was
                        // built from it in the same order.
                        selectedOption = requisite.getOptions().get(position);
                        amountFinish = selectedOption * requisite.getCoefficient();
                        binding.cardAmountEt.setText(String.valueOf(amountFinish));
                    } else {
                        binding.cardAmountEt.setText("INAVLID");
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Preselects the first option so the amount field shows a value without the user
            // touching the spinner.
            binding.selectCardSpinner.setSelection(0);

        }

        // Limits the typed amount to two decimals and shows the converted amount, which is the
        // input divided by the coefficient, in currAmountEt.
        TextWatcher amountWather = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                String str = s.toString();
                // Keep at most two digits after the decimal point
                if (str.contains(".")) {
                    String tail = str.substring(str.indexOf(".") + 1);
                    if (tail.length() > 2) {
                        // For example, "12.345" becomes "12.34" and the cursor moves to the end.
                        // The setText call re-enters this method with the shortened text.
                        str = str.substring(0, str.indexOf(".") + 3);
                        binding.payoutAmountEt.setText(str);
                        binding.payoutAmountEt.setSelection(str.length());
                    }
                }

                if (!requisite.isValid()) {
                    binding.currAmountEt.setText(String.valueOf(0));
                    return;
                }
                // A coefficient of 1 or an empty field shows 0. Otherwise, with coefficient 2,
                // input "10" shows 10 / 2 rounded by Utils.roundDown_2f, which is 5.0.
                if (requisite.getCoefficient() == 1 || s.length() <= 0) {
                    binding.currAmountEt.setText(String.valueOf(0));
                } else {
                    try {
                        float amount = Float.parseFloat(s.toString());
                        binding.currAmountEt.setText(String.valueOf(Utils.roundDown_2f(amount / requisite.getCoefficient())));
                    } catch (NumberFormatException e) {
                        binding.currAmountEt.setText(R.string.incorrect_data);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.payoutAmountEt.addTextChangedListener(amountWather);

        // Routes the submit to an overload. The two listed types use a fixed option plus the
        // wallet field. Other methods with options send only the option. The rest send the typed
        // amount and wallet.
        binding.createPayoutRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the request when the Realm object is no longer valid.
                if (!requisite.isValid()) {
                    Utils.showToast("requisite not valid type =" + type);
                    Utils.p(TAG, " requisite not valid ");
                    return;
                }
                if (requisite.getType().equals("reliance_gsm_inr")
                        || requisite.getType().equals("skrill_usd")) {
                    handlePayOut(binding.getUserModel().getActualBalance(), amountFinish,
                            selectedOption, binding.maskedEditText.getText().toString(),
                            requisite);
                } else if (requisite.areOptionsExist()) {
                    handlePayOut(binding.getUserModel().getActualBalance(), amountFinish,
                            selectedOption, requisite);
                } else {
                    handlePayOut(binding.getUserModel().getActualBalance(),
                            binding.payoutAmountEt.getText().toString(),
                            binding.maskedEditText.getText().toString(),
                            requisite
                    );
                }
            }
        });
    }

    /**
     * Handles the service result posted on the EventBus. On success the progress dialog from
     * sendActionPayOut is hidden and an alert is shown; both its button and its dismiss path ask
     * for fresh user data, set the swipe flag and go back.
     */
    @Subscribe
    public void onEvent(RestServiceEvent event) {
        if (event.getAction().equals(RestServiceEvent.Action.REQUEST_CREATED)) {
            Utils.p(TAG, "onEvent() " + event.getAction());
            DialogManager.Instance.hide();
            DialogManager.Instance.showAlert(getContext(),
                    R.string.alert_title_create_withdrawal_request,
                    R.string.alert_text_create_withdrawal_request,
                    (dialog, which) -> {
                        Utils.sendActionToRestService(getContext(), "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_UPDATE_USER_DATA");
                        Config.setNeedSwipe(true);
                        getMainActivity().onBackPressed();
                    },
                    (di) -> {
                        Utils.sendActionToRestService(getContext(), "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_UPDATE_USER_DATA");
                        Config.setNeedSwipe(true);
                        getMainActivity().onBackPressed();
                    });
            RateUtils.setFirstTimeCreateRequest(true, getContext());
        } else if (event.getAction().equals(RestServiceEvent.Action.REQUEST_ERROR)) {
            DialogManager.Instance.hide();
            if (event.getErrorCode() == 400) {
                DialogManager.Instance.showErrorMessage(getContext(), R.string.attention, R.string.error_pay_out_400, false);
            } else {
                DialogManager.Instance.showErrorMessage(getContext(), R.string.attention, R.string.error_pay_out, false);
            }

            binding.createPayoutRequest.setEnabled(true);
        }
    }

    /**
     * Fixed-option payout without a wallet. It validates amountFinish, shows the option with its
     * currency in the confirmation, and on confirm sends option * coefficient as the amount.
     */
    private void handlePayOut(float userBalance, float amount, int option, Requisite requisite) {
        int errorText;
        errorText = validateAmount(userBalance, amount, requisite.getWithdrawalThreshold());
        if (errorText == -1) {
            String msg = String.format(getString(R.string.are_you_sure_to_by_giftcard),
                    requisite.getTitle(),
                    option + requisite.getCurrencySymbol());
            DialogManager.Instance.showAlert(getContext(), R.string.attention, msg,
                    (MaterialDialog.SingleButtonCallback) (dialogInterface, i) -> sendActionPayOut(getContext(),
                            requisite, (float)option * requisite.getCoefficient(), option),
                    (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        binding.createPayoutRequest.setEnabled(true);
                    });
        } else {
            CharSequence errTxt;
            if (errorText == R.string.error_payout_not_enougth_money) {
                // Threshold shortfall: with threshold 100 and amount 60, the message is formatted
                // with 100 and 40.
                float diff = requisite.getWithdrawalThreshold() - amount;
                errTxt = Utils.format(errorText, (int) requisite.getWithdrawalThreshold(), diff);
            } else if (errorText == R.string.error_payout_not_enough_money_on_balance) {
                // Balance shortfall: with amount 150 and balance 120, the message shows 30.
                errTxt = Utils.format(errorText, amount - userBalance);
            } else {
                errTxt = Utils.getString(errorText);
            }
            DialogManager.Instance.showErrorMessage(getContext(), R.string.attention, errTxt.toString(), false);
            binding.cardAmountEt.setError(getString(errorText));
        }
    }

    /**
     * Free-amount payout. The button stays disabled from here until a validation error, a
     * cancelled dialog, a permission failure or a service error enables it again, which blocks
     * double submission.
     */
    private void handlePayOut(float userBalance, String amount, String wallet, Requisite requisite) {
        binding.createPayoutRequest.setEnabled(false);

        int errorText;
        errorText = validateAmount(amount, userBalance, requisite.getWithdrawalThreshold());
        if (errorText == -1) {
            // The string overload of validateAmount returned -1, so the text parsed, and this call
            // cannot throw.
            float floatAmount = Float.parseFloat(amount);
            // For every type not listed, all non-digits are stripped, for example "+7 (912)
            // 345-67-89" becomes "79123456789"; the listed types keep their text as typed.
            if (!requisite.getType().equals("steam") && !requisite.getType().equals("advcash_usd")
                    && !requisite.getType().equals("advcash_eur")
                    && !requisite.getType().equals("paypal_usd")
                    && !requisite.getType().equals("paypal_rub")
                    && !requisite.getType().equals("skrill_usd")) {
                wallet = wallet.replaceAll("\\D", "");
            }
            // QIWI numbers are sent with a leading 7 instead of 8
            if (requisite.getType().equals("qiwi")
                    && wallet.startsWith("8")) {
                // For example, "89123456789" becomes "79123456789".
                wallet = "7" + wallet.substring(1);
            }
            // A positive result is a string resource id for the wallet error; any other value
            // means the wallet is accepted.
            int errorWalletTextId = requestFragmentVM.validateWalletOrAcc(wallet,
                    requisite.getType(), requisite.getPaySystemType());
            if (errorWalletTextId > 0) {
                DialogManager.Instance.showErrorMessage(getContext(), R.string.attention, errorWalletTextId, false);
                binding.maskedEditText.setError(Utils.getString(errorWalletTextId));
                binding.maskedEditText.requestFocus();
                binding.createPayoutRequest.setEnabled(true);
            } else {

                String msg = String.format(getString(R.string.payout_warning),
                        requisite.getPrefix() + wallet);
                // Effectively final copy so the lambda can capture the normalized wallet.
                String finalWallet = wallet;
                DialogManager.Instance.showAlert(getContext(), R.string.attention, msg,
                        (MaterialDialog.SingleButtonCallback) (dialogInterface, i) -> {
                            // The saved wallet is the trimmed field text as typed, while the
                            // request carries the normalized finalWallet.
                            RealmHelper.saveWallet(getContext(), new UserWallet(binding.maskedEditText.getText().toString().trim()));
                            sendActionPayOut(getContext(), requisite, finalWallet, floatAmount);
                        },
                        (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            binding.createPayoutRequest.setEnabled(true);
                        });
            }
        } else {
            binding.createPayoutRequest.setEnabled(true);
            CharSequence errTxt;
            // These two branches only run when the amount parsed in validateAmount, so parsing
            // again here cannot throw. The empty and unparsable cases fall through to the plain
            // message.
            if (errorText == R.string.error_payout_not_enougth_money) {
                float diff = requisite.getWithdrawalThreshold() - Float.parseFloat(amount);
                errTxt = Utils.format(errorText, (int) requisite.getWithdrawalThreshold(), diff);
            } else if (errorText == R.string.error_payout_not_enough_money_on_balance) {
                errTxt = Utils.format(errorText, Float.parseFloat(amount) - userBalance);
            } else {
                errTxt = getString(errorText);
            }
            binding.payoutAmountEt.requestFocus();
            binding.payoutAmountEt.setError(errTxt);
            DialogManager.Instance.showErrorMessage(getContext(), R.string.attention, errTxt.toString(), false);
        }
    }

    /**
     * Fixed-option payout that also takes a wallet. It validates amountFinish and the wallet text
     * as entered, with no digit stripping, then sends the amount, the option and the wallet.
     */
    private void handlePayOut(float userBalance, float amount, int option, String wallet, Requisite requisite) {
        binding.createPayoutRequest.setEnabled(false);

        int errorText;
        errorText = validateAmount(userBalance, amount, requisite.getWithdrawalThreshold());
        if (errorText == -1) {
            int errorWalletTextId = requestFragmentVM.validateWalletOrAcc(wallet,
                    requisite.getType(), requisite.getPaySystemType());
            if (errorWalletTextId > 0) {
                DialogManager.Instance.showErrorMessage(getContext(), R.string.attention, errorWalletTextId, false);
                binding.maskedEditText.setError(Utils.getString(errorWalletTextId));
                binding.maskedEditText.requestFocus();
                binding.createPayoutRequest.setEnabled(true);
            } else {
                String msg = String.format(getString(R.string.payout_warning),
                        requisite.getPrefix() + wallet);
                DialogManager.Instance.showAlert(getContext(), R.string.attention, msg,
                        (MaterialDialog.SingleButtonCallback) (dialogInterface, i) -> {
                            RealmHelper.saveWallet(getContext(), new UserWallet(binding.maskedEditText.getText().toString().trim()));
                            sendActionPayOut(getContext(), requisite, amount, option, wallet);
                        },
                        (MaterialDialog.SingleButtonCallback) (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            binding.createPayoutRequest.setEnabled(true);
                        });
            }
        } else {
            binding.createPayoutRequest.setEnabled(true);
            CharSequence errTxt;
            if (errorText == R.string.error_payout_not_enougth_money) {
                float diff = requisite.getWithdrawalThreshold() - amount;
                errTxt = Utils.format(errorText, (int) requisite.getWithdrawalThreshold(), diff);
            } else if (errorText == R.string.error_payout_not_enough_money_on_balance) {
                errTxt = Utils.format(errorText, amount - userBalance);
            } else {
                errTxt = Utils.getString(errorText);
            }
            DialogManager.Instance.showErrorMessage(getContext(), R.string.attention, errTxt.toString(), false);
            binding.cardAmountEt.setError(getString(errorText));
        }
    }

    /**
     * Returns a string resource id, or -1 when the amount is valid. Empty text gives
     * error_input_amount. Unparsable text keeps incorrect_input because the try assignment never
     * completes.
     */
    private int validateAmount(String amount, float userBalance, float withdrawalThreshold) {
        int errorText = 0;
        if (amount.isEmpty()) {
            errorText = R.string.error_input_amount;
        } else {
            errorText = R.string.incorrect_input;
            try {
                errorText = validateAmount(userBalance, Float.parseFloat(amount), withdrawalThreshold);
            } catch (NumberFormatException e) {
            }
        }
        return errorText;
    }

    /**
     * The balance is checked before the threshold. Balance 20 with amount 30 reports the balance
     * error, while balance 50 with amount 30 and threshold 100 reports the threshold error.
     * Amounts equal to the balance or to the threshold pass.
     */
    private int validateAmount(float userBalance, float amount, float withdrawalThreshold) throws NumberFormatException {
        if (userBalance < amount) {
            return R.string.error_payout_not_enough_money_on_balance;
        }
        if (amount < withdrawalThreshold) {
            return R.string.error_payout_not_enougth_money;
        }
        return -1;
    }

    /**
     * Wallet-based request. Phone permissions must be granted before anything is sent. The
     * progress dialog shown here is hidden by onEvent, and a refused permission enables the button
     * again.
     */
    public void sendActionPayOut(Context context, Requisite requisite, String wallet, float amount) {
        PermissionsHelper.requestPhonePermissions(getMainActivity(), new OnResponseListener() {
            @Override
            public void onSuccess() {
                sendInfo();
                DialogManager.Instance.showProgressDialog(PayOutCreateRequestFragment.this.getContext(), R.string.creating_request);

                Intent actionIntent = new Intent(context, RestService.class);
                actionIntent.setAction("com.peltelin.easymoneycore.io_package.Const.Service.ACTION_CREATE_PAY_OUT_REQUEST");
                actionIntent.putExtra("KEY_TYPE", requisite.getType());
                actionIntent.putExtra("KEY_NUMBER", wallet);
                actionIntent.putExtra("KEY_AMOUNT", amount);
                context.startService(actionIntent);
            }

            @Override
            public void onError() {
                binding.createPayoutRequest.setEnabled(true);
            }
        });
    }


    /**
     * Same flow as the wallet overload, but the intent also carries the chosen option under
     * OPTION.
     */
    public void sendActionPayOut(Context context, Requisite requisite, float amount, int option, String wallet) {
        PermissionsHelper.requestPhonePermissions(getMainActivity(), new OnResponseListener() {
            @Override
            public void onSuccess() {
                sendInfo();
                DialogManager.Instance.showProgressDialog(PayOutCreateRequestFragment.this.getContext(), R.string.creating_request);
                Intent actionIntent = new Intent(context, RestService.class);
                actionIntent.setAction("com.peltelin.easymoneycore.io_package.Const.Service.ACTION_CREATE_PAY_OUT_REQUEST");
                actionIntent.putExtra("KEY_TYPE", requisite.getType());
                actionIntent.putExtra("KEY_AMOUNT", amount);
                actionIntent.putExtra("OPTION", option);
                actionIntent.putExtra("KEY_NUMBER", wallet);
                context.startService(actionIntent);
            }

            @Override
            public void onError() {
                binding.createPayoutRequest.setEnabled(true);
            }
        });
    }

    /**
     * Fixed-option request with no KEY_NUMBER extra; the service gets only the type, the amount
     * and the option.
     */
    public void sendActionPayOut(Context context, Requisite requisite, float amount, int option) {
        PermissionsHelper.requestPhonePermissions(getMainActivity(), new OnResponseListener() {
            @Override
            public void onSuccess() {
                sendInfo();
                DialogManager.Instance.showProgressDialog(PayOutCreateRequestFragment.this.getContext(), R.string.creating_request);
                Intent actionIntent = new Intent(context, RestService.class);
                actionIntent.setAction("com.peltelin.easymoneycore.io_package.Const.Service.ACTION_CREATE_PAY_OUT_REQUEST");
                actionIntent.putExtra("KEY_TYPE", requisite.getType());
                actionIntent.putExtra("KEY_AMOUNT", amount);
                actionIntent.putExtra("OPTION", option);
                context.startService(actionIntent);
            }

            @Override
            public void onError() {
                binding.createPayoutRequest.setEnabled(true);
            }
        });
    }

    /**
     * Replaces any earlier "Device Info" entry in the log pool with a fresh snapshot, then sends
     * the pool.
     */
    private void sendInfo() {
        ClientLogPool.getInstance().removeClientLogBy("Device Info");
        ClientLogPool.getInstance().addLog(new DeviceInfoClientLog(Utils.getApplicationContext()));
        ClientLogPool.getInstance().send();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Hides the keyboard when the screen stops, after unregistering from the EventBus.
        getMainActivity().hideKeyboard();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops Realm emissions from calling setUpForm after the fragment is destroyed.
        if (disposable != null) disposable.dispose();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the payment type so onCreate can restore it when the fragment is recreated.
        outState.putString(TYPE, type);
        super.onSaveInstanceState(outState);
    }
}
