/*
 * Declares the view handles and the userModel variable for the fragment_transactions_history
 * layout, along with the static ways to get a binding for it. The inflate overloads inflate
 * R.layout.fragment_transactions_history through inflateInternal, while bind wraps a view already
 * inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views to the constructor and
 * implements setUserModel, which stores the mUserModel that getUserModel returns.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel;

public abstract class FragmentTransactionsHistoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView balanceCard;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainerPays;
    @NonNull
    public final TextView tenLabel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView transactionsListRecyclerView;
    @NonNull
    public final TextView userBalance;
    /**
     * Only the subclass's setUserModel assigns this, so it stays null until that call.
     */
    @Bindable
    protected NewUserViewModel mUserModel;

    /**
     * Takes views already found in the inflated tree. _localFieldCount is the number of observable
     * slots the subclass watches. Each view reference is final and set only here.
     */
    protected FragmentTransactionsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView balanceCard
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainerPays
        , TextView tenLabel
        , androidx.recyclerview.widget.RecyclerView transactionsListRecyclerView
        , TextView userBalance
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceCard = balanceCard;
        this.swipeContainerPays = swipeContainerPays;
        this.tenLabel = tenLabel;
        this.transactionsListRecyclerView = transactionsListRecyclerView;
        this.userBalance = userBalance;
    }
    public abstract void setUserModel(@Nullable NewUserViewModel userModel);
    @Nullable
    public NewUserViewModel getUserModel() {
        return mUserModel;
    }
    @NonNull
    public static FragmentTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTransactionsHistoryBinding>inflateInternal(inflater, R.layout.fragment_transactions_history, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return ViewDataBinding.<FragmentTransactionsHistoryBinding>inflateInternal(inflater, R.layout.fragment_transactions_history, null, false, component);
    }
    @NonNull
    public static FragmentTransactionsHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTransactionsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given view by this layout id, and the cast narrows the
        // general ViewDataBinding result.
        return (FragmentTransactionsHistoryBinding)bind(component, view, R.layout.fragment_transactions_history);
    }
}
