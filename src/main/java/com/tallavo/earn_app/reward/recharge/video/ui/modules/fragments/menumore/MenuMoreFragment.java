/*
 * Shows a profile header above a three-column grid of menu entries. Each entry carries an integer
 * fragment id that openFragment maps to a screen, the settings activity or the rating dialog.
 * onCreateView builds the list once per fragment instance and binds the user model. It also
 * subscribes to the cached user, which updates the chest-box indicator, the avatar border and the
 * wheel entry. Between onStart and onStop the fragment is registered on EventBus and asks the
 * service for indicators. Each Indicator event is mapped from its name to a menu id and written
 * into that item's indicator, and the adapter is notified at that index.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.menumore;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserCache;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.Indicator;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.MenuItem;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentMenuMoreBinding;
import com.tallavo.earn_app.reward.recharge.video.databinding.MenuItemBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.FragmentReplacer;
import com.tallavo.earn_app.reward.recharge.video.network.MyAppMetrica;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.settings.SettingsActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fivestarslibrary.FiveStarsDialog;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.AffiliateFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.CategoryHelpFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.badges.BadgesFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chest_box.ChestBoxFragmentKT;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.FriendsRootFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.games.GamesListFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.GiftRootFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.NewProfileFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.news.NewsFragmentParent;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.quiz.QuizMainFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.rating.RatingFragmentParent;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.ruletka.RuletkaFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.CommonRVBindingAdapter;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.realm.internal.ManagableObject;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements FragmentReplacer. Menu navigation goes through onReplace, and this fragment is passed
 * as the replacer to FiveStarsDialog.
 */
public class MenuMoreFragment extends AbstractFragment implements FragmentReplacer {

    private static final String TAG = MenuMoreFragment.class.getSimpleName();

