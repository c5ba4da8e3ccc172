/*
 * Declares the binding for the pattern_item layout: a text view, edit and delete buttons, their
 * container, and an AnswerPattern variable. Static inflate and bind overloads all resolve to
 * R.layout.pattern_item and cast the result to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Storing the pattern and refreshing the views is left to
 * setPattern in the subclass.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.dataModels.db.AnswerPattern;

public abstract class PatternItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonsContainer;
    @NonNull
    public final AppCompatButton deleteButton;
    @NonNull
    public final AppCompatButton editButton;
    @NonNull
    public final AppCompatTextView patternText;

    /**
     * Holds the AnswerPattern as last set; getPattern hands it back unchanged.
     */
    @Bindable
    protected AnswerPattern mPattern;

    /**
     * The four views arrive already located by the subclass; this constructor only keeps them in
     * final fields.
     */
    protected PatternItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonsContainer, AppCompatButton deleteButton, AppCompatButton editButton, AppCompatTextView patternText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsContainer = buttonsContainer;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.patternText = patternText;
    }

    public abstract void setPattern(@Nullable AnswerPattern pattern);

    @Nullable
    public AnswerPattern getPattern() {
        return mPattern;
    }

    /**
     * attachToRoot decides whether the new view is added to root or only measured against it.
     */
    @NonNull
    public static PatternItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PatternItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PatternItemBinding)ViewDataBinding.inflateInternal(inflater, com.tallavo.earn_app.reward.recharge.video.R.layout.pattern_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PatternItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PatternItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root view has no layout parameters from a
        // container.
        return (PatternItemBinding)ViewDataBinding.inflateInternal(inflater, com.tallavo.earn_app.reward.recharge.video.R.layout.pattern_item, null, false, bindingComponent);
    }
    /**
     * Attaches this binding to a view that was already inflated from pattern_item.
     */
    public static PatternItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PatternItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PatternItemBinding)bind(bindingComponent, view, com.tallavo.earn_app.reward.recharge.video.R.layout.pattern_item);
    }

}
