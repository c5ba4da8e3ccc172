/*
 * Gives typed access to the title text view of R.layout.quiz_title and has no bindable variables.
 * The inflate overloads lead to ViewDataBinding.inflateInternal and the bind overloads to
 * ViewDataBinding.bind, each casting the result to this type.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;

/**
 * Abstract, so instances come only from a concrete subclass created through inflateInternal or
 * bind.
 */
public abstract class QuizTitleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView quizTitleTv;

    /**
     * quizTitleTv is the AppCompatTextView already found in the inflated layout.
     */
    protected QuizTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView quizTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quizTitleTv = quizTitleTv;
    }

    @NonNull
    public static QuizTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuizTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument is left off here, so the result of inflateInternal is cast explicitly.
        return (QuizTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quiz_title, root, attachToRoot, component);
    }

    @NonNull
    public static QuizTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuizTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view starts detached.
        return (QuizTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quiz_title, null, false, component);
    }

    public static QuizTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuizTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Takes a view inflated from quiz_title and returns its binding as this type.
        return (QuizTitleBinding) bind(component, view, R.layout.quiz_title);
    }
}
