/*
 * Shows a three-column grid of the gifts stored in Realm for one user token, and lets the user
 * either open a gift's detail dialog or, in slot-selection mode, put a tapped gift into a numbered
 * slot. The factory methods put the list type, target token, optional slot number and optional
 * gift id into the arguments bundle, and onCreate reads them once. Refreshing only sends a request
 * to the REST service. Replies come back as GiftEvent and RestServiceEvent bus events, which stop
 * the spinner, toggle the placeholder, update the title count and hide progress dialogs. When a
 * gift id is supplied, onStart watches that gift in Realm and opens its dialog as soon as it
 * appears.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts;

import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftByUser;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentGiftListBinding;
import com.tallavo.earn_app.reward.recharge.video.databinding.GiftInfoBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.GiftEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.RestServiceEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.glide.GlideInstance;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.ListWithDataInterface;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.FragmentWithList;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.buygift.BuyGiftFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.NewProfileFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.RealmRVBindingAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.realm.RealmResults;

import org.greenrobot.eventbus.Subscribe;

public class ReceivedGiftsFragment extends FragmentWithList implements ListWithDataInterface<GiftEvent> {

    private static final String TAG = ReceivedGiftsFragment.class.getSimpleName();

    /**
     * List modes sent through KEY_TYPE and compared in onCreate, setupToolbar, the menu callbacks,
     * item clicks and updateData; TYPE_SENT_GIFTS is the one mode for which updateData sends
     * nothing.
     */
    public static final int TYPE_RECEIVED_GIFTS = 3;
    public static final int TYPE_SENT_GIFTS = 2;
    public static final int TYPE_USER_GIFTS = 4;
    public static final int TYPE_SELECT_GIFT = 5;

    private FragmentGiftListBinding binding;
    private RealmRVBindingAdapter<GiftByUser> adapter;
    private int listType;
    /**
     * Slot that a tapped gift goes into in TYPE_SELECT_GIFT mode, also shown in the subtitle; it
     * is -1 when KEY_NUMBER was not supplied.
     */
    private int slotNumber;
    /**
     * Gift total from the last GIFTS_FOR_CLIENT_LOADED event; it stays -1 until one arrives, and
     * while it does setupToolbar leaves the number out of the title.
     */
    private int count = -1;
    String userToken;
    private String myToken;
    /**
     * Gift to open automatically on start; it is -1 when absent, and cancelSearch resets it to -1
     * so a later onStart does not look for it again.
     */
    int giftId;
    private boolean wasDelete;
    private int selectedGift;

    /**
     * Subscription made by findNewGift; cancelSearch disposes it once the dialog has opened or
     * when the fragment stops.
     */
    private Disposable disposable;


    /**
     * Sets neither KEY_ID nor KEY_NUMBER, so onCreate falls back to -1 for both and no gift dialog
     * opens by itself.
     */
    public static ReceivedGiftsFragment getInstance(int type, String userToken) {
        ReceivedGiftsFragment fragment = new ReceivedGiftsFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_TYPE", type);
        args.putString("KEY_PUBLIC_TOKEN", userToken);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds KEY_ID, so that onStart waits for this gift in Realm and opens its info dialog;
     * findNewGift ignores ids of 0 or below.
     */
    public static ReceivedGiftsFragment getInstance(int type, String userToken, int id) {
        ReceivedGiftsFragment fragment = new ReceivedGiftsFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_TYPE", type);
        args.putString("KEY_PUBLIC_TOKEN", userToken);
        args.putInt("KEY_ID", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds KEY_NUMBER, the slot a tapped gift is placed in when the type is TYPE_SELECT_GIFT.
     */
    public static ReceivedGiftsFragment getInstanceForProfile(int type, String userToken, int number) {
        ReceivedGiftsFragment fragment = new ReceivedGiftsFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_TYPE", type);
        args.putInt("KEY_NUMBER", number);
        args.putString("KEY_PUBLIC_TOKEN", userToken);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.p(TAG, "onCreate()");
        if (getArguments() != null) {
            listType = getArguments().getInt("KEY_TYPE", 0);
            slotNumber = getArguments().getInt("KEY_NUMBER", -1);
            // If the token is missing, the fallback is the key name itself, used as a literal
            // token string.
            userToken = getArguments().getString("KEY_PUBLIC_TOKEN", "KEY_PUBLIC_TOKEN");
            giftId  = getArguments().getInt("KEY_ID", -1);
            myToken = Config.getPublicToken();

            // Only these two modes change the options menu: user gifts may offer a send action,
            // and slot selection clears the menu.
            if (listType == TYPE_USER_GIFTS || listType == TYPE_SELECT_GIFT)
                setHasOptionsMenu(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gift_list, container, false);
        super.initViews(binding.recyclerView, binding.refreshLayout, binding.placeholderTv);
        if (firstTime)
            triggerUI(true);
        setupList();

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, but onStop calls cancelSearch, which sets giftId to -1, so the
        // automatic lookup lasts only until the first stop, whether or not the gift was found.
        findNewGift(giftId);
        setupToolbar();
    }

    public void setupToolbar(){
        switch (listType){
            case TYPE_USER_GIFTS:{
                // With count 5 the title becomes the gifts_by_user text plus " (5)"; before any
                // load event count is -1 and the title has no number.
                if (count >= 0)
                    getMainActivity().setTitle(Utils.getString(R.string.gifts_by_user) + String.format(" (%d)", count));
                else
                    getMainActivity().setTitle(Utils.getString(R.string.gifts_by_user));
                break;
            }
            case TYPE_SELECT_GIFT: {
                getMainActivity().setTitle(Utils.getString(R.string.selecting_gift));
                // The subtitle names the target slot, and onStop clears it again.
                getMainActivity().setSubTitle(Utils.format(R.string.slot_number_d, slotNumber));
                break;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The subtitle is set only in slot-selection mode, so only that mode clears it here.
        if (listType == TYPE_SELECT_GIFT)
            getMainActivity().setSubTitle(null);
        cancelSearch();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if(listType == TYPE_USER_GIFTS){
            menu.clear();
            // menu.clear first removes any items already present; the send-gift item is then added
            // only when the viewed user is not the current user.
            if (!getMainActivity().isMe(userToken))
                inflater.inflate(R.menu.menu_gift, menu);
        }else if (listType == TYPE_SELECT_GIFT)
            menu.clear();

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.send_gift)
            getMainActivity().onReplace(GiftCategoriesFragment.getInstance(userToken));

        // Returns true for every item, so each selection is consumed here even when it is not
        // send_gift.
        return true;
    }

    @Override
    public void setupList() {
        // The grid is bound to the Realm query for userToken; updateData only asks the service to
        // refresh, and this class never hands rows to the adapter directly.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // 8 is the data binding variable id of the list item
        RealmRVBindingAdapter.createInstance(
                getContext(),
                RealmHelper.getGiftByUserByToken(getContext(), userToken), true)
                .bindRecyclerView(binding.recyclerView, R.layout.gift_by_user_item)
                .bindWithVariable(BR.gift)
                .setOnItemClickListener(new RealmRVBindingAdapter.OnItemClickListener<GiftByUser>() {
                    @Override
                    public void onItemClick(View view, int position, GiftByUser item) {
                        // Skips items whose Realm object is no longer valid, for example because
                        // it was deleted after the query ran.
                        if (!item.isValid())
                            return;
                        // In selection mode a tap places the gift in the preset slot; every other
                        // mode opens the detail dialog.
                        if (listType == TYPE_SELECT_GIFT)
                            setGiftInSlot(item.getId(), slotNumber);
                        else
                            showGiftInfoDialog(item);
                    }
                });
    }

    /**
     * Shows a progress dialog that stays up until a GIFT_IS_SET or ERROR RestServiceEvent hides it
     * in handleEvent.
     */
    final void setGiftInSlot(int giftId, int slotNumber){
        DialogManager.Instance.showProgressDialog(getContext());
        Utils.sendActionSetGiftInSlot(getContext(), giftId, slotNumber);
    }

    private void showGiftInfoDialog(GiftByUser data){
        //init dialog

        LayoutInflater inflater = LayoutInflater.from(getContext());
        GiftInfoBinding giftInfoBinding = DataBindingUtil.inflate(inflater, R.layout.gift_info, null, false);
        giftInfoBinding.setGift(data);
        // createdAt is multiplied by 1000, so it is read as seconds and turned into milliseconds:
        // 1700000000 becomes 1700000000000.
        giftInfoBinding.giftDateTv.setText(Utils.getRelativeDate(data.getCreatedAt() * 1000L));
        // A gift with no sender shows as anonymous with a fixed icon; the profile click listener
        // below then only logs.
        if (data.getSender() == null) {
            giftInfoBinding.senderName.setText(R.string.anonimus);
            giftInfoBinding.senderPicture.setImageResource(R.drawable.ic_anonymity_green);
        }
        else {
            giftInfoBinding.senderName.setText(data.getSender().getName());
            GlideInstance.get(getMainActivity()).load(data.getSender().getPicture())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_default_avatar).error(R.drawable.ic_default_avatar)
                    )
                    .into(giftInfoBinding.senderPicture);

            // The avatar border is loaded only when the sender has VIP data; otherwise it is
            // cleared so no earlier image stays in the view.
            if (data.getSender().getVipData() != null)
                GlideInstance.get(giftInfoBinding.avatarBorder.getContext())
                        .load(data.getSender().getVipData().getAvatarBorder())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(giftInfoBinding.avatarBorder);
            else
                giftInfoBinding.avatarBorder.setImageDrawable(null);
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                .positiveText(R.string.close)
                .onPositive((dialog, which) -> dialog.dismiss())
                .customView(giftInfoBinding.getRoot(), false);


        // The second button is added only while the gift object is still valid and flagged as
        // sendable.
        if (data.isValid() && data.isCanSend()){

            // On your own list, a gift from a known sender gets a button that sends the same
            // present back to that sender; otherwise the button opens the buy screen for the same
            // present with no recipient set.
            if (data.getSender() != null && userToken.equals(myToken)) {
                builder.negativeText(R.string.give_back)
                        .onNegative((dialog, which) -> getMainActivity().replaceFragmentAndDeepDown(BuyGiftFragment.getInstance(data.getPresentId(), data.getSender().getPublicToken())));
            }else
                builder.negativeText(R.string.send_the_same)
                        .onNegative((dialog, which) -> getMainActivity().replaceFragmentAndDeepDown(BuyGiftFragment.getInstance(data.getPresentId())));
        }

        // The popup with the slot and message actions is offered only on the current user's own
        // gifts.
        giftInfoBinding.giftMenuButton.setVisibility(getMainActivity().isMe(userToken) ? View.VISIBLE : View.GONE);
        giftInfoBinding.giftMenuButton.setColorFilter(ContextCompat.getColor(giftInfoBinding.giftMenuButton.getContext(), R.color.secondaryTextGrey), PorterDuff.Mode.MULTIPLY);
        giftInfoBinding.giftMenuButton.setOnClickListener(v -> {
            PopupMenu popupMenu = null;
            // The PopupMenu constructor that takes a gravity needs API 19, so older devices use
            // the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                popupMenu = new PopupMenu(giftInfoBinding.giftDateTv.getContext(), giftInfoBinding.giftDateTv, Gravity.CENTER);
            }
            else {
                popupMenu = new PopupMenu(giftInfoBinding.giftDateTv.getContext(), giftInfoBinding.giftDateTv);
            }

            popupMenu.inflate(R.menu.gift_popup_menu);
            // The hide-message item is shown only when the gift has a message.
            popupMenu.getMenu().findItem(R.id.delete_gift_text).setVisible(data.getMessage() != null);
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.delete_gift_text:
                                DialogManager.Instance.hide();
                                // The hide request goes to the REST service, and the reply comes
                                // back as MESSAGE_DELETED or ERROR_DELETE_MESSAGE, which
                                // handleEvent acts on.
                                Utils.sendActionToRestService(getContext(), "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_HIDE_MESSAGE_FOR_GIFT", "KEY_ID", data.getId());

                                // The local Realm copy is changed at once, and the callback hides
                                // the message view without waiting for the service reply.
                                RealmHelper.removeMessageFromGift(getContext(), userToken, data.getId(), () -> {
                                    giftInfoBinding.giftMessageTv.setVisibility(View.GONE);
                                });

                                break;
                            // The popup fixes the slots at 1 to 3, unlike a list tap, which uses
                            // slotNumber from the arguments.
                            case R.id.set_slot1:
                                setGiftInSlot(data.getId(), 1);
                                break;
                            case R.id.set_slot2:
                                setGiftInSlot(data.getId(), 2);
                                break;
                            case R.id.set_slot3:
                                setGiftInSlot(data.getId(), 3);
                                break;
                        }
                        // Returns false for every item, so the click is not reported as handled.
                        return false;
                    }
            });

            popupMenu.show();

        });



        //showing area
        MaterialDialog dialog = builder.build();

        //set listeners to item to dismiss dialog and open profile
        View.OnClickListener listener = v -> {
            // The profile link opens only for valid gifts with a known sender; in every other case
            // the click just logs.
            if (data.isValid() && data.getSender() != null) {
                dialog.dismiss();
                getMainActivity().replaceFragmentAndDeepDown(NewProfileFragment.newInstance(new ProfileData(data.getSender().getPublicToken(),  data.getSender().getName(),  data.getSender().getPicture(),  data.getSender().getVipData())));
            } else
                Utils.p(TAG, "not valid");
        };

        // Both the name and the picture open the sender's profile through the same listener.
        dialog.getCustomView().findViewById(R.id.sender_name).setOnClickListener(listener);
        dialog.getCustomView().findViewById(R.id.sender_picture).setOnClickListener(listener);
        dialog.show();
    }

    /**
     * Waits until the query has loaded and is valid, moves to the main thread, and on the first
     * non-empty result shows the dialog and cancels the search; empty results keep the
     * subscription open for later emissions.
     */
    private void findNewGift(int giftId) {
        if (giftId > 0) {
            disposable = RealmHelper.getGiftByID(getContext(), giftId)
                    .filter(giftByUsers -> giftByUsers.isLoaded() && giftByUsers.isValid())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<RealmResults<GiftByUser>>() {
                        @Override
                        public void accept(RealmResults<GiftByUser> giftByUsers) throws Exception {
                            if (giftByUsers.size() > 0) {
                                showGiftInfoDialog(giftByUsers.first());
                                cancelSearch();
                            }
                        }
                    });
        }
    }

    private void cancelSearch() {
        if (disposable != null)
            disposable.dispose();
        giftId = -1;
    }

    @Override
    public void updateData() {
        super.updateData();
        // Sent gifts trigger no request, and any other unlisted type, such as the default 0, also
        // sends nothing; the three listed modes ask the service for userToken's gifts.
        if (listType == TYPE_SENT_GIFTS)
            return;
        else if (listType == TYPE_RECEIVED_GIFTS
                || listType == TYPE_USER_GIFTS
                || listType == TYPE_SELECT_GIFT)
            Utils.sendActionToRestService(getContext(), "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GIFTS_FOR_CLIENT", "KEY_PUBLIC_TOKEN", userToken);
    }

    @Subscribe
    @Override
    public void handleEvent(GiftEvent event) {
        // A load stops the spinner, passes true to triggerUI when the count is 0, stores the count
        // and rebuilds the title with it.
        if (event.getAction().equals(GiftEvent.Action.GIFTS_FOR_CLIENT_LOADED)){
            Utils.p(TAG, "onEvent() " + event.getAction() );
            binding.refreshLayout.setRefreshing(false);
            triggerUI(event.getCount() == 0);
            count = event.getCount();
            setupToolbar();

        }else if (event.getAction().equals(GiftEvent.Action.ERROR)) {
            Utils.p(TAG, "onEvent() " + event.getAction());
            binding.refreshLayout.setRefreshing(false);
            triggerUI(event.getCount() == 0);
            if (wasDelete) {
                DialogManager.Instance.hide();
                wasDelete = false;
            }

        } else if (event.getAction().equals(GiftEvent.Action.MESSAGE_DELETED)){
            DialogManager.Instance.hide();
            updateData();
        }else if (event.getAction().equals(GiftEvent.Action.ERROR_DELETE_MESSAGE))
            DialogManager.Instance.hide();
    }

    @Subscribe
    public void handleEvent(RestServiceEvent event){
        // GIFT_IS_SET closes the progress dialog opened by setGiftInSlot; in selection mode it
        // also leaves the screen through a back press.
        if (event.getAction().equals(RestServiceEvent.Action.GIFT_IS_SET)){
            DialogManager.Instance.hide();
            if (listType == TYPE_SELECT_GIFT)
                getMainActivity().onBackPressed();
        } else if (event.getAction().equals(RestServiceEvent.Action.ERROR))
            DialogManager.Instance.hide();
    }

    @Override
    public void callTriggerUI() {

    }
}
