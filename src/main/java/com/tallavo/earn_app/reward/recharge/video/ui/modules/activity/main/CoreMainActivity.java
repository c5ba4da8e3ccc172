/*
 * Base activity for the main screen. It hosts fragments in R.id.main_container, routes
 * notification and deep-link destinations to tabs or pushed screens, and finishes the post-login
 * flow. After authentication, finishAuth chooses between an update alert, the promo-code screen or
 * the bottom-menu fragment, then calls handleIntent. handleIntent reads a "fragmentTag" extra with
 * an optional JSON "payload", or a deep link's "screen_id" query parameter, and passes the tag to
 * replaceFragmentByCustomTag, which reads the payload fields and myPublicToken, so parsing must
 * come before routing. updateLocation asks for geo permission, gets a fix, resolves and stores a
 * country code, then starts partners. forcedLogin, singIn and setDefaultAppBarHeight are empty
 * here and can be overridden.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.UserHolder;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.User;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.MegaChatConfig;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.GeoCoderResponse;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.PermissionsHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.Offer4appEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.geo.GeolocationHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.geo.LocationException;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.OnBackPressedListener;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.OnResponseListener;
import com.tallavo.earn_app.reward.recharge.video.network.MyAppMetrica;
import com.tallavo.earn_app.reward.recharge.video.network.client_log.CheckBatteryClientLogNew;
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ClientLogPool;
import com.tallavo.earn_app.reward.recharge.video.network.client_log.DeviceInfoClientLog;
import com.tallavo.earn_app.reward.recharge.video.network.geocoder.GeoCoderClient;
import com.tallavo.earn_app.reward.recharge.video.network.partners.PartnerManager;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.CommonFragmentActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.LoginActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fivestarslibrary.FiveStarsDialog;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.AffiliateFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.FragmentWithBottomMenu;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.KeysFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.NoLoginFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.PermissionFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.badges.BadgesFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chat.MegaChatFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chest_box.ChestBoxFragmentKT;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.FriendsRootFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.friendsList.FriendListFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.games.GamesListFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.GiftRootFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.NewProfileFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.news.NewsFragmentParent;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.promocode.PromocodeFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.quiz.QuizMainFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.rating.RatingFragmentParent;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.referrals.ReferralsFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.ruletka.RuletkaFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.BanError;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.LoginError;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NetworkError;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.PreventionError;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.RequestError;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.dialog.PickImageDialog;
import com.vansuita.pickimage.listeners.IPickResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Holds the routing state that handleIntent fills and replaceFragmentByCustomTag reads, plus the
 * toolbar and back-press listener that hosted fragments set on it.
 */
public abstract class CoreMainActivity extends CommonFragmentActivity {

    private static final String TAG = CoreMainActivity.class.getSimpleName();
    /**
     * Bundle keys used by onSaveInstanceState and onRestoreInstanceState to carry myPublicToken
     * and the back-arrow flag across recreation.
     */
    private static final String KEY_PUBLIC_TOKEN = "KEY_PUBLIC_TOKEN";
    private static final String BACK_ARROW = "BACK_ARROW";


    protected boolean wasEvent;


    /**
     * Set by syncSettings after the first settings request, so later finishAuth runs skip it; a
     * recreated activity starts again at false.
     */
    protected boolean settingsSynced;
    /**
     * needUpdate and needSend start true in onCreate; finishAuth clears needUpdate.
     */
    protected boolean needUpdate;
    protected boolean needSend;
    /**
     * The signed-in user's token, set in finishAuth, kept across recreation and filled from Config
     * by isMe when null; the profile, referals, support and present routes build their screens
     * from it.
     */
    protected String myPublicToken;

    /**
     * Routing data parsed from the notification payload in handleIntent and read by
     * replaceFragmentByCustomTag; each keeps its value until a later payload overwrites it.
     */
    protected String publicToken, userName, messageId, fiendToken, roomId;
    /**
     * Destination tag waiting to be routed; each routing path sets it back to null after calling
     * replaceFragmentByCustomTag.
     */
    protected String startupFragmentTag;
    protected MaterialDialog messageDialog;
    /**
     * Becomes true inside the background task of fillClientLogs; calls made after that task has
     * run skip queuing the logs.
     */
    protected boolean deviceInfoFilled = false;
    /**
     * started is true from updateLocation until the permission is refused or the location request
     * succeeds or fails; it does not cover the geocoder call that follows a fix.
     */
    protected boolean started;
    protected boolean stopped;

