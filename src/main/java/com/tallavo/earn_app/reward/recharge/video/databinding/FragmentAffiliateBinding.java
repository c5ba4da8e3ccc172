/*
 * Exposes the seven views of the fragment_affiliate layout as public final fields: a TextView, two
 * HtmlTextViews and four MaterialButtons. The layout declares no bindable variables, so callers
 * fill and wire these views by hand. Static inflate and bind methods all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_affiliate. The variants without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

public abstract class FragmentAffiliateBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView affiliateCodeTv;
    @androidx.annotation.NonNull
    public final org.sufficientlysecure.htmltextview.HtmlTextView affiliateUserStat;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnCopy;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnInfo;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnReferrals;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnShare;
    @androidx.annotation.NonNull
    public final org.sufficientlysecure.htmltextview.HtmlTextView welcomeAffiliate;
    /**
     * The subclass passes the views in from its bindings array; the argument order here, not the
     * slot order, decides which view lands in which field.
     */
    protected FragmentAffiliateBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView affiliateCodeTv, org.sufficientlysecure.htmltextview.HtmlTextView affiliateUserStat, com.google.android.material.button.MaterialButton btnCopy, com.google.android.material.button.MaterialButton btnInfo, com.google.android.material.button.MaterialButton btnReferrals, com.google.android.material.button.MaterialButton btnShare, org.sufficientlysecure.htmltextview.HtmlTextView welcomeAffiliate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.affiliateCodeTv = affiliateCodeTv;
        this.affiliateUserStat = affiliateUserStat;
        this.btnCopy = btnCopy;
        this.btnInfo = btnInfo;
        this.btnReferrals = btnReferrals;
        this.btnShare = btnShare;
        this.welcomeAffiliate = welcomeAffiliate;
    }

    @androidx.annotation.NonNull
    public static FragmentAffiliateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Attaches to root when attachToRoot is true; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentAffiliateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // Returns the binding the library creates for this layout id, typed as
        // FragmentAffiliateBinding.
        return androidx.databinding.ViewDataBinding.<FragmentAffiliateBinding>inflateInternal(inflater, com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_affiliate, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FragmentAffiliateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentAffiliateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Inflates with no parent and no attachment; the caller adds the returned root view
        // itself.
        return androidx.databinding.ViewDataBinding.<FragmentAffiliateBinding>inflateInternal(inflater, com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_affiliate, null, false, component);
    }

    public static FragmentAffiliateBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds an existing view tree using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAffiliateBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // The cast holds when the view was inflated from fragment_affiliate, since the layout id
        // selects the binding class.
        return (FragmentAffiliateBinding)bind(component, view, com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_affiliate);
    }
}