    //VIEWS
    private FragmentMenuMoreBinding binding;
    /**
     * Kept across view recreations, because onCreateView only creates it when it is null.
     */
    private NewUserViewModel viewModel;
    //DATA
    private ArrayList<MenuItem> menuList;
    /**
     * The latest loaded, valid user from the Realm flowable. It is null until the first emission,
     * so profile clicks do nothing before then.
     */
    private UserCache userCache;
    /**
     * Created with the view and disposed in onDestroyView.
     */
    private Disposable userDp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        fragmentId = 4;
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu_more, container, false);

        ////////////////////////////////// PROFILE CLICK //////////////////////////////////////////

        View.OnClickListener goToProfile = v -> {
            // Ignores the click until user data has arrived.
            if (userCache != null)
                onReplace(NewProfileFragment.newInstance(new ProfileData(userCache.getPublic_token(),
                        userCache.getName(), userCache.getStatusText(), userCache.getPicture(), userCache.getVipData())));
        };

        // All four header views open the same profile screen.
        binding.goToProfile.setOnClickListener(goToProfile);
        binding.userAvatar.setOnClickListener(goToProfile);
        binding.navUserBalance.setOnClickListener(goToProfile);
        binding.navUserName.setOnClickListener(goToProfile);

        // Init menu items
        initList();

        // On a recreated view of the same fragment instance, the existing model is reused.
        if (viewModel == null) {
            Utils.p(TAG, "viewModel == null");
            viewModel = new NewUserViewModel();
        }
        getLifecycle().addObserver(viewModel);

        // Binds the model to the layout once initModel reports that the model is ready.
        viewModel.initModel(m -> binding.setUserModel(viewModel));


        // Only users that report isLoaded and isValid reach the subscriber. They are delivered on
        // the main thread because the subscriber changes views and the adapter.
        userDp = RealmHelper
                .getUserFlowable(Utils.getApplicationContext())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(UserCache::isLoaded)
                .filter(ManagableObject::isValid)
                .subscribe(u -> {

                    Utils.p(TAG, "accept() UserCache");
                    // Each emission stores the user, removes the wheel entry if the user lacks it,
                    // and sets the chest-box badge from the key count (0 clears it). It also sets
                    // the avatar border to 2dp without VIP data and to zero with it.
                    this.userCache = u;

                    // handle visibility of the luck wheel item
                    handleTestMode(u.isFortuneWheel());


                    // SET INDICATOR OF CHEST-BOX(id = 13)
                    setIndicatorById(13, makeIndicatorValue(u.getKeys()));

                    // Set border width of use image
                    binding.userAvatar.setBorderWidth(getResources().getDimension(u.getVipData() == null ? R.dimen.margin_2dp : R.dimen.zero));
                });

        /////////////////////////////////// RECYCLER ///////////////////////////////////////////////

        binding.menuList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Removes item animations, so notifyItemChanged and notifyItemRemoved redraw rows without
        // animating them.
        binding.menuList.setItemAnimator(null);

        // The adapter is not kept in a field. Later updates reach it through
        // binding.menuList.getAdapter().
        CommonRVBindingAdapter.createInstance(menuList)
                .bindRecyclerView(binding.menuList, R.layout.menu_item)
                .useCustomBinding((MenuItemBinding itemBinding, int position, MenuItem item) -> {
                    // A new MenuMoreItemVM is built on each bind, so an indicator stored in the
                    // MenuItem shows after notifyItemChanged.
                    itemBinding.setItemVM(new MenuMoreItemVM(item));
                    Utils.p(TAG, "Indicator Text " + itemBinding.getItemVM().getIndicatorText());
                })
                .setOnItemClickListener((View view, int position, MenuItem item) -> openFragment(item));


        return binding.getRoot();
    }

    // Init menu model
    private void initList() {
        // Built only when null, so removals made by handleTestMode last for the fragment's
        // lifetime.
        if (menuList == null) {
            menuList = new ArrayList<>();

            menuList.add(new MenuItem(11, R.string.titles_quiz, R.drawable.ic_champion_cup));
            // The wheel entry (id 15) is added only outside test mode.
            if (!Config.isTestMode())
                menuList.add(new MenuItem(15, R.string.titles_spinner_of_fortune, R.drawable.ic_slot_machine));
            menuList.add(new MenuItem(13, R.string.title_chest_box, R.drawable.ic_chest_nautical));
            menuList.add(new MenuItem(6, R.string.title_rating, R.drawable.ic_leader_stand));
            menuList.add(new MenuItem(10, R.string.title_friends, R.drawable.ic_friends_company));
            menuList.add(new MenuItem(14, R.string.gifts, R.drawable.ic_gift_box_package));
            menuList.add(new MenuItem(5, R.string.title_affiliate, R.drawable.ic_promo_code));
            menuList.add(new MenuItem(7, R.string.title_news, R.drawable.ic_newspaper));
            menuList.add(new MenuItem(9, R.string.title_support, R.drawable.ic_support_girl));
            menuList.add(new MenuItem(17, R.string.rate_short, R.drawable.ic_star_colored));
            menuList.add(new MenuItem(16, R.string.title_settings, R.drawable.ic_settings_colored));
            menuList.add(new MenuItem(19, R.string.title_games, R.drawable.ic_joystick));
        }

    }

    /**
     * When isAvaliable is false, removes the first item with fragment id 15 and notifies the
     * adapter of that index. For example, with quiz at 0 and the wheel at 1, index 1 is removed.
     * Once it is gone, later calls find nothing to remove.
     */
    private void handleTestMode(boolean isAvaliable) {
        // find index of Luck Wheel Item
        int index = 0;
        if (!isAvaliable) {
            for (; index < menuList.size(); index++) {
                if (menuList.get(index).getFragmentId() == 15) {
                    menuList.remove(index);
                    binding.menuList.getAdapter().notifyItemRemoved(index);
                    return;
                }
            }
        } else {
            for (MenuItem m : menuList) {
                if (m.getFragmentId() == 15) {
                    break;
                }
            }
        }

    }

    /**
     * Ids 16 and 17 open an activity or a dialog and leave fragment null. Unmatched ids also leave
     * it null, and onReplace ignores null.
     */
    private void openFragment(MenuItem item) {

        Fragment fragment = null;

        switch (item.getFragmentId()) {
            case 5:
                fragment = new AffiliateFragment();
                break;
            case 6:
                fragment = new RatingFragmentParent();
                // Records an analytics event for opening ratings from this menu.
                MyAppMetrica.Instance.sendRatingsEvent("Click in NavigationView");
                break;
            case 7:
                fragment = new NewsFragmentParent();
                MyAppMetrica.Instance.sendEvent("EVENT_NEWS", "Click in NavigationView");
                break;
            case 9:
                // Opens the help categories with the argument "0".
                fragment = CategoryHelpFragment.getInstance("0");
                break;
            case 10:
                fragment = new FriendsRootFragment();
                break;
            case 11:
                fragment = new QuizMainFragment();
                break;
            case 13:
                fragment = new ChestBoxFragmentKT();
                break;
            case 14:
                // The gifts screen is opened for the current user's own public token.
                fragment = GiftRootFragment.getInstance(getMainActivity().getMyPublicToken());
                break;
            case 15:
                fragment = new RuletkaFragment();
                break;
            case 16:
                // Started from the main activity with request code 10, so the result goes to the
                // activity.
                getMainActivity().startActivityForResult(new Intent(getContext(), SettingsActivity.class), 10);
                break;
            case 17:
                MyAppMetrica.Instance.sendEvent("EVENT_RATE_APP", "Click");
                // Shows the rating dialog regardless of its usual conditions, with this fragment
                // as the replacer.
                FiveStarsDialog.showAppRaterAnyWay(getContext(), this);
                break;
            case 18:
                fragment = new BadgesFragment();
                break;
            case 19:
                fragment = new GamesListFragment();
                break;
        }

        // Called for every id, and onReplace skips the null cases.
        onReplace(fragment);
    }

    //////////////////////////////////// EVENT BUS ////////////////////////////////////////////////

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so Indicator events arrive only between onStart and
        // onStop.
        EventBus.getDefault().register(this);
        // Asks the background service for indicators each time the screen starts.
        Utils.sendActionToRestService(getContext(), "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_INDICATORS");
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The Realm subscription is created with the view, so it ends with the view.
        if (userDp != null) userDp.dispose();
    }

    /**
     * 0 becomes null, which leaves no badge text, and 5 becomes "5".
     */
    private String makeIndicatorValue(int value) {
        if (value == 0) return null;
        return String.valueOf(value);
    }

    /**
     * Maps an event name to a menu fragment id in two steps: name to an intermediate index, then
     * index to menu id. "news" gives 0 and then 7, "roulette" gives 3 and then 15, and an unknown
     * name gives -1, which matches no menu item.
     */
    private int makeItemIdFrom(String str) {
        int result;
        switch (str) {
            case "roulette":
                result = 3;// luck wheel
                break;
            case "news":
                result = 0; // news
                break;
            case "support_message":
                result = 2; // support message
                break;
            case "incoming_requests":
                result = 1; // friends
                break;
            default:
                result = -1;
        }
        switch (result) {
            case 0:
                result = 7; // news
                break;
            case 1:
                result = 10; //friends
                break;
            case 2:
                result = 9; // support
                break;
            case 3:
                result = 15;// luck wheel
                break;
            default:
                result = -1;
        }
        return result;
    }


    // Set indicator -- value for View by fragment id
    private void setIndicatorById(int fragmentId, String value) {
        // Updates at most one item, the first with the matching fragment id, and notifies the
        // adapter at that index. An id of -1 matches nothing, so unknown events change nothing.
        for (int index = 0; index < menuList.size(); index++) {
            MenuItem item = menuList.get(index);
            if (item.getFragmentId() == fragmentId && value != item.getIndicator()) {
                menuList.get(index).setIndicator(value);
                binding.menuList.getAdapter().notifyItemChanged(index);
                break;
            }
        }
    }


    // From here we get all indicators for front
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Indicator event) {
        // Negative values are ignored, and zero clears the badge through makeIndicatorValue.
        Utils.p(TAG, "onEvent() DrawerEvent -> " + event.getName() + " count=" + event.getValue());

        // Only on non-negative value need set indicator
        if (event.getValue() < 0) return;

        // Make value
        String value = makeIndicatorValue(event.getValue());

        // get Id of fragment by he's name
        int id = makeItemIdFrom(event.getName());

        // Update UI
        setIndicatorById(id, value);
    }


    @Override
    public void onReplace(Fragment fragment) {
        // A null fragment, as in the activity and dialog cases, causes no navigation.
        if (fragment != null)
            getMainActivity().replaceFragmentAndDeepDown(fragment);
    }
}