    /**
     * When true, finishAuth clears the back stack and installs a fresh FragmentWithBottomMenu,
     * then resets the flag; on that path handleIntent and syncSettings are not called.
     */
    protected boolean needRestartFragments;

    /**
     * Stored for fragments through setBackPressedListener and handed back by
     * getBackPressedListener.
     */
    private OnBackPressedListener backPressedListener;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private Toolbar toolbar;
    /**
     * -1 means no gift id has been parsed; handleIntent sets it from the "id" field of a "present"
     * payload, and the present route passes it to GiftRootFragment.
     */
    protected int giftId = -1;


    /**
     * Wraps the base context with LocaleHelper before the activity is built, so this activity
     * resolves resources against the context LocaleHelper.onAttach returns.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prevent "MainActivity" title instead of app title
        resetActivityTitle(this);

        // Both flags are set after super.onCreate; finishAuth clears needUpdate again.
        needSend = true;
        needUpdate = true;
    }

    /**
     * Reads the label resource declared for this component; a labelRes of 0 means the component
     * has no label of its own, so the title is left unchanged. A missing component is only logged.
     */
    public void resetActivityTitle(Activity context) {
        try {
            ActivityInfo info = context.getPackageManager().getActivityInfo(context.getComponentName(), PackageManager.GET_META_DATA);
            if (info.labelRes != 0)
                context.setTitle(info.labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Single-argument form used by routing: it swaps the content of R.id.main_container with the
     * open transition, passing false and true for the base method's last two flags.
     */
    public void replaceFragment(Fragment fragment) {
        super.replaceFragment(fragment, R.id.main_container, FragmentTransaction.TRANSIT_FRAGMENT_OPEN, false, true);
    }

    /**
     * Pushes a screen above the current one in main_container; the two-argument form lets callers
     * such as the direct_message route pass false for addToBackStack.
     */
    public void replaceFragmentAndDeepDown(Fragment fragment) {
        super.replaceFragmentAndDeepDown(fragment, R.id.main_container, FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    }

    public void replaceFragmentAndDeepDown(Fragment fragment, boolean addToBackStack) {
        super.replaceFragmentAndDeepDown(fragment, R.id.main_container, FragmentTransaction.TRANSIT_FRAGMENT_OPEN, addToBackStack);
    }


    /**
     * Keeps a reference to the toolbar so the title and subtitle setters below can reach it.
     */
    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        this.toolbar = toolbar;
    }

    public void setCollapsingToolbarLayout(CollapsingToolbarLayout collapsingToolbarLayout) {
        this.collapsingToolbarLayout = collapsingToolbarLayout;
    }

    /**
     * Each title and subtitle setter does nothing until setSupportActionBar has supplied a
     * toolbar.
     */
    public void updateToolbarTitle(int resId) {
        if (toolbar != null)
            toolbar.setTitle(getString(resId));
    }

    public void updateToolbarTitle(String title) {
        if (toolbar != null)
            toolbar.setTitle(title);
    }

    public void setSubTitle(String subTitle) {
        if (toolbar != null)
            toolbar.setSubtitle(subTitle);
    }

    public void setSubTitle(int subTitleRes) {
        if (toolbar != null)
            toolbar.setSubtitle(subTitleRes);
    }


    public void setBackPressedListener(OnBackPressedListener listener) {
        this.backPressedListener = listener;
    }

    public OnBackPressedListener getBackPressedListener() {
        return backPressedListener;
    }

    /**
     * Observable.just carries the user id into map, which runs on an io thread. There it copies
     * the Realm offer providers into an ArrayList and hands them, with this activity and the id,
     * to PartnerManager. The emitted true is ignored by the main-thread subscriber.
     */
    protected void initPartners(String userId) {
        Observable.just(userId)
                .map(id -> {
                    RealmResults offerProviders = RealmHelper.getOfferProviders(CoreMainActivity.this);
                    PartnerManager.getInstance().create(new ArrayList<>(offerProviders),
                            CoreMainActivity.this, id);
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {});
    }

    /**
     * Empty hook; handleErrorState calls it for a LoginError.
     */
    public void forcedLogin() {
    }

    /**
     * Relaunches with the same intent object, so extras still on it are delivered again.
     * handleIntent nulls fragmentTag on that object, so a tag that was already handled is not
     * replayed.
     */
    public void restartActivity() {
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    /**
     * Needs a focused view for its window token; when nothing has focus the keyboard is left as it
     * is.
     */
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public String getFiendToken() {
        return fiendToken;
    }

    public void setFiendToken(String fiendToken) {
        this.fiendToken = fiendToken;
    }


    /**
     * Shows the locating progress dialog before the request starts; the callback must hide it, and
     * both branches in updateLocation call DialogManager.Instance.hide. The true argument is
     * passed to GeolocationHelper unchanged.
     */
    public void requestLocation(final AppCompatActivity activity, GeolocationHelper.NewLocationCallback callback) {
        DialogManager.Instance.showProgressDialog(activity, R.string.locating);
        new GeolocationHelper(activity)
                .requestNewLocation(activity, true, callback);
    }

    /**
     * Chains the permission request, the location fix and the geocoder lookup. isDebug is
     * forwarded to saveCountryCode, where true skips setting the expiry date.
     */
    public void updateLocation(final AppCompatActivity activity, boolean isDebug) {
        started = true;

        PermissionsHelper.requestGeoPermissions(activity, new OnResponseListener() {
            @Override
            public void onSuccess() {
                requestLocation(activity, new GeolocationHelper.NewLocationCallback() {
                    @Override
                    public void onSuccess(Location location) {
                        // Cleared as soon as a fix arrives, before the country code lookup
                        // finishes.
                        started = false;

                        // Sends latitude and longitude to the geocoder. On success the progress
                        // dialog is hidden, the code is saved, partners start for the current user
                        // and a toast confirms it.
                        Observable<GeoCoderResponse> countryCodeObservable = GeoCoderClient.getInstance()
                                .getCountryCode(location.getLatitude(), location.getLongitude());
                        countryCodeObservable
                                .subscribe(geoResult -> {
                                    Utils.p(TAG, "getCountryCode() " + geoResult.getCountry());
                                    DialogManager.Instance.hide();
                                    saveCountryCode(geoResult.getCountry(), isDebug);
                                    // Takes the id from UserHolder's current data rather than from
                                    // a parameter, so user data must already be loaded when the
                                    // geocoder answers.
                                    initPartners(UserHolder.Instance.getData().getId());
                                    Utils.showToast(R.string.success_update_geo);
                                }, error -> {
                                    DialogManager.Instance.hide();
                                    MyAppMetrica.Instance.reportError("Failure get country code ", error);
                                    // A 404 from the geocoder counts as an answer: the fixed code
                                    // "99" is saved without a toast. Every other error shows the
                                    // save error toast and goes to the default handler.
                                    if (error instanceof HttpException && ((HttpException) error).code() == 404) {
                                        saveCountryCode("99", isDebug);
                                    } else {
                                        Utils.showToast(R.string.save_geo_error);
                                        Utils.handleErrorDefault(error);
                                    }
                                });
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        Utils.p(TAG, "requestLocation.onFailure() ", exception);
                        DialogManager.Instance.hide();
                        started = false;

                        // The GPS-required error is the only failure that stores no code. It
                        // offers to open location settings, and falls back to the general settings
                        // screen when no activity handles the location action.
                        if (exception instanceof LocationException && ((LocationException) exception).getErrorCode() == LocationException.ERROR_NEED_USE_GPS) {
                            DialogManager.Instance.showErrorMessage(CoreMainActivity.this, R.string.error, R.string.error_need_gps, R.drawable.ic_error, R.string.open_settings, (dialog1, which) -> {
                                dialog1.dismiss();
                                try {
                                    activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                } catch (ActivityNotFoundException e) {
                                    activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
                                }
                            }, false);
                        } else {
                            // Other failures store "99" and report the exception, then on the UI
                            // thread post the READY event before calling singIn, so listeners see
                            // READY first.
                            saveCountryCode("99", isDebug);
                            MyAppMetrica.Instance.reportError("Failure save location ", exception);

                            Utils.p("Failure request location " + exception.getMessage());
                            runOnUiThread(() -> {
                                EventBus.getDefault().post(new Offer4appEvent(Offer4appEvent.Action.READY));
                                singIn();
                            });
                        }
                    }
                });
            }

            // Permission refusal only logs and clears started; no code is stored, and no progress
            // dialog has been shown yet.
            @Override
            public void onError() {
                Utils.p("Failure request geo permission !!!");
                started = false;
            }
        });
    }

    /**
     * Example: if Utils.getRightTime() returns T milliseconds, the expiry becomes T +
     * 1,209,600,000 (14 × 86,400,000). With demo true the stored expiry is left as it was while
     * the code is still replaced; the intro event is sent in both cases.
     */
    public void saveCountryCode(String countryCode, boolean demo) {
        if (!demo)
            // 14 days
            Config.setCountryCodeExpiredDate(Utils.getRightTime() + 14L * 24 * 60 * 60 * 1000);

        Config.setCurrentCountryCode(countryCode);

        MyAppMetrica.Instance.sendIntroEvent("GEOLOCATION");
    }

    /**
     * Empty hook; the location failure path calls it after posting the READY event.
     */
    public void singIn() {
    }

    /**
     * Empty hook, called at the start of every replaceFragmentByCustomTag call with a non-null
     * tag.
     */
    public void setDefaultAppBarHeight() {
    }

    /**
     * Runs once the user is authenticated and picks one of three outcomes, in order: an update
     * alert when the user record asks for an update, the promo-code screen for a recent
     * non-referral account whose code is unsent, or the normal main flow. Only the last path marks
     * the referral code as sent, starts partners and queues client logs.
     */
    protected void finishAuth(User user) {
        needUpdate = false;
        myPublicToken = user.getPublicToken();

        // Read once, so the send request, the promo-screen check and the later flag update all see
        // the same value.
        final boolean refCodeAlreadySent = Config.getRefCodeAlreadySent();
        // The install referrer's code (Config.parentRefCode) goes out after the login, as
        // RestService.updateImportantData sends it after its own auth.
        if (!refCodeAlreadySent) Utils.sendActionToRestService(this, "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_SEND_PROMO_CODE");
        // Если надо обновиться
        if (user.isNeedUpdate()) {
            // The alert cannot be dismissed and its button only opens the app's store page, so
            // this path shows no main fragment.
            DialogManager.Instance.showAlertNotCancelable(this, R.string.app_version_old, R.string.app_version_old_text, new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    Utils.openAppPageOnGooglePlay();
                }
            });
            // Если зарегался 30 мин назад и не ввел промокод
        } else if (user.getCreatedAt() > Utils.getUtcTimeInSecond() - 30 * 60 && !user.is_referral() && !refCodeAlreadySent) {
            // getCreatedAt is compared with getUtcTimeInSecond minus 1,800. With now at 10,000, an
            // account created at 8,500 passes (8,500 > 8,200) and gets PromocodeFragment; one
            // created at 8,000 does not.
            replaceFragment(new PromocodeFragment());
        } else {
            // Once set here, the flag stops the promo screen from being offered on later logins,
            // even inside the 30-minute window.
            if (!refCodeAlreadySent) {
                Config.setRefCodeAlreadySent(true);
            }
            needUpdate = false;

            initPartners(user.getId());

            if (needRestartFragments) {
                needRestartFragments = false;
                clearBackStack();
                showBackArrowStupid(false);
                replaceFragment(new FragmentWithBottomMenu(), R.id.main_container, true);
            } else {
                // First open main fragment if it not exist
                if (!checkIsFragmentInStack(FragmentWithBottomMenu.class.getSimpleName())) {
                    // The stack is cleared and the menu installed only when no
                    // FragmentWithBottomMenu is stacked, so an existing menu and the screens above
                    // it survive a repeated finishAuth.
                    clearBackStack();
                    replaceFragment(new FragmentWithBottomMenu(), R.id.main_container);
                } else {
                    Utils.p(TAG, "FragmentWithBottomMenu exist");
                }
                // Runs after the menu fragment has been requested, so tab routes can select a tab
                // in it.
                handleIntent(getIntent());

                // Settings are requested only on this path, and at most once per activity
                // instance.
                syncSettings();
            }
            fillClientLogs();
        }
    }


    /**
     * Maps each RequestError subtype to a reaction; any other subtype is ignored. A ban shows the
     * server's reason as HTML when one is given, otherwise a generic text.
     */
    protected void handleErrorState(RequestError error) {
        if (error instanceof BanError) {
            CharSequence message;
            if (error.getErrorMessage() != null) {
                message = Utils.fromHtml(Utils.format(R.string.error_user_ban_with_reason,
                        error.getErrorMessage()));
            } else {
                message = Utils.getString(R.string.error_user_ban);
            }
            handleBan(message);
        } else if (error instanceof PreventionError) {
            // The notice's button finishes the activity.
            DialogManager.Instance.showErrorMessage(CoreMainActivity.this, R.string.attention,
                    R.string.error_temporarily_unavailable, R.drawable.ic_report_problem_gold,
                    (dialog, which) -> finish(), false);
        } else if (error instanceof LoginError) {
            forcedLogin();

        } else if (error instanceof NetworkError) {
            // An error resource greater than 0 means a string resource was supplied; otherwise the
            // raw message is shown. When NoLoginFragment or the main menu is already stacked, only
            // the toast appears.
            if (error.getErrorRes() > 0) {
                Utils.showToast(error.getErrorRes());
            } else {
                Utils.showToast(error.getErrorMessage());
            }
            // noLogin win does not exist in the stack then add it
            if (!checkIsFragmentInStack(NoLoginFragment.class.getSimpleName()) &&
                    !checkIsFragmentInStack(FragmentWithBottomMenu.class.getSimpleName())) {
                // clear back stack and open NoLoginFragment fragment
                clearBackStack();
                replaceFragment(new NoLoginFragment(), R.id.main_container);
            }
        }
    }

    /**
     * The banned flag and the Realm wipe happen at once, before the user taps the dialog. The
     * button then starts LoginActivity in a new, cleared task, so no screen of the old task
     * remains.
     */
    public void handleBan(CharSequence message) {
        DialogManager.Instance.showErrorMessage(CoreMainActivity.this, R.string.attention, message, R.drawable.ic_error,
                (dialog, which) -> {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    getApplicationContext().startActivity(intent);
                },
                false);
        Config.setBanned(true);

        // Removes all local Realm data; the completion callback is empty.
        RealmHelper.deleteAll(getApplicationContext(), ()->{});
    }

    /**
     * Maps a notification or deep-link tag to a screen. Tab tags go through selectTab; the rest
     * push a screen with replaceFragmentAndDeepDown. Several tags share a target; for example,
     * both badge tags open the user's own profile. A null tag returns before the app bar hook
     * runs, and an unknown tag installs a fresh FragmentWithBottomMenu.
     */
    public void replaceFragmentByCustomTag(String tag) {
        Utils.p(TAG, "replaceFragmentByCustomTag() " + tag);
        if (tag == null) {
            return;
        }
        setDefaultAppBarHeight();
        switch (tag) {
            case "offers": {
                selectTab(R.id.navigation_tasks);
                break;
            }
            case "unbanned_in_chat":
            case "banned_from_chat":
            case "chat": {
                selectTab(R.id.navigation_chat);
                break;
            }
            case "balance":
            case "transactions": {
                selectTab(R.id.navigation_transactions);
                break;
            }
            case "withdrawal": {
                selectTab(R.id.navigation_payout);
                break;
            }
            case "menu": {
                selectTab(R.id.navigation_menu_list);
                break;
            }
            case "profile": {
                replaceFragmentAndDeepDown(NewProfileFragment.newInstance(new ProfileData(myPublicToken)));
                break;
            }
            case "news": {
                replaceFragmentAndDeepDown(new NewsFragmentParent());
                break;
            }
            case "new_badge":
            case "removed_badge": {
                replaceFragmentAndDeepDown(NewProfileFragment.newInstance(new ProfileData(myPublicToken)));
                break;
            }
            case "referals": {
                replaceFragmentAndDeepDown(ReferralsFragment.newInstance(myPublicToken, true));
                break;
            }
            case "friend_request":
            case "confirmed_friend_request":
            case "birthday": {
                // With a payload-supplied publicToken these tags open that user's profile; without
                // one they open the friends screen.
                if (publicToken == null) {
                    replaceFragmentAndDeepDown(new FriendsRootFragment());
                } else {
                    replaceFragmentAndDeepDown(NewProfileFragment.newInstance(new ProfileData(publicToken)));
                }
                break;
            }
            case "promocode": {
                replaceFragmentAndDeepDown(new PromocodeFragment());
                break;
            }

            case "promocode_help": {
                replaceFragmentAndDeepDown(PermissionFragment.newInstance(""));
                break;
            }
            case "sunduk":
            case "max_keys":
            case "have_10_keys":
            case "new_key": {
                replaceFragmentAndDeepDown(new ChestBoxFragmentKT());
                break;
            }
            case "keys": {
                replaceFragmentAndDeepDown(new KeysFragment());
                break;
            }
            case "spinner": {
                replaceFragmentAndDeepDown(new RuletkaFragment());
                break;
            }
            case "games": {
                replaceFragmentAndDeepDown(new GamesListFragment());
                break;
            }
            case "quiz": {
                replaceFragmentAndDeepDown(new QuizMainFragment());
                break;
            }
            case "support": {
                // The room id is "support_" followed by myPublicToken, so the token must already
                // be set by finishAuth or by state restore.
                replaceFragmentAndDeepDown(MegaChatFragment.newInstance(2,
                        "support_".concat(myPublicToken), getString(R.string.title_support)));
                break;
            }
            case "direct_message": {
                // Without a sender token the friend list replaces the screen. With one, the single
                // chat opens for roomId and userName from the same payload and is not added to the
                // back stack.
                if (publicToken == null) {
                    replaceFragment(new FriendListFragment());
                } else {
                    replaceFragmentAndDeepDown(MegaChatFragment.newInstance(3,
                                    roomId, getString(R.string.title_chat_single), userName, true),
                            false);
                }
                break;
            }
            // chat_reply
            case "chat_reply": {
                // Builds a MegaChatConfig from the roomId and messageId that the chat_reply
                // payload supplied.
                replaceFragmentAndDeepDown(MegaChatFragment.newInstance(
                        new MegaChatConfig(1, roomId,
                                getString(R.string.title_chat_single),
                                getString(R.string.title_chat_single),
                                messageId, 0f)));
                break;
            }
            case "affiliate": {
                replaceFragmentAndDeepDown(new AffiliateFragment());
                break;
            }
            case "achievements": {
                replaceFragmentAndDeepDown(new BadgesFragment());
                break;
            }
            case "ratigns": {
                replaceFragmentAndDeepDown(new RatingFragmentParent());
                break;
            }

            case "present": {
                // giftId is -1 unless a present payload supplied an id.
                replaceFragmentAndDeepDown(GiftRootFragment.getInstance(1, getMyPublicToken(), giftId));
                break;
            }
            default: {
                Utils.p(TAG, "UNHANDLED TYPE = " + startupFragmentTag);
                // Возможно вкладка не выбрана откроем просто основной фрагмент
                replaceFragment(new FragmentWithBottomMenu());
                break;
            }
        }
        // Чтобы не вызвать навигацию повторно сбрасываем тэг так как навигация выбрана
        this.startupFragmentTag = null;
    }


    /**
     * When the current fragment is the bottom menu, the tab is switched in place; otherwise a new
     * menu opened on that tab replaces the screen. With no current fragment nothing happens and
     * startupFragmentTag keeps its value.
     */
    public void selectTab(int viewId) {
        Fragment currFragment = getCurrentFragment();
        if (currFragment == null) {
            Utils.p(TAG, "fragment is null tabIndex = " + viewId);
            return;
        }
        if (currFragment instanceof FragmentWithBottomMenu) {
            FragmentWithBottomMenu bottomMenu = ((FragmentWithBottomMenu) currFragment);
            bottomMenu.selectTab(viewId);
            this.startupFragmentTag = null;
        } else {
            Utils.p(TAG, "currFragment = " + currFragment.getClass().getSimpleName());
            replaceFragment(FragmentWithBottomMenu.newInstance(viewId),
                    R.id.main_container, true);
        }
    }


    /**
     * Checks three sources in order: a fragmentTag extra, then the intent's data URI, then a tag
     * left pending earlier. The extra is nulled on the intent itself, so a later call with the
     * same intent does not route twice.
     */
    protected void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Utils.p(TAG, "handleIntent() FRAGMENT_TAG->" + intent.getStringExtra(
                "fragmentTag") + "  Action->" + intent.getAction() +
                "  DeepLink->" + intent.getDataString());

        if (intent.getStringExtra("fragmentTag") != null) {
            startupFragmentTag = intent.getStringExtra("fragmentTag");
            intent.putExtra("fragmentTag", (String) null);

            // The payload must be a JSON object string. A parse error or a missing key is printed
            // and routing still goes ahead. For example, a direct_message payload with
            // public_token but no room_id sets publicToken, then throws, leaving roomId from
            // before.
            if (intent.hasExtra("payload")
                    && intent.getStringExtra("payload") != null) {
                Utils.p(TAG, " handleIntent() startupFragmentTag=" + startupFragmentTag +
                        " PAYLOAD=" + intent.getStringExtra("payload"));
                try {
                    JSONObject payloadJson = new JSONObject(intent.getStringExtra("payload"));
                    // Tags not listed here leave all payload fields unchanged.
                    switch (startupFragmentTag) {
                        case "friend_request":
                        case "birthday": {
                            publicToken = payloadJson.getString("public_token");
                            break;
                        }
                        case "direct_message": {
                            publicToken = payloadJson.getString("public_token");
                            roomId = payloadJson.getString("room_id");
                            userName = payloadJson.getString("name");
                            break;
                        }
                        case "chat_reply": {
                            roomId = payloadJson.getString("room_id");
                            messageId = payloadJson.getString("message");
                            break;
                        }
                        case "present": {
                            giftId = payloadJson.getInt("id");
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            replaceFragmentByCustomTag(startupFragmentTag);
            this.startupFragmentTag = null;
        } else if (intent.getData() != null) {
            Utils.p(TAG, "Deep link clicked " + intent.getDataString());
            handleAppDeepLink(intent.getData());
        } else {
            // With neither the extra nor data, a tag set before this call is routed now.
            if (startupFragmentTag != null) {
                replaceFragmentByCustomTag(startupFragmentTag);
                this.startupFragmentTag = null;
            }
        }
    }

    /**
     * @param uri - handling app deep link
     */
    protected void handleAppDeepLink(Uri uri) {
        // Only a URI with both a scheme and a host and at least one query parameter is considered,
        // and only screen_id routes. For example, a query of screen_id=news opens
        // NewsFragmentParent; other parameters are ignored. Exceptions are printed.
        if (uri != null) {
            Utils.p(TAG, "handleAppDeepLink() " + uri.getPath());
            try {
                if (uri.getScheme() == null || uri.getHost() == null)
                    return;

                final Set<String> queryParameterNames = uri.getQueryParameterNames();
                if (queryParameterNames == null || queryParameterNames.isEmpty()) return;

                for (String key : queryParameterNames) {
                    switch (key) {
                        case "screen_id": {
                            startupFragmentTag = uri.getQueryParameter(key);
                            Utils.p(TAG, "handleAppDeepLink() " + startupFragmentTag);
                            replaceFragmentByCustomTag(startupFragmentTag);
                            this.startupFragmentTag = null;
                            break;
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Utils.p(TAG, "handleAppDeepLink() uri = null ");
        }
    }

    /**
     * Flushes queued client logs, including the device and battery entries from fillClientLogs,
     * each time the activity stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
        ClientLogPool.getInstance().send();
    }

    /**
     * Builds the device-info and battery logs on a background thread from the application context
     * and adds them to the shared pool; onStop later asks the pool to send.
     */
    private void fillClientLogs() {
        if (!deviceInfoFilled) {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    Utils.p("fillClientLogs()");
                    ClientLogPool.add(new DeviceInfoClientLog(getApplicationContext()));
                    ClientLogPool.add(new CheckBatteryClientLogNew(getApplicationContext()));
                    deviceInfoFilled = true;
                }
            });
        }
    }

    /**
     * Sends the settings action to the REST service through Utils; the flag stops repeated
     * finishAuth calls from sending it again.
     */
    protected void syncSettings() {
        if (!settingsSynced) {
            Utils.sendActionToRestService(this, "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_SETTINGS");
            settingsSynced = true;
        }
    }

    public void showRateDialog() {
        // Passes the current wall-clock time in milliseconds; FiveStarsDialog's conditions decide
        // whether the dialog appears.
        FiveStarsDialog.showAppRaterWithConditions(this, System.currentTimeMillis());
    }

    public String getMyPublicToken() {
        return myPublicToken;
    }


    /**
     * VISIBLE fades from 0 to 1; any other visibility fades from 1 to 0. Fill-after keeps the
     * final alpha once the animation ends, and the view's own visibility is not changed.
     */
    public void startAlphaAnimation(View v, long duration, int visibility) {
        AlphaAnimation alphaAnimation = (visibility == View.
                VISIBLE) ? new AlphaAnimation(0f, 1f) :
                new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        v.startAnimation(alphaAnimation);
    }

    /**
     * Sets up a camera-or-gallery chooser with horizontal buttons and icons above their text; the
     * picked result goes to the caller's IPickResult.
     */
    public void selectPhoto(IPickResult iPickResult) {
        PickSetup pickSetup = new PickSetup()
                .setTitle(Utils.getString(R.string.choose_photo))
                .setButtonOrientation(LinearLayout.HORIZONTAL)
                .setCameraIcon(R.drawable.ic_camera)
                .setGalleryIcon(R.drawable.ic_gallery)
                .setIconGravity(Gravity.TOP)
                .setCameraButtonText(Utils.getString(R.string.camera))
                .setGalleryButtonText(Utils.getString(R.string.gallery))
                .setCancelTextColor(Utils.getColor(R.color.colorAccent))
                .setCancelText(Utils.getString(R.string.action_cancel));

        PickImageDialog.build(pickSetup)
                .setOnPickResult(iPickResult)
                .show(CoreMainActivity.this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only the inherited back-arrow flag and the token; routing fields such as
        // publicToken or giftId are not kept.
        outState.putBoolean(BACK_ARROW, backArrowShowed);
        outState.putString(KEY_PUBLIC_TOKEN, myPublicToken);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the token, then calls showBackArrow so the arrow's state matches the restored
        // flag.
        myPublicToken = savedInstanceState.getString(KEY_PUBLIC_TOKEN);
        backArrowShowed = savedInstanceState.getBoolean(BACK_ARROW);
        showBackArrow(backArrowShowed);
    }


    public static final int PERMISSION_REQUEST_CODE_STATISTIC = 1333;
    public static final int PERMISSION_REQUEST_CODE_ALERT_WINDOW = 2333;
    public static final int REQUEST_CODE_FLEXIBLE_UPDATE = 222;


    /**
     * A missing token is filled from Config first. A null rid returns false, and so does a token
     * still null after the Config read.
     */
    public boolean isMe(String rid) {
        // Example: with myPublicToken null and Config holding "abc", isMe("abc") stores "abc" in
        // the field and returns true; later calls skip the Config read.
        if (myPublicToken == null) {
            myPublicToken = Config.getPublicToken();
        }
        return myPublicToken != null && myPublicToken.equals(rid);

    }


}
