/*
 * Shows the combined offer list and sends each tapped offer, by its type, to a screen, a link, a
 * partner start or a reload. Data comes from the OfferEmitter singleton: onStart subscribes to its
 * composite-offer stream and asks it to load, and each emitted list replaces the adapter's data.
 * The init-flag subscription made in onCreate starts one extra load. EventBus ACTIVE_OFFERS events
 * set offersCount, which decides whether a tap first shows the overlay or location prompt. The
 * adapter, list, flags and refresh spinner live in OffersFragment.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.lists;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Offer;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.OfferPartner;
import com.tallavo.earn_app.reward.recharge.video.databinding.Offer4appItemBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.Offer4appEvent;
import com.tallavo.earn_app.reward.recharge.video.network.MyAppMetrica;
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ClientLogPool;
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ErrorClientLog;
import com.tallavo.earn_app.reward.recharge.video.network.offer4app.OfferEmitter;
import com.tallavo.earn_app.reward.recharge.video.network.partners.PartnerManager;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main.MainActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.PermissionFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.CompositeOfferViewModel;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.offer_details.OfferDetailsRebuildedFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.quiz.QuizMainFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.ruletka.RuletkaFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.santa.BecomeSantaFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.santa.SantasGiftFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.CommonRVBindingAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllOffersListFragment extends OffersFragment {
  private static final String TAG = AllOffersListFragment.class.getSimpleName();

  /**
   * Set in onActivityCreated by casting the host, so this fragment must live in a MainActivity;
   * all navigation in the click handler goes through it.
   */
  MainActivity mainActivity;
  /**
   * Holds the last prompt the click handler built; a tap while it is still showing builds no
   * second dialog and does nothing else.
   */
  private MaterialDialog messageDialog;
  /**
   * Last count from an ACTIVE_OFFERS event, zero until one arrives; above 5 it can bring up the
   * overlay prompt and above 10 the location prompt even when Config has those prompts switched
   * off.
   */
  private int offersCount;
  private OfferEmitter offerEmitter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Utils.p(TAG, "onCreate()");
    // Disposed by the base onDestroy. The first true flag while wasInit is false starts one load
    // and sets wasInit; a false flag, or any flag after that, only stops the spinner. Tapping a
    // TYPE_GEO item clears wasInit, so the next true flag loads again.
    flagDisposable =
        OfferEmitter.getInstance().getInitFlagPublishSubject().subscribe(isChanged -> {
          if (isChanged && !wasInit) {
            getOffersForList();
            wasInit = true;
          } else {
            hideProgress();
          }
        });
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    mainActivity = (MainActivity) getActivity();
  }

  @Override
  public void initOffersList() {
    // The base call must come first: it creates offerArrayList and sets the layout manager the
    // adapter is built on. Runs from OffersFragment.onCreateView, so binding is already inflated.
    super.initOffersList();
    listAdapter = new CommonRVBindingAdapter<>(offerArrayList)
        .bindRecyclerView(binding.myOffersListRecyclerView, R.layout.offer4app_item)
        .useCustomBinding(
            (Offer4appItemBinding binding1, int item, Offer offer) -> binding1.setModel(new CompositeOfferViewModel(offer)))
        .setOnItemClickListener((View v, int position, Offer offer) ->
        {
          Utils.p(TAG, "Click " + offer.getTitle());
          // Types 0 and 1 share one path that may put a prompt before the details screen; the
          // other types map straight to one action.
          switch (offer.getType()) {
            case 0:
            case 1:
              // The overlay prompt is tried first: only when the overlay permission is missing,
              // the user has not declined it, and either Config enables it or more than 5 offers
              // were counted. For example, offersCount 6 with the popup disabled still shows it.
              if (!Utils.checkPermissionOverLay(getContext())
                  && !Config.isOverlayPopupDismissed()
                  && (Config.isOverlayPopupEnabled() || offersCount > 5)) {
                if (messageDialog != null && messageDialog.isShowing()) {
                  break;
                }
                messageDialog =
                    new MaterialDialog.Builder(getContext())
                        .title(R.string.do_u_want_to_ease_search)
                        .titleGravity(GravityEnum.CENTER)
                        .positiveText(R.string.yes)
                        .negativeText(R.string.no)
                        .onPositive(
                            new MaterialDialog.SingleButtonCallback() {
                              @Override
                              public void onClick(
                                  @NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                mainActivity.replaceFragmentAndDeepDown(
                                    PermissionFragment.newInstance(
                                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
                              }
                            })
                        .onNegative(
                            new MaterialDialog.SingleButtonCallback() {
                              @Override
                              public void onClick(
                                  @NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                Config.setOverlayPopupDismissed(true);
                                // Declining also sets the location-prompt expiry to now plus
                                // 7,200,000 ms (2 hours), so during that time the geo branch below
                                // skips its prompt and opens details instead.
                                Config.setCountryCodeExpiredDate(
                                    (Utils.getRightTime() + (2 * 60 * 60 * 1000)));
                                Utils.showToast(R.string.cancel_overlay_popup_message);
                              }
                            })
                        .build();
                messageDialog.show();
              } else if (Config.isGeoPopupEnabled() || offersCount > 10) {
                if (Utils.getRightTime() > Config.getCountryCodeExpiredDate()) {
                  if (messageDialog != null && messageDialog.isShowing()) {
                    break;
                  }
                  messageDialog =
                      new MaterialDialog.Builder(getContext())
                          .title(R.string.do_u_want_to_get_more_offers)
                          .content(R.string.give_geo_permissions)
                          .positiveText(R.string.yes)
                          .negativeText(R.string.no)
                          .onPositive(
                              new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(
                                    @NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                  dialog.dismiss();
                                  mainActivity.updateLocation(mainActivity, false);
                                }
                              })
                          .onNegative(
                              new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(
                                    @NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                  dialog.dismiss();
                                  // Declining snoozes the prompt for 432,000,000 ms (5 days); that
                                  // int product fits below the int limit before it is added to the
                                  // long time.
                                  Config.setCountryCodeExpiredDate(
                                      (Utils.getRightTime() + (1000 * 60 * 60 * 24 * 5)));
                                }
                              })
                          .build();
                  messageDialog.show();

                } else {
                  mainActivity.replaceFragmentAndDeepDown(
                      OfferDetailsRebuildedFragment.newInstance(offer, 0));
                  // The first-offer-click metric is sent once; clearing the flag stops later taps
                  // from sending it again.
                  if (Config.isFirstOfferClick()) {
                    MyAppMetrica.Instance.sendIntroEvent("FIRST_OFFER_CLICK");
                    Config.setFirstOfferClick(false);
                  }
                }
              } else {
                mainActivity.replaceFragmentAndDeepDown(
                    OfferDetailsRebuildedFragment.newInstance(offer, 0));
                if (Config.isFirstOfferClick()) {
                  MyAppMetrica.Instance.sendIntroEvent("FIRST_OFFER_CLICK");
                  Config.setFirstOfferClick(false);
                }
              }
              break;
            case Offer.TYPE_SOCIAL:
              Utils.openUri(offer.getUrl());
              Config.setVkOrFbViewed(true);
              // Only the first 3 taps raise the counter and set the next showing time to now plus
              // 43,200,000 ms (12 hours); later taps only open the link and mark it viewed.
              if (Config.getTimesToShowVk() < 3) {
                Config.incrementTimesToShowVk();
                Config.setNextTimeToShowVk(Utils.getRightTime() + 12 * 60 * 60 * 1000);
              }
              break;
            case Offer.TYPE_GEO:
              // Clearing wasInit lets the next true value from the init-flag stream trigger a
              // fresh load.
              wasInit = false;
              mainActivity.updateLocation(mainActivity, false);
              break;
            case Offer.TYPE_NO_OFFERS:
              getOffersForList();
              break;
            case Offer.TYPE_PARTNER:
              try {
                // The cast assumes a TYPE_PARTNER item is an OfferPartner. IllegalStateException
                // and NullPointerException from starting the partner are caught; each is logged to
                // ClientLogPool with the partner name and shown as a toast, and the list is left
                // as is.
                String partnerName = ((OfferPartner) offer).getName();
                PartnerManager.getInstance().startPartner(partnerName, mainActivity);

              } catch (IllegalStateException e) {
                ClientLogPool.add(
                    new ErrorClientLog(
                        "PartnerListRecyclerViewAdapter "
                            + "throws IllegalStateException in position: "
                            + ((OfferPartner) offer).getName(),
                        e.getMessage()));
                e.printStackTrace();
                Utils.showToast(R.string.start_partner_error);
              } catch (NullPointerException e) {
                ClientLogPool.add(
                    new ErrorClientLog(
                        "PartnerListRecyclerViewAdapter "
                            + "throws NullPointerException in position: "
                            + ((OfferPartner) offer).getName(),
                        e.getMessage()));
                e.printStackTrace();
                Utils.showToast(R.string.start_partner_error);
              }
              break;
            case Offer.TYPE_BECOME_SANTA:
              mainActivity.replaceFragmentAndDeepDown(new BecomeSantaFragment());
              break;
            case Offer.TYPE_SANTAS_GIFT:
              mainActivity.replaceFragmentAndDeepDown(new SantasGiftFragment());
              break;
            case Offer.TYPE_QUIZ:
              mainActivity.replaceFragmentAndDeepDown(new QuizMainFragment());
              break;
            case Offer.TYPE_SPINNER:
              mainActivity.replaceFragmentAndDeepDown(new RuletkaFragment());
              break;
            case Offer.TYPE_CONTEST:
              Utils.openUri(offer.getUrl());
              break;
            default:
              break;
          }
        });
  }

  private void subscribeForOfferEmitter() {
    // Called from onStart and again from its own error handler. reCreateCompositeOffers runs
    // before subscribing, and the subscription goes into disposable, which the base onStop
    // disposes.
    OfferEmitter.getInstance().reCreateCompositeOffers();
    disposable =
        OfferEmitter.getInstance()
            .getCompositeOffers()
            .subscribe(
                new Consumer<List<Offer>>() {
                  @Override
                  public void accept(List<Offer> appList) throws Exception {
                    hideProgress();
                    sending = false;
                    // The adapter keeps the list it was built with, so this copy alone would not
                    // change the screen; updateData is what refreshes the rows.
                    offerArrayList = new ArrayList<>(appList);
                    Utils.p(TAG, "success count " + offerArrayList.size());
                    if (listAdapter != null) {
                      listAdapter.updateData(appList);
                    }
                    binding.noOffers.setVisibility(appList.size() > 0 ? View.GONE : View.VISIBLE);

                    // Checked on every emission, so while Config.isFirstTime stays true each
                    // received list also calls loadActiveOffers.
                    if (Config.isFirstTime()) {
                      // on first run also load the active offers
                      OfferEmitter.getInstance().loadActiveOffers();
                    }
                  }
                },
                new Consumer<Throwable>() {
                  @Override
                  public void accept(Throwable e) throws Exception {
                    hideProgress();
                    sending = false;
                    EventBus.getDefault().post(new Offer4appEvent(Offer4appEvent.Action.ERROR));
                    ClientLogPool.add(
                        new ErrorClientLog(
                            "ops can not load all offers from offer4app", e.getMessage()));
                    Utils.handleErrorDefault(e);

                    // An RxJava stream ends after onError, so the method subscribes again to keep
                    // receiving lists, without requesting a load; a source that keeps failing
                    // repeats this log and resubscribe cycle.
                    subscribeForOfferEmitter();
                  }
                });
  }

  @Override
  public void getOffersForList() {
    // The base call shows the spinner; the loaded list arrives later through the subscription from
    // subscribeForOfferEmitter, not as a return value.
    super.getOffersForList();
    OfferEmitter.getInstance().loadOffers();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registration and the subscription are both in place before loadOffers, so events and lists
    // produced by this load can reach this fragment.
    EventBus.getDefault().register(this);
    subscribeForOfferEmitter();
    getOffersForList();
  }

  @Override
  public void onStop() {
    super.onStop();
    // Pairs with the register in onStart; the base onStop has already disposed the list
    // subscription.
    EventBus.getDefault().unregister(this);
    Utils.p(TAG, "onStop()");
  }

  /**
   * Runs on the main thread, the same thread as the click handler that reads offersCount. Other
   * actions, such as the ERROR this class posts itself, are only logged.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(Offer4appEvent event) {
    Utils.p(TAG, "Offer4appEvent() " + event.getAction());
    if (event.getAction().equals(Offer4appEvent.Action.ACTIVE_OFFERS)) {
      offersCount = event.getCount();
    }
  }
}
