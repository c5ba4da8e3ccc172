/*
 * Shows a rate-the-app dialog with a star bar, and uses values stored through RateUtils to decide
 * whether it should appear. The static entry points build an instance through initParams, which
 * sets the texts, an upper bound of 4 and a negative-review handler that offers a support chat.
 * They then show it either at once or only after checking stop-track, launch-count and install-day
 * thresholds. onClick sends a low rating to the negative handler, or to an email, and a high one
 * to a follow-up prompt that can open the store listing. The fragment replacer and the thresholds
 * in settings are static, so all instances share them and the last value set applies.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fivestarslibrary;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.UserHolder;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.FragmentReplacer;
import com.tallavo.earn_app.reward.recharge.video.network.MyAppMetrica;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chat.MegaChatFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FiveStarsDialog implements MaterialDialog.SingleButtonCallback {
    /**
     * Static so that the support-button callback built in initParams can reach it. It is set by
     * the showAppRater entry points and cleared by removeReplacer.
     */
    private static FragmentReplacer fragmentReplacer;

    /**
     * Keys under which the configured thresholds are stored in the RateUtils preferences file, so
     * that setUpSettingsIfNotExists can reload them on every with().
     */
    private static final String SP_TOTAL_EVENTS_COUNT = "RateTotalEventCount";
    private static final String SP_TOTAL_LAUNCH_TIMES = "RateTotalLaunchTimes";
    private static final String SP_TOTAL_INSTALL_DAYS = "RateTotalInstallDays";

    /**
     * Written only by disable(), into the preferences file named after the package rather than the
     * RateUtils file.
     */
    private static final String SP_DISABLED = "disabled";

    private static final String DEFAULT_TITLE = "Rate this app";
    private static final String DEFAULT_TEXT = "How much do you love our app?";
    private static final String DEFAULT_NEVER = "Never";
    private static final String DEFAULT_NEGATIVE = "Not Now";
    private static final String DEFAULT_POSITIVE = "Ok";
    private static final String TAG = FiveStarsDialog.class.getSimpleName();

    private final Context context;
    SharedPreferences sharedPrefs;


    private MaterialDialog alertDialog;

    private TextView contentTextView;
    private View dialogView;
    private RatingBar ratingBar;

    private String supportEmail;
    /**
     * A null title or rate text makes build fall back to DEFAULT_TITLE or DEFAULT_TEXT.
     */
    private String title = null;
    private String rateText = null;

    /**
     * When true, showIfMeetsConditions shows the dialog even if the thresholds are not met, but a
     * stored stop-track flag still blocks it.
     */
    private boolean isDebug;
    /**
     * In force mode, reaching upperBound on the star bar opens the store at once, and the positive
     * button skips the follow-up store prompt.
     */
    private boolean isForceMode = false;
    /**
     * Ratings at or above this value count as positive: with 4, one to three stars take the
     * negative path and four or five take the store path.
     */
    private int upperBound = 4;


    /**
     * Shared by every instance; with() overwrites its install-day and launch thresholds from
     * preferences each time.
     */
    public static Settings settings = new Settings();
    private ReviewListener reviewListener;
    private NegativeReviewListener negativeReviewListener;


    public FiveStarsDialog(Context context) {
        this.context = context;
        sharedPrefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public FiveStarsDialog(Context context, String supportEmail) {
        this.context = context;
        this.sharedPrefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        this.supportEmail = supportEmail;
    }

    /**
     * Shows the dialog without checking stop-track or thresholds; the replacer is stored first so
     * that the support button in the negative flow can open the chat.
     */
    public static void showAppRaterAnyWay(Context context, FragmentReplacer fragmentReplacer) {
        FiveStarsDialog.fragmentReplacer = fragmentReplacer;
        initParams(context).showAnyWay();
    }

    /**
     * Stores thresholds of 3 install days, 5 launches and 0 events before checking, replacing any
     * stored values. It does not set the fragment replacer, so the support button uses whichever
     * replacer was stored last.
     */
    public static void showAppRaterWithConditions(Context context, long now) {
        initParams(context).setInstallDays(3).setLaunchTimes(5).setEventsTimes(0).showIfMeetsConditions(now);
    }

    /**
     * All three flags must hold. The first-time and money-paid flags default to false, so each
     * must have been stored as true earlier; the negative flow, "Not now" and refusing the store
     * prompt each reset the first-time flag.
     */
    public static void showAppRaterWithCustomConditions(Context context, FragmentReplacer fragmentReplacer) {
        if (!RateUtils.getStopTrack(context)
                && RateUtils.isFirstTimeCreateRequest(context)
                && RateUtils.isMoneyPaidRecently(context)) {
            FiveStarsDialog.fragmentReplacer = fragmentReplacer;
            initParams(context).show();
        }
    }

    /**
     * After this call, the support button in the negative flow only records its metric event.
     */
    public static void removeReplacer() {
        fragmentReplacer = null;
    }

    /**
     * Shared setup for the static entry points: texts from string resources, upperBound 4 and a
     * negative-review handler. No review listener is set here.
     */
    private static FiveStarsDialog initParams(final Context context) {
        FiveStarsDialog fiveStarsDialog = FiveStarsDialog.with(context);
        fiveStarsDialog.setRateText(context.getString(R.string.how_much_you_rate_app))
                .setTitle(context.getString(R.string.rate_us))
                .setUpperBound(4)
                .setNegativeReviewListener(new NegativeReviewListener() {
                    @Override
                    public void onNegativeReview(int stars) {
                        // Clearing this flag makes showAppRaterWithCustomConditions skip later
                        // calls until true is stored again.
                        RateUtils.setFirstTimeCreateRequest(false, context);
                        DialogManager.Instance.showMessageWithIcon(context,
                                R.string.do_you_have_problems,
                                R.string.contact_to_support_and_describe,
                                0,
                                R.string.write_to_support,
                                R.string.action_cancel,
                                new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        MyAppMetrica.Instance.sendRatingEvent("GONE_TO_SUPPORT");
                                        // Opens a chat fragment whose second argument is
                                        // "support_" plus the user's public token.
                                        if (fragmentReplacer != null)
                                            fragmentReplacer.onReplace(MegaChatFragment.newInstance(2,
                                                    "support_".concat(UserHolder.Instance.getData().getPublic_token()), Utils.getString(R.string.title_support)));
                                    }
                                },
                                new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        MyAppMetrica.Instance.sendRatingEvent("CANCEL_GO_TO_SUPPORT");
                                        dialog.dismiss();
                                    }
                                }, false);
                    }
                });
        return fiveStarsDialog;
    }

    /**
     * Reloads the shared thresholds before creating the instance, so values stored by an earlier
     * setInstallDays or setLaunchTimes take effect in a new process.
     */
    public static FiveStarsDialog with(Context context) {
        setUpSettingsIfNotExists(context);
        return new FiveStarsDialog(context);
    }

    /*
     * Loads the install-days and launch-times thresholds from preferences, defaulting to 5.
     */
    private static void setUpSettingsIfNotExists(Context context) {
        settings.setInstallDays(RateUtils.getIntSystemValue(SP_TOTAL_INSTALL_DAYS, context, 5));
        settings.setLaunchTimes(RateUtils.getIntSystemValue(SP_TOTAL_LAUNCH_TIMES, context, 5));
    }

    /**
     * Creates a new dialog on each call and replaces alertDialog. The dialog cannot be cancelled,
     * so only its buttons close it, and both buttons report to onClick.
     */
    private void build() {
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(context);
        String titleToDisplay = title == null ? DEFAULT_TITLE : title;
        dialogBuilder.title(titleToDisplay)
                .cancelable(false)
                .customView(R.layout.stars, false)
                .positiveText(R.string.ok_btn)
                .onPositive(this)
                .neutralText(R.string.not_now)
                .onNeutral(this);
        alertDialog = dialogBuilder.build();
        dialogView = alertDialog.getCustomView();

        String rateTextToDisplay = rateText == null ? DEFAULT_TEXT : rateText;
        contentTextView = dialogView.findViewById(R.id.text_content);
        contentTextView.setText(rateTextToDisplay);

        // Starts disabled; the rating listener enables it while the rating is above zero and
        // disables it again if the stars are cleared.
        alertDialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);

        ratingBar = dialogView.findViewById(R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Log.d(TAG, "Rating changed : " + rating);
                alertDialog.getActionButton(DialogAction.POSITIVE).setEnabled(rating > 0);
                // The (int) cast truncates, so a rating of 4.5 is reported as 4.
                if (isForceMode) {
                    if (rating >= upperBound) {
                        openMarket();
                        if (reviewListener != null) {
                            reviewListener.onReview((int) ratingBar.getRating());
                        }
                    }
                }
            }
        });
    }

    private void disable() {
        SharedPreferences sharedPrefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putBoolean(SP_DISABLED, true);
        editor.apply();
    }

    /**
     * Tries the market: URI for an installed store app first; if no activity handles it, opens the
     * same package id as a web store page.
     */
    private void openMarket() {
        final String marketPrefix = "market://details?id=";
        String appName = context.getPackageName();
        Intent goMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(marketPrefix + appName));
        try {
            context.startActivity(goMarket);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
        }
    }

    /**
     * Sends a blank report to supportEmail through a chooser. onClick uses it only when no
     * negative listener is set.
     */
    private void sendEmail() {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/email");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{supportEmail});
        i.putExtra(Intent.EXTRA_SUBJECT, "App Report (" + context.getPackageName() + ")");
        i.putExtra(Intent.EXTRA_TEXT, "");
        context.startActivity(Intent.createChooser(i, "Send mail..."));
    }

    /**
     * Builds only when no dialog exists or the current one is not showing, so a second call while
     * the dialog is visible does nothing instead of stacking dialogs.
     */
    private void show() {
        if (alertDialog == null || !alertDialog.isShowing()) {
            build();
        }
        else {
            return;
        }
        alertDialog.show();
    }

    /**
     * Unlike show, always rebuilds and shows, even if this instance's dialog is already visible.
     */
    public void showBeach() {
        build();
        alertDialog.show();
    }

    public FiveStarsDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public FiveStarsDialog setSupportEmail(String email) {
        this.supportEmail = email;
        return this;
    }

    public FiveStarsDialog setRateText(String rateText) {
        this.rateText = rateText;
        return this;
    }

    /**
     * Each threshold setter writes both to the RateUtils preferences and to the static settings,
     * so later with() calls reload the same value.
     */
    public FiveStarsDialog setInstallDays(int numOfDays) {
        RateUtils.setIntSystemValue(SP_TOTAL_INSTALL_DAYS, numOfDays, context);
        settings.installDays = numOfDays;
        return this;
    }

    public FiveStarsDialog setLaunchTimes(int times) {
        RateUtils.setIntSystemValue(SP_TOTAL_LAUNCH_TIMES, times, context);
        settings.launchTimes = times;
        return this;
    }

    public FiveStarsDialog setEventsTimes(int eventsTimes) {
        RateUtils.setIntSystemValue(SP_TOTAL_EVENTS_COUNT, eventsTimes, context);
        settings.eventsTimes = eventsTimes;
        return this;
    }

    /**
     * Kept only in the static settings; unlike the other thresholds, it is not written to
     * preferences.
     */
    public FiveStarsDialog setThresholdRating(float rating) {
        settings.thresholdRating = rating;
        return this;
    }

    public void isDebug(boolean debug) {
        isDebug = debug;
    }

    public FiveStarsDialog setForceMode(boolean forceMode) {
        this.isForceMode = forceMode;
        return this;
    }

    public FiveStarsDialog setUpperBound(int upperBound) {
        this.upperBound = upperBound;
        return this;
    }

    public FiveStarsDialog setNegativeReviewListener(NegativeReviewListener listener) {
        this.negativeReviewListener = listener;
        return this;
    }

    public FiveStarsDialog setReviewListener(ReviewListener listener) {
        this.reviewListener = listener;
        return this;
    }

    /**
     * Positive: a zero rating shows a reminder toast; a rating below upperBound records the value
     * and goes to the negative listener or to email; outside force mode, a higher rating asks
     * whether to open the store. The dialog is then hidden and the review listener gets the
     * truncated rating.
     */
    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        if (which == DialogAction.POSITIVE) {
            if (ratingBar.getRating() == 0) {
                Utils.showToast(R.string.you_have_forgoten_rate);
            } else if (ratingBar.getRating() < upperBound) {
                MyAppMetrica.Instance.sendRatingValue((int) ratingBar.getRating());
                if (negativeReviewListener == null)
                    sendEmail();
                else
                    negativeReviewListener.onNegativeReview((int) ratingBar.getRating());
            } else if (!isForceMode) {
                //GO MARKET
                MyAppMetrica.Instance.sendRatingValue((int) ratingBar.getRating());
                // Yes stops future tracking and opens the store. No only clears the first-time
                // flag, so the threshold path can still show the dialog later.
                new MaterialDialog.Builder(context)
                        .title(R.string.thank_you)
                        .content(R.string.go_to_play_market)
                        .cancelable(false)
                        .positiveText(R.string.yes_shure)
                        .negativeText(R.string.no_thanks)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                MyAppMetrica.Instance.sendRatingEvent("GONE_TO_MARKET");
                                RateUtils.setStopTrack(true, context);
                                openMarket();
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                MyAppMetrica.Instance.sendRatingEvent("CANCEL_GO_TO_MARKET");
                                RateUtils.setFirstTimeCreateRequest(false, context);
                            }
                        })
                        .build().show();
            }
            // hide keeps the object, but show() rebuilds it next time because isShowing is then
            // false.
            alertDialog.hide();
            if (reviewListener != null)
                reviewListener.onReview((int) ratingBar.getRating());
        }
        // Worked example: the stored install date becomes now plus 3 days (259200000 ms), and
        // daysBetween returns 0 while that date is in the future. With the 3-day threshold from
        // showAppRaterWithConditions, the dialog can return about 6 calendar days from now.
        if (which == DialogAction.NEUTRAL) {
            MyAppMetrica.Instance.sendRatingEvent("LATER");
            alertDialog.hide();
            // postpone by three days
            RateUtils.setInstallDate(System.currentTimeMillis() + 259200000L, context);
            RateUtils.setFirstTimeCreateRequest(false, context);
        }
        // Sets stop-track, so showIfMeetsConditions and showAppRaterWithCustomConditions return
        // without showing until resetTwoStage clears the flag.
        if (which == DialogAction.NEGATIVE) {
            MyAppMetrica.Instance.sendRatingEvent("NO_THANKS");
            RateUtils.setStopTrack(true, context);
            alertDialog.hide();
        }
    }

    private void track() {
    }

    /*
     * Shows the dialog when the launch count and install days thresholds are met (or in debug mode).
     * Checking the conditions increments the launch counter while its threshold is not yet reached.
     */
    public void showIfMeetsConditions(long currentTime) {
        Utils.p(TAG, "showIfMeetsConditions()");
        // Checked first, so once tracking is stopped the dialog neither shows nor advances the
        // launch counter.
        if (RateUtils.getStopTrack(context))
            return;
        // checkIfMeetsCondition runs before isDebug is read, so the launch counter and the install
        // date still update in debug mode.
        if (checkIfMeetsCondition(currentTime) || isDebug) {
            show();
        } else {
            track();
        }
    }

    public void showAnyWay() {
        show();
    }

    /**
     * Short-circuit order matters: the launch counter advances on each call until it reaches its
     * threshold, and the install date is first recorded only after that.
     */
    private boolean checkIfMeetsCondition(long currentTime) {
        return isOverLaunchTimes() && isOverInstallDays(currentTime);
    }

    /**
     * Only the first call records a date. It uses the package's first-install time and falls back
     * to currentTime; later calls leave the stored value as it is.
     */
    public void setInstallDate(long currentTime) {
        if (RateUtils.getInstallDate(context) == 0) {
            long ms = currentTime;
            try {
                Date date = new Date(Utils.getApplicationContext().getPackageManager().getPackageInfo(Utils.getApplicationContext().getPackageName(), 0).firstInstallTime);
                ms = date.getTime();
            } catch (PackageManager.NameNotFoundException e) {
                // fall back to the given time
            } finally {
                // Being in finally, the store happens on both the success path and the fallback
                // path.
                Utils.p(TAG, " setInstallDate " + new SimpleDateFormat("dd.MM.yyyy HH:mm").format(ms));
                RateUtils.setInstallDate(ms, context);
            }
        }
    }

    /**
     * Worked example with launchTimes 5: five calls see stored counts 0 to 4, return false and
     * store 1 to 5; the sixth call sees 5, returns true, and the counter stops growing.
     */
    private boolean isOverLaunchTimes() {
        int twoStageLaunchCount = RateUtils.getIntSystemValue(RateUtils.LAUNCH_COUNT, context);
        if (twoStageLaunchCount >= settings.getLaunchTimes()) {
            Utils.p(TAG, "isOverLaunchTimes true");
            return true;
        } else {
            ++twoStageLaunchCount;
            RateUtils.setIntSystemValue(RateUtils.LAUNCH_COUNT, twoStageLaunchCount, context);
        }
        Utils.p(TAG, "isOverLaunchTimes false");
        return false;
    }

    private boolean isOverInstallDays(long currentTime) {
        // The first check only records the date and returns false, even when the first-install
        // time is already older than the threshold.
        if (RateUtils.getInstallDate(context) == 0) {
            setInstallDate(currentTime);
            Utils.p(TAG, "isOverInstallDays false");
            return false;
        }
        // Counts calendar-day boundaries, so an install at 23:00 counts as one day at 00:00 the
        // next day.
        if (RateUtils.daysBetween(new Date(RateUtils.getInstallDate(context)), new Date(currentTime)) >= settings.getInstallDays()) {
            Utils.p(TAG, "isOverInstallDays true");
            return true;
        }
        Utils.p(TAG, "isOverInstallDays false");
        return false;
    }

    private boolean isOverEventCounts() {
        int twoStageEventCount = RateUtils.getIntSystemValue(RateUtils.EVENT_COUNT, context);
        return twoStageEventCount >= settings.getEventsTimes();
    }

    /**
     * Adds one to the stored event count, then runs the same stop-track and threshold check as
     * showIfMeetsConditions.
     */
    public void incrementEvent(long currentTime) {
        int twoStageEventCount = RateUtils.getIntSystemValue(RateUtils.EVENT_COUNT, context);
        twoStageEventCount += 1;
        RateUtils.setIntSystemValue(RateUtils.EVENT_COUNT, twoStageEventCount, context);
        showIfMeetsConditions(currentTime);
    }

    /**
     * Starts tracking over: the install date becomes currentTime, the counters return to 0 and
     * stop-track is cleared, so the thresholds must be reached again.
     */
    private void resetTwoStage(long currentTime) {
        Date dt = new Date(currentTime);
        RateUtils.setLongSystemValue(RateUtils.INSTALL_DATE, dt.getTime(), context);
        RateUtils.setIntSystemValue(RateUtils.INSTALL_DAYS, 0, context);
        RateUtils.setIntSystemValue(RateUtils.EVENT_COUNT, 0, context);
        RateUtils.setIntSystemValue(RateUtils.LAUNCH_COUNT, 0, context);
        RateUtils.setStopTrack(false, context);
    }

}
