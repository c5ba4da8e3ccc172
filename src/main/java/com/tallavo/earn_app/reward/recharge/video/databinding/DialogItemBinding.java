/*
 * Declares the binding for a chat room row: references to a circular chat icon and two text views,
 * the bindable Room, and static helpers that inflate or bind the dialog_item layout. Helpers
 * without a component argument use DataBindingUtil's default component. A subclass supplies
 * setRoom and the binding work.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.Room;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogItemBinding extends ViewDataBinding {

    /**
     * Holds the last Room given to setRoom; getRoom returns it, and it is null before the first
     * call.
     */
    @Bindable
    protected Room mRoom;


    /**
     * The three views come in already resolved and are stored as they are; the base records
     * _localFieldCount for change tracking.
     */
    protected DialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView chatIcon, TextView chatName, TextView lastMessTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatIcon = chatIcon;
        this.chatName = chatName;
        this.lastMessTv = lastMessTv;
    }

    /**
     * These final fields are declared below the constructor but are still assigned exactly once
     * there, as Java requires.
     */
    @NonNull
    public final CircleImageView chatIcon;
    @NonNull
    public final TextView chatName;
    @NonNull
    public final TextView lastMessTv;

    public abstract void setRoom(@Nullable Room room);

    @Nullable
    public Room getRoom() {
        return mRoom;
    }

    @NonNull
    public static DialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the row is added to root, while root still supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_item, root, attachToRoot, component);
    }

    @NonNull
    public static DialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the row comes back detached.
        return (DialogItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_item, null, false, component);
    }

    /**
     * Works on a view already inflated from dialog_item rather than inflating a new one.
     */
    public static DialogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because dialog_item maps to this binding type.
        return (DialogItemBinding) bind(component, view, R.layout.dialog_item);
    }
}
