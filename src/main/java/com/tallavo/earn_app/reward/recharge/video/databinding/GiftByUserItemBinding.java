/*
 * Gives typed access to the gift_by_user_item layout. Its image view is exposed as giftImageView,
 * and a GiftByUser value is held in mGift for the concrete binding to draw. Callers create an
 * instance through inflate or bind, both of which resolve the layout by id and cast the result,
 * and then pass a gift to setGift.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;

public abstract class GiftByUserItemBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass found; being final, it names the
     * same view for the binding's lifetime.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView giftImageView;

    /**
     * Returned as is by getGift; it stays null until a gift is stored.
     */
    @Bindable
    protected com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftByUser mGift;

    protected GiftByUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView giftImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftImageView = giftImageView;
    }

    /**
     * Abstract: the subclass decides how the stored gift reaches the image view.
     */
    public abstract void setGift(@Nullable com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftByUser gift);

    @Nullable
    public com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftByUser getGift() {
        return mGift;
    }

    @NonNull
    public static GiftByUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates, so both inflate paths share one
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GiftByUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type rests on the layout id gift_by_user_item being the layout that is
        // inflated.
        return (GiftByUserItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gift_by_user_item, root, attachToRoot, component);
    }

    @NonNull
    public static GiftByUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GiftByUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the row is not attached; the caller adds the root view.
        return (GiftByUserItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gift_by_user_item, null, false, component);
    }

    public static GiftByUserItemBinding bind(@NonNull View view) {
        // Delegates with the default component, the same one the plain inflate forms use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftByUserItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a gift_by_user_item layout, since the lookup uses that id.
        return (GiftByUserItemBinding) bind(component, view, R.layout.gift_by_user_item);
    }
}
