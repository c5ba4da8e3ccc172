/*
 * Shows the user's referral code and affiliate figures, with buttons to copy, share, open help and
 * open the referrals list. onCreateView asks the REST service for affiliate data, takes a Realm
 * Affiliate object from RealmHelper and refills the views each time that object changes. The code
 * from the latest valid change is kept in refCode for the copy and share buttons. onDestroyView
 * detaches the change listener. The host must be MainActivity, because the toolbar title and all
 * navigation go through it.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Affiliate;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentAffiliateBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main.MainActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.referrals.ReferralsFragment;

import io.realm.RealmChangeListener;
import io.realm.RealmModel;

public class AffiliateFragment extends Fragment {

    /**
     * Referral code from the last valid change notification; it stays null until the first one
     * arrives, so copy or share before then pass null.
     */
    private String refCode;

    /**
     * Realm object observed for updates; kept so onDestroyView can detach its listeners.
     */
    private Affiliate affiliateObject;

    /**
     * Sets the toolbar title each time the fragment starts; the cast fails if the host is not
     * MainActivity.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) getActivity()).updateToolbarTitle(R.string.title_affiliate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final FragmentAffiliateBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_affiliate, container, false);
        // Only starts the request; the result reaches the views through the Realm listener below,
        // not through this call.
        Utils.sendActionToRestService(getContext(), "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_AFFILIATE");
        affiliateObject = RealmHelper.getAffiliateAsync(getContext());
        // The listener captures this binding, so it must be removed in onDestroyView, or a later
        // change would write into the views of a destroyed layout.
        affiliateObject.addChangeListener(new RealmChangeListener<RealmModel>() {
            @Override
            public void onChange(RealmModel element) {
                Utils.p("Affiliate", "onChange() ");
                Affiliate affiliate = (Affiliate) element;

                // Skips an object that was deleted or whose Realm is closed, since Realm throws
                // when fields of such an object are read.
                if (affiliate.isValid()) {
                    binding.affiliateCodeTv.setText(affiliate.getCode());
                    // The welcome string is a format with two slots, filled with payout and then
                    // reward, and rendered as HTML.
                    binding.welcomeAffiliate.setHtml(String.format(
                            Utils.getString(R.string.affiliate_wellcome)
                                , affiliate.getPayout()
                            , affiliate.getReward())
                    );

                    // Same pattern for the stats line: referral count first, then referral income.
                    binding.affiliateUserStat.setHtml(String.format(
                            Utils.getString(R.string.affiliate_stat)
                            , affiliate.getReferrals_count()
                            , affiliate.getReferral_income()
                    ));
                    refCode = affiliate.getCode();
                } else {
                    Utils.p("Affiliate", "getAffiliate() ");
                }
            }
        });

        binding.affiliateCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.copyText2Clipboard(refCode);
                Utils.showToastShort(R.string.code_copied);
            }
        });
        // Below API 21 the buttons keep the icons from the layout; from 21 each gets its icon
        // tinted white and placed at its right end.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.btnCopy.setCompoundDrawablesWithIntrinsicBounds(null, null, Utils.tintDrawable(ContextCompat.getDrawable(getContext(), R.drawable.content_copy), ContextCompat.getColor(getContext(), R.color.white)), null);
            binding.btnShare.setCompoundDrawablesWithIntrinsicBounds(null, null, Utils.tintDrawable(ContextCompat.getDrawable(getContext(), R.drawable.share_variant), ContextCompat.getColor(getContext(), R.color.white)), null);
            binding.btnInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, Utils.tintDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_help_circle_outline), ContextCompat.getColor(getContext(), R.color.white)), null);
            // The referrals icon is unwrapped to its bitmap and rescaled to a 24dp square; the
            // cast requires that resource to be a bitmap drawable.
            Bitmap b = ((BitmapDrawable) DrawableCompat.unwrap(Utils.tintDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_account_group), ContextCompat.getColor(getContext(), R.color.white)))).getBitmap();
            BitmapDrawable d = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(b, Utils.dip2px(getContext(), 24), Utils.dip2px(getContext(), 24), true));
            binding.btnReferrals.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);


        }
        binding.btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.copyText2Clipboard(refCode);
                Utils.showToastShort(R.string.code_copied);

            }
        });
        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share text is a format string whose slot takes a Play Store link built from
                // the referral code.
                Utils.share(String.format(getString(R.string.affiliate_share_text), Utils.createUrlToGooglePlay(refCode)));
            }
        });
        binding.btnInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).replaceFragmentAndDeepDown(PermissionFragment.newInstance(""));
            }
        });
        binding.btnReferrals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).replaceFragmentAndDeepDown(ReferralsFragment.newInstance(((MainActivity) getActivity()).getMyPublicToken(), true));
            }
        });


        return binding.getRoot();
    }

    /**
     * Detaches the listener before the view goes away and drops the reference, so a recreated view
     * gets a new object and a new listener in onCreateView.
     */
    @Override
    public void onDestroyView() {
        if (affiliateObject != null) {
            affiliateObject.removeAllChangeListeners();
            affiliateObject = null;
        }
        super.onDestroyView();
    }

}
