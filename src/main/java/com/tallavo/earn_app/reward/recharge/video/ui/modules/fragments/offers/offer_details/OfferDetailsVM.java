/*
 * Runs the offer-details screen. It loads one offer, reshapes its goals, checks recorded app
 * launches against required run times, and turns taps on goals into app launches, store visits,
 * tracker broadcasts or server events. getOffer either fetches by id or scans the raw offer list
 * first; both paths end in finishGettingOffer, which posts the offer and runs checkGoals. Results
 * reach the UI only through the LiveData and SingleLiveEvent fields. Launch records saved by
 * openAppForGoal are read back by checkLaunchTask on a later load, which marks each record checked
 * so it is not evaluated twice.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.offer_details;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.App;
import com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.EventRequest;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.LaunchTask;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Goal;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Offer;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.OfferComplain;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.PackageManagerUtils;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.network.MyAppMetrica;
import com.tallavo.earn_app.reward.recharge.video.network.appTracker.AppTrackerClient;
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ClientLogPool;
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ErrorClientLog;
import com.tallavo.earn_app.reward.recharge.video.network.offer4app.OfferEmitter;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.SingleLiveEvent;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * As a LifecycleObserver, its annotated ON_START method runs each time an owner that registered it
 * starts.
 */
public class OfferDetailsVM extends AndroidViewModel implements LifecycleObserver {
    private static final String TAG = OfferDetailsVM.class.getSimpleName();

    private AppTrackerClient appTrackerClient;
    /**
     * Holds the offer after modifyOffer has reshaped its goals; posted from background threads via
     * postValue.
     */
    private MutableLiveData<Offer> offerLiveData = new MutableLiveData<>();
    /**
     * True from the start of a load until finishGettingOffer or an error handler clears it.
     */
    private MutableLiveData<Boolean> refreshProgress = new MutableLiveData<>();
    /**
     * Wraps the short network calls (events, complaints, serve, reviewed): set true before
     * subscribing and false on both success and error.
     */
    private MutableLiveData<Boolean> dialogProgress = new MutableLiveData<>();
    private MutableLiveData<Boolean> callBackPressed = new MutableLiveData<>();
    /**
     * Exposed by getDialogMessage as a MutableLiveData. Posted by handleError for HTTP codes other
     * than 400 and 404, and by handleSuccessfulComplain for two complaint types.
     */
    private SingleLiveEvent<String> dialogMessage = new SingleLiveEvent<>();
    /**
     * Posted only for HTTP 404 and 400, and both codes post the same text.
     */
    private SingleLiveEvent<String> no_offer_dialogMessage = new SingleLiveEvent<>();
    /**
     * Posted only after a CANT_FIND complaint succeeds.
     */
    private SingleLiveEvent<String> toChatMessage = new SingleLiveEvent<>();

    /**
     * Kept only so onCleared can dispose the list scan started by getOffer.
     */
    private Disposable allOffersDisposable;
    /**
     * Each call to getOfferById overwrites this, so onCleared disposes only the latest by-id
     * fetch.
     */
    private Disposable offerDisposable;
    private Offer currentOffer;
    private LaunchTask launchTask;
    private boolean launched;
    private boolean wasServe;
    private Consumer<Throwable> offerErrorConsumer;
    private Goal activeGoal;

    public OfferDetailsVM(Application application) {
        super(application);
        // One tracker client per view model, keyed by the value Utils.getAndroidId returns for the
        // application; every sendEvent goes through it.
        appTrackerClient = new AppTrackerClient(Utils.getAndroidId(application), 224);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void clearOverlayIcon() {
        // Passes no package, so the clear is not tied to one offer. checkGoals sends the same
        // action again when a start goal is pending.
        Utils.sendActionToAppTracker(getApplication(), "com.peltelin.apptracker_sdk.ACTION_CLEAR_ALERT", null);
    }

    /**
     * List types 1 and 2 go straight to the server by id. Any other value searches the emitter's
     * raw list first: for example, with listType 0 and offer 42 in the list, the offer is finished
     * without a second request; if 42 is absent, the by-id fetch runs.
     */
    public void getOffer(int offerId, int listType) {
        Utils.p(TAG, "updateOfferAndView() listType = " + listType + " offerId = " + offerId);
        // getOfferById sets this again, so both paths show progress. It is cleared in
        // finishGettingOffer or in an error handler.
        refreshProgress.postValue(true);
        if (listType == 1 || listType == 2) {
            getOfferById(offerId, listType);
        } else {
            allOffersDisposable = OfferEmitter.getInstance().getRawOffers()
                .subscribe(offers -> {
                    for (Offer offer : offers) {
                        if (offer.getId() == offerId) {
                            finishGettingOffer(offer, listType);
                            // Returning on the first id match skips the fallback fetch. Any later
                            // entry with the same id is ignored.
                            return;
                        }
                    }
                    Utils.p(TAG, "NOT founded! ");
                    // The fallback fetch shows no toast on failure. The toast below appears only
                    // when the list itself fails.
                    getOfferById(offerId, listType);
                }, error -> {
                    refreshProgress.postValue(false);
                    handleError(error, listType);
                    ClientLogPool.add(new ErrorClientLog("Can not update offer :( #" + offerId, error.getMessage()));
                    Utils.showToast(R.string.network_error_load_offers);
                });
        }
    }

    /**
     * Fetches one offer from the server. On success it joins the same finishing path as the list
     * scan; on failure it goes through handleError.
     */
    private void getOfferById(int offerId, int listType) {
        refreshProgress.postValue(true);
        offerDisposable = OfferEmitter.getInstance().getOfferById(offerId)
                .subscribe(rawOffer -> finishGettingOffer(rawOffer, listType),
                        error -> {
                            refreshProgress.postValue(false);
                            handleError(error, listType);
                            ClientLogPool.add(new ErrorClientLog("Can not update offer by id #" + offerId, error.getMessage()));
                        });
    }

    // Without a start goal, the install goal becomes the start goal and a new install goal is put first.
    private Offer modifyOffer(Offer offer) {
        if (offer.getFirstGoalByType(10) == null) {
            // Retypes the existing install goal in place, so it keeps its position and achieved
            // flag but now counts as the start goal.
            offer.getFirstGoalByType(2).setType(10);
            // The new install goal counts as achieved when the app is installed now or the whole
            // offer is achieved. For example, an installed app on an unfinished offer gives true.
            offer.setGoal(0, new Goal(Utils.getString(R.string.install),
                    2,
                    Utils.isAppInstalled(offer.getBundleId()) || offer.isAchieved()));
        }
        return offer;
    }

    private void finishGettingOffer(Offer offer, int listType) {
        Utils.p(TAG, "Offer founded! ");
        refreshProgress.postValue(false);
        // modifyOffer returns its own argument, so currentOffer and offer are the same object, and
        // checkGoals below sees the reshaped goals.
        currentOffer = modifyOffer(offer);
        offerLiveData.postValue(currentOffer);
        checkGoals(offer, listType);
    }

    /**
     * Both 404 and 400 turn off the swipe flag and post the no-offer message. Any other HTTP code
     * builds a dialog text with the code appended; for 500 it is the problems text followed by the
     * formatted error code. Every HTTP error is also reported to metrics with its code, and
     * non-HTTP errors go to the default handler.
     */
    private void handleError(Throwable error, int listType) {
        error.printStackTrace();
        Utils.p(TAG, "handleError ", error);
        if (error instanceof HttpException) {
            HttpException httpException = ((HttpException) error);
            if (httpException.code() == 404) {
                Config.setNeedSwipe(false);
                no_offer_dialogMessage.postValue(
                        Utils.getString(R.string.too_late_offer_gone_400));
            } else if (httpException.code() == 400) {
                Config.setNeedSwipe(false);
                no_offer_dialogMessage.postValue(
                        Utils.getString(R.string.too_late_offer_gone_400));
            } else {
                String message = Utils.getString(R.string.problems_with_task)
                        .concat(Utils.format(R.string.error_code, httpException.code()));
                dialogMessage.postValue(message);
            }
            MyAppMetrica.Instance.sendServeError(httpException.code());
        } else {
            Utils.handleErrorDefault(error);
        }

    }

    /**
     * Runs three independent checks on a freshly loaded offer: an install-pending toast, the
     * start-goal launch check, and one launch check per open repeated goal.
     */
    public void checkGoals(Offer offer, int listType) {
        boolean isAppInstalled = Utils.isAppInstalled(offer.getBundleId());
        Goal installGoal = offer.getFirstGoalByType(2);
        // The app is on the device but the server has not yet marked the install achieved. List
        // type 2 suppresses this toast.
        if (installGoal != null
                && isAppInstalled
                && !installGoal.isAchieved()
                && listType != 2) {
            Utils.showToast(R.string.please_wait_goal_installation);
        }
        Goal startGoal = offer.getFirstGoalByType(10);
        // A pending start goal first clears the tracker's alert and timer, then judges the last
        // "start" launch against a 30-second minimum.
        if (startGoal != null && !startGoal.isAchieved()) {
            Utils.sendActionToAppTracker(getApplication(), "com.peltelin.apptracker_sdk.ACTION_CLEAR_ALERT", null);
            Utils.sendActionToAppTracker(getApplication(), "com.peltelin.apptracker_sdk.ACTION_CANCEL_TIMER");
            checkLaunchTask(getApplication(), offer.getBundleId(), "start", 30);
        }

        List<Goal> repeatedGoals = offer.getGoalsByType(20);
        // Each repeated goal that is neither achieved nor old has its own event keyed by day, with
        // a 60-second minimum. Day 3, for example, looks up "o4a_rerun_3".
        for (Goal goal : repeatedGoals) {
            if (!goal.isAchieved() && !goal.isOld()) {
                checkLaunchTask(getApplication(), offer.getBundleId(), "o4a_rerun_" + goal.getDay(),
                        60);
            }
        }
    }

    /**
     * Judges only the most recent launch record for the package and event. It does nothing when
     * there is no record or the record is already checked.
     */
    private void checkLaunchTask(Context context, String pkg, String event, int minTimeSeconds) {
        Utils.p(TAG, "checkLaunchTask() event=" + event);
        LaunchTask launchTask = RealmHelper.getLastTask(context, pkg, event);
        if (launchTask != null && !launchTask.isChecked()) {
            long currentTime = Utils.getRightTime();
            // The elapsed time is measured from when the launch was recorded, and integer division
            // drops the partial second. A launch 45,900 ms ago gives 45 s: that passes a 30-second
            // minimum, but against 60 the toast shows 60 and "45 seconds".
            long timeInForegroundSec = (currentTime - launchTask.getLaunchTime()) / 1000;
            if (timeInForegroundSec >= minTimeSeconds) {
                sendEvent(launchTask.getEvent(), pkg);
                Utils.showToast(R.string.task_will_be_checked_soon);
            } else {
                Utils.p(TAG, "timeInForeground = " + timeInForegroundSec);
                Utils.showToast(String.format(Utils.getString(R.string.not_enough_time_in_foreground),
                        minTimeSeconds, Utils.getPluralString(R.plurals.second_p2, (int) timeInForegroundSec)));
            }
            // Marked checked on both outcomes, so a run that was too short is not reported later.
            // Only a new launch, which saves a fresh record, gets judged again. The key comes from
            // the record, not from the parameters.
            RealmHelper.setCheckedTask(context, launchTask.getBundleId(), launchTask.getEvent(), true);
        }
    }

    /**
     * The event name is lowercased and stamped with Utils.getRightTime. The dialog progress
     * spinner covers the request, and failures are logged to the client log pool.
     */
    public void sendEvent(String event, String bundleId) {
        EventRequest body = new EventRequest(Utils.getRightTime(),
                event.toLowerCase(), bundleId);
        dialogProgress.postValue(true);
        appTrackerClient.eventObservable(body)
                .subscribe(baseBodyResponse -> dialogProgress.postValue(false),
                        error -> {
                            dialogProgress.postValue(false);
                            Utils.handleErrorDefault(error);
                            ClientLogPool.add(new ErrorClientLog("can not send event -> " + event + " bundleId -> " + bundleId, error.getMessage()));
                        });
    }

    /**
     * Spinner position 0 means no cause is selected. The positive handler maps each other position
     * to a complaint type and sends it.
     */
    public MaterialDialog buildComplainDialog(Context context, int offerId) {
        final View customView = LayoutInflater.from(context).inflate(R.layout.complain_dialog, null);

        AppCompatSpinner spinner = customView.findViewById(R.id.complains_spinner);
        TextInputLayout textInputLayout = customView.findViewById(R.id.complains_inp_lt);
        TextView comment = customView.findViewById(R.id.complains_et);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only position 5 reveals the free-text field; every other selection hides it
                // again.
                if (i == 5) {
                    textInputLayout.setVisibility(View.VISIBLE);
                } else {
                    textInputLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The spinner entries come from the offer_complain_values array, so the positions checked
        // below follow that array's order.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
                R.array.offer_complain_values, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        return new MaterialDialog.Builder(context)
                .title(R.string.describe_your_problem)
                .customView(customView, false)
                .negativeText(R.string.action_cancel)
                .positiveText(R.string.send)
                .autoDismiss(false)
                .onPositive((materialDialog, cDialogAction) -> {
                    // Because autoDismiss is off, the dialog stays open when validation fails.
                    // With no cause it shows a toast; with the OTHER_SWITCH position and a comment
                    // under 20 characters (for example 12) it shows a field error.
                    if (spinner.getSelectedItemPosition() != 0) {
                        if (spinner.getSelectedItemPosition() == OfferComplain.OTHER_SWITCH && comment.getText().toString().length() < 20) {
                            comment.setError(getApplication().getString(R.string.describe_the_problem_in_more_detail));
                        } else {
                            // Dismissed before the request is sent; its outcome is reported
                            // through toasts and LiveData, not through this dialog.
                            materialDialog.dismiss();
                            OfferComplain complainBody = null;
                            // Position 3 passes a literal 3 rather than a named constant.
                            // handleSuccessfulComplain also matches that literal.
                            switch (spinner.getSelectedItemPosition()) {
                                case 1:
                                    complainBody = new OfferComplain(OfferComplain.CANT_FIND);
                                    break;
                                case 2:
                                    complainBody = new OfferComplain(OfferComplain.APP_CRASHES);
                                    break;
                                case 3:
                                    complainBody = new OfferComplain(3);
                                    break;
                                case OfferComplain.NOT_AVAILABLE_SWITCH:
                                    complainBody = new OfferComplain(OfferComplain.NOT_AVAILABLE);
                                    break;
                                case OfferComplain.OTHER_SWITCH:
                                    complainBody = new OfferComplain(OfferComplain.OTHER, comment.getText().toString());
                                    break;
                            }
                            sendComplain(offerId, complainBody);
                        }
                    } else {
                        Utils.showToast(R.string.select_cause);
                    }
                })
                .onNegative((materialDialog, cDialogAction) -> materialDialog.dismiss())
                .build();
    }

    /**
     * Posts the complaint and hands the result to the success or error handler. The progress flag
     * is cleared on both paths first.
     */
    private void sendComplain(int offerId, OfferComplain complainBody) {
        dialogProgress.postValue(true);
        OfferEmitter.getInstance().postComplain(offerId, complainBody)
                .subscribe(responseBody -> {
                    dialogProgress.postValue(false);
                    handleSuccessfulComplain(complainBody);
                }, error -> {
                    dialogProgress.postValue(false);
                    handleComplainError(error);
                });
    }

    private void handleSuccessfulComplain(OfferComplain complainBody) {
        // OTHER and type 3 only show a thank-you toast. CANT_FIND routes its prompt to the chat
        // message, and APP_CRASHES and NOT_AVAILABLE post theirs as dialogs.
        switch (complainBody.getType()) {
            case OfferComplain.OTHER:
                Utils.showToast(R.string.success_send_offer_complain);
                break;
            case 3:
                Utils.showToast(R.string.success_send_offer_complain);
                break;
            case OfferComplain.CANT_FIND:
                toChatMessage.postValue(Utils.getString(R.string.offer_prompt_cant_find));
                break;
            case OfferComplain.APP_CRASHES:
                dialogMessage.postValue(Utils.getString(R.string.offer_prompt_app_crashes));
                break;
            case OfferComplain.NOT_AVAILABLE:
                dialogMessage.postValue(Utils.getString(R.string.offer_prompt_not_available));
                break;
        }
    }

    private void handleComplainError(Throwable error) {
        error.printStackTrace();
        // An HTTP 401 with a response is shown as an already-sent complaint; every other failure
        // gets the generic complaint error.
        if (error instanceof HttpException && ((HttpException) error).response() != null &&
                ((HttpException) error).response().code() == 401) {
            Utils.showToast(R.string.error_send_double_complain);
        } else {
            Utils.showToast(R.string.error_send_offer_complain);
        }
    }

    /**
     * Returns the request without subscribing; nothing is sent until the caller subscribes.
     */
    public Observable<ResponseBody> hideOffer(int offerId, int offerType) {
        return OfferEmitter.getInstance().makeOfferOld(offerId, offerType);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Only the two load subscriptions are disposed here; the other requests in this class keep
        // no Disposable.
        if (allOffersDisposable != null) {
            allOffersDisposable.dispose();
        }
        if (offerDisposable != null) {
            offerDisposable.dispose();
        }
    }

    public MutableLiveData<Offer> getOfferLiveData() {
        return offerLiveData;
    }

    public MutableLiveData<Boolean> getRefreshProgress() {
        return refreshProgress;
    }

    public MutableLiveData<Boolean> getDialogProgress() {
        return dialogProgress;
    }

    public MutableLiveData<Boolean> getCallBackPressed() {
        return callBackPressed;
    }

    public MutableLiveData<String> getDialogMessage() {
        return dialogMessage;
    }

    public SingleLiveEvent<String> getNoOfferDialogMessage() {
        return no_offer_dialogMessage;
    }

    public MutableLiveData<String> getToChatMessage() {
        return toChatMessage;
    }

    /**
     * Type 1 is always enabled, type 2 while the offer is unfinished, type 10 once installed, and
     * type 4 once the install goal is achieved. Type 20 needs the goal unachieved, the start goal
     * achieved, the app installed, and the time strictly inside the window. With install at T, min
     * one day and max two days, the window is T+86,400,000 to T+172,800,000 ms, exclusive. Type 3
     * never matches.
     */
    private boolean isClickEnabled(Offer offer, Goal goal, boolean isAppInstalled) {
        return (goal.getType() == 2 && !offer.isAchieved())
                || (goal.getType() == 10 && isAppInstalled)
                || (goal.getType() == 4 && offer.getFirstGoalByType(2).isAchieved())
                || (goal.getType() == 1)
                || (!goal.isAchieved()
                && goal.getType() == 20
                && offer.getFirstGoalByType(10).isAchieved()
                && isAppInstalled
                && Utils.getRightTime() > (goal.getMinTime() + offer.getInstallDate())
                && Utils.getRightTime() < (goal.getMaxTime() + offer.getInstallDate()));
    }

    /**
     * Walks the goals in list order, skipping achieved and old ones, and returns the first of type
     * 1, 2, 10 or 4, or a type 20 inside its window. Type 3 goals are only remembered, the last
     * one winning, and returned when nothing else qualifies; it returns null when no goal
     * qualifies.
     */
    public Goal getActiveGoal(Offer offer) {
        Goal goalForClick = null;
        for (Goal goal : offer.getGoals()) {
            if (!goal.isAchieved() && !goal.isOld()) {
                if (goal.getType() == 2
                        || goal.getType() == 1) {
                    return goal;
                } else if (goal.getType() == 10
                        || goal.getType() == 4) {
                    return goal;
                } else if (goal.getType() == 20
                        && offer.getFirstGoalByType(10).isAchieved()
                        && Utils.getRightTime() > (goal.getMinTime() + offer.getInstallDate())
                        && Utils.getRightTime() < (goal.getMaxTime() + offer.getInstallDate())) {
                    return goal;
                } else if (goal.getType() == 3) {
                    goalForClick = goal;
                }
            }
        }
        return goalForClick;
    }

    public void clickAction(Context context, Offer offer, Goal goal) {
        boolean isAppInstalled = Utils.isAppInstalled(offer.getBundleId());
        // Type 3 has no case here, so a tap on it does nothing.
        switch (goal.getType()) {
            case 1:
                if (isClickEnabled(offer, goal, isAppInstalled)) {
                    singleOpenApp(context, offer.getBundleId());
                } else {
                    Utils.showToast(createTextLeft(offer, goal, isAppInstalled));
                }
                break;
            // When the app is missing, openGPlay shows a confirmation dialog before opening the
            // store.
            case 2:
                if (isAppInstalled) {
                    App app = PackageManagerUtils.getAppByPackageName(Utils.getApplicationContext(), offer.getBundleId());
                    if (app != null && app.firstInstallTime + 60000 < Utils.getRightTime() && !goal.isAchieved()) {  // installed over a minute ago: report the installation to the app tracker
                        Utils.sendActionToAppTracker(Utils.getApplicationContext(), Intent.ACTION_PACKAGE_ADDED, offer.getBundleId());
                    } else {
                        // Reached when the app was installed within the last minute, the goal is
                        // already achieved, or the package info could not be read.
                        Utils.openAppPageOnGooglePlay(offer.getBundleId());
                    }
                } else {
                    openGPlay(context, offer);
                }
                break;
            // An achieved start goal just opens the app. If the install is over 180,000 ms (3
            // minutes) old and the last "start" record was already checked, the package-added
            // broadcast and a direct "start" event are sent instead of another timed launch.
            // Otherwise openApp records a new launch.
            case 10:
                if (isClickEnabled(offer, goal, isAppInstalled)) {
                    App app = PackageManagerUtils.getAppByPackageName(Utils.getApplicationContext(), offer.getBundleId());
                    LaunchTask launchTask = RealmHelper.getLastTask(Utils.getApplicationContext(), offer.getBundleId(), "start");
                    if (goal.isAchieved()) {
                        singleOpenApp(context, offer.getBundleId());
                    } else if (app != null && app.firstInstallTime + 180000 < Utils.getRightTime() && !goal.isAchieved() &&
                            launchTask != null && launchTask.isChecked()) {
                        Utils.sendActionToAppTracker(Utils.getApplicationContext(), Intent.ACTION_PACKAGE_ADDED, offer.getBundleId());
                        sendEvent("start", offer.getBundleId());
                    } else {
                        openApp(context, offer, goal, isAppInstalled);
                    }
                } else {
                    Utils.showToast(R.string.app_not_installed_and_so_on);
                }
                break;
            // A repeated launch goes through the same timed-launch dialog as the start goal;
            // outside its window the remaining-time text is shown instead.
            case 20:
                if (isClickEnabled(offer, goal, isAppInstalled)) {
                    if (goal.isAchieved()) {
                        singleOpenApp(context, offer.getBundleId());
                    } else {
                        openApp(context, offer, goal, isAppInstalled);
                    }
                } else {
                    Utils.showToast(createTextLeft(offer, goal, isAppInstalled));
                }
                break;
            // Unlike the other types, rating does not consult isClickEnabled.
            case 4:
                openGpForRate(context, offer);
                break;
        }
    }

    /**
     * The seconds quoted to the user, 30 for the start goal and 60 otherwise, match the minimums
     * checkGoals later enforces. The launch happens only if the alert's confirm callback runs.
     */
    private void openApp(Context context, Offer offer, Goal goal, boolean isAppInstalled) {
        String message;
        if (goal.getType() == 10) {
            message = Utils.format(R.string.huaweiLaunch, 30);
        } else {
            message = Utils.format(R.string.huaweiLaunch, 60);
        }

        DialogManager.Instance.showAlert(context, Utils.getText(R.string.offer4appAlertTitleLaunch),
                Utils.fromHtml(message),
                () -> openAppForGoal(context, offer, goal, isAppInstalled)
        );
    }

    private void openAppForGoal(Context context, Offer offer, Goal goal, boolean isAppInstalled) {
        Utils.p("launchIntent to " + offer.getBundleId());
        launched = true;
        // The event names match what checkGoals looks up: "start" or "o4a_rerun_<day>". Other goal
        // types get an empty name.
        String event = "";
        if (goal.getType() == 10) {
            event = "start";
        } else if (goal.getType() == 20) {
            event = "o4a_rerun_" + goal.getDay();
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(offer.getBundleId());
        if (intent != null) {
            Utils.sendActionToAppTracker(context, "com.peltelin.apptracker_sdk.ACTION_APP_STARTED", offer.getBundleId());
            Config.setNeedSwipe(true);
            // The record is saved with the current time before the activity starts, and
            // checkLaunchTask measures elapsed time from this timestamp.
            RealmHelper.saveLaunchTask(context, new LaunchTask(offer.getBundleId(), Utils.getRightTime(), event));
            // Android requires NEW_TASK when starting an activity from a non-Activity context,
            // which the application context used elsewhere would be.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (isAppInstalled && !goal.isAchieved()) {
            Utils.sendActionToAppTracker(context, "com.peltelin.apptracker_sdk.ACTION_SEND_EVENT_START", offer.getBundleId());
        } else {
            Utils.showToast(R.string.error_launch_app);
        }
    }

    /**
     * A plain launch for goals already done or always allowed: no tracker broadcast, no swipe
     * flag, no launch record.
     */
    private void singleOpenApp(Context context, String bundleId) {
        Utils.p("launchIntent to " + bundleId);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(bundleId);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Utils.showToast(R.string.error_launch_app);
        }
    }

    private void openGPlay(Context context, Offer offer) {
        // Type 1 offers get a title carrying the offer number. Both dialogs confirm into
        // openGooglePlayWithServe.
        if (offer.getType() == 1) {
            DialogManager.Instance.showAlert(context, Utils.format(R.string.offer_numb, offer.getId()),
                    Utils.fromHtml(R.string.huaweiInstall),
                    () -> openGooglePlayWithServe(context, offer)
            );
        } else {
            DialogManager.Instance.showAlert(context, Utils.getText(R.string.offer4appAlertTitleInstallDefault),
                    Utils.fromHtml(R.string.huaweiInstallDefault),
                    () -> openGooglePlayWithServe(context, offer)
            );
        }
    }

    private void openGpForRate(Context context, Offer offer) {
        DialogManager.Instance.showAlert(context, R.string.attention,
                Utils.fromHtml(R.string.warning_google_play_comment_alert),
                (dialog, which) -> {
                    // Marking as reviewed is sent without waiting for the result; errors are only
                    // logged, and the store page opens right away.
                    OfferEmitter.getInstance().setReviewed(offer.getId()).subscribe(responseBody -> Utils.p("setReviewed Success "), error -> {
                        Utils.p("setReviewed Error " + error.getMessage());
                        error.printStackTrace();
                    });
                    Utils.openAppPageOnGooglePlay(offer.getBundleId());
                }
        );
    }

    /**
     * Asks the server to resolve the offer URL into a redirect URL and opens that. Failures go
     * through handleError with list type 0.
     */
    public void makeServe(Context context, Offer offer) {
        dialogProgress.postValue(true);
        OfferEmitter.getInstance().makeServe(offer.getUrl())
                .subscribe(url -> {
                    Utils.p(TAG, "redirect url = " + url);
                    dialogProgress.postValue(false);
                    // An empty url opens nothing, though progress is still cleared.
                    if (!url.isEmpty()) {
                        // This tracker broadcast, unlike the one from openAppForGoal, also carries
                        // the offer icon.
                        Utils.sendActionToAppTracker(context, "com.peltelin.apptracker_sdk.ACTION_OBSERVE", offer.getBundleId(), offer.getIcon());
                        Config.setNeedSwipe(true);
                        Utils.openUriWithLocalLang(url);
                        // The stored flag is cleared after the first report, so the intro event is
                        // sent only while it is still set.
                        if (Config.isFirstTrySearch()) {
                            MyAppMetrica.Instance.sendIntroEvent("FIRST_TRY_SEARCH");
                            Config.setFirstTrySearch(false);
                        }
                    }
                }, error -> {
                    dialogProgress.postValue(false);
                    handleError(error, 0);
                });
    }

    /**
     * Does the same as makeServe's success path without a server round trip, opening the offer's
     * own URL. wasServe keeps what the open call returned.
     */
    public void openGooglePlayWithServe(Context context, Offer offer) {
        Utils.sendActionToAppTracker(context, "com.peltelin.apptracker_sdk.ACTION_OBSERVE", offer.getBundleId(), offer.getIcon());
        Config.setNeedSwipe(true);
        wasServe = Utils.openUriWithLocalLang(offer.getUrl());
        if (Config.isFirstTrySearch()) {
            MyAppMetrica.Instance.sendIntroEvent("FIRST_TRY_SEARCH");
            Config.setFirstTrySearch(false);
        }
    }

    private String createTextLeft(Offer offer, Goal goal, boolean isAppInstalled) {
        String text = "";

        // Types 2 and 10, and any other type, fall through and return an empty string.
        switch (goal.getType()) {
            case 1:
                text = getTextGoalLive(offer, goal);
                break;
            case 20:
                text = getTextForRepeatedLaunch(offer, goal);
                break;
            case 3:
                text = getActionText4Save(offer, goal, isAppInstalled);
                break;
            case 4:
                text = Utils.getString(R.string.rate_app_text);
                break;
        }

        return text;
    }

    /**
     * Without an install date or an installed app, it shows whole days of the goal's minimum time;
     * 259,200,000 ms gives 3 days. Otherwise the countdown targets install time plus minimum plus
     * one hour, and the suffix for old or achieved goals is added only in that branch.
     */
    public String getActionText4Save(Offer offer, Goal goal, boolean isAppInstalled) {
        String text;
        if (offer.getInstallDate() == 0 || !isAppInstalled) {
            int daysLeft = (int) (goal.getMinTime() / 86400000L);
            text = String.format(Utils.getString(R.string.left), Utils.getPluralString(R.plurals.day, daysLeft));
        } else {
            long currentTime = Utils.getRightTime();
            long goalStartTime = goal.getMinTime() + offer.getInstallDate() + 3600000L;
            Utils.p("SAVE", "currentTime " + currentTime + " goalStartTime " + goalStartTime);
            if (currentTime > goalStartTime) {
                text = Utils.getString(R.string.checking_do_not_delete);
            } else {
                long diff = goalStartTime - currentTime;
                // The long division already truncates, so floor does not change the value.
                int days = (int) Math.floor(diff / 86400000L);
                int hours = Math.max(1, (int) Math.floor(diff / 3600000L));
                int minutes = Math.max(1, (int) Math.floor(diff / 60000L));
                // The largest unit whose count is above 1 wins. One day and 5 hours left gives
                // days 1 and hours 29, so "29 hours"; 90 minutes gives "90 minutes"; under 2
                // minutes falls to the checking text.
                if (days > 1) {
                    text = String.format(Utils.getString(R.string.left), Utils.getPluralString(R.plurals.day, days));
                } else if (hours > 1) {
                    text = String.format(Utils.getString(R.string.left), Utils.getPluralString(R.plurals.hour, hours));
                } else if (minutes > 1) {
                    text = String.format(Utils.getString(R.string.left), Utils.getPluralString(R.plurals.minute, minutes));
                } else {
                    text = Utils.getString(R.string.checking_do_not_delete);
                }
            }
            if (goal.isOld()) {
                text += Utils.getString(R.string.outdated_offer);
            } else if (goal.isAchieved()) {
                text += Utils.getString(R.string.done_offer);
            }
        }
        return text;
    }

    /**
     * The end of a live goal is install time plus its maximum. A future end is printed as a date,
     * and a past one gives the deprecated text.
     */
    private String getTextGoalLive(Offer offer, Goal goal) {
        String text;
        long goalEndTime = offer.getInstallDate() + goal.getMaxTime();
        if (goalEndTime > Utils.getRightTime()) {
            // The zone comes from a default Calendar, and SimpleDateFormat without a locale uses
            // the default locale, so the text follows the device settings.
            TimeZone tz = Calendar.getInstance().getTimeZone();
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm d MMM");
            sdf.setTimeZone(tz);
            String strDate = sdf.format(new Date(goalEndTime));
            text = String.format(Utils.getString(R.string.will_available_until), strDate);
        } else {
            text = Utils.getString(R.string.deprecated);
        }
        return text;
    }

    /**
     * Before the window opens it counts down to the start. From the start on, it counts the time
     * left until install plus maximum.
     */
    private String getTextForRepeatedLaunch(Offer offer, Goal goal) {
        String text = "";
        long currentTime = Utils.getRightTime();
        long goalStartTime = goal.getMinTime() + offer.getInstallDate();
        Utils.p("REPEATED_LAUNCH", "currentTime " + currentTime + " goalStartTime " + goalStartTime);
        if (currentTime < goalStartTime) {
            long diff = goalStartTime - currentTime;
            // The counts use the same largest-unit-above-1 rule as getActionText4Save, but nothing
            // matches under 2 minutes, so the text stays empty.
            int days = (int) Math.floor(diff / 86400000L);
            int hours = Math.max(1, (int) Math.floor(diff / 3600000L));
            int minutes = Math.max(1, (int) Math.floor(diff / 60000L));
            if (days > 1) {
                text = String.format(Utils.getString(R.string.left_s_to_launch), Utils.getPluralString(R.plurals.day, days));
            } else if (hours > 1) {
                text = String.format(Utils.getString(R.string.left_s_to_launch), Utils.getPluralString(R.plurals.hour, hours));
            } else if (minutes > 1) {
                text = String.format(Utils.getString(R.string.left_s_to_launch), Utils.getPluralString(R.plurals.minute, minutes));
            }
        } else {
            // Past the maximum, this difference is negative, hours and minutes clamp to 1, and the
            // method returns an empty string. With 2.5 hours left, hours is 2 and the launch-now
            // text says 2 hours.
            long diff = goal.getMaxTime() + offer.getInstallDate() - currentTime;
            int hours = Math.max(1, (int) Math.floor(diff / 3600000L));
            int minutes = Math.max(1, (int) Math.floor(diff / 60000L));
            if (hours > 1) {
                text = String.format(Utils.getString(R.string.launch_now_s), Utils.getPluralString(R.plurals.hour, hours));
            } else if (minutes > 1) {
                text = String.format(Utils.getString(R.string.launch_now_s), Utils.getPluralString(R.plurals.minute, minutes));
            }
        }
        return text;
    }
}
