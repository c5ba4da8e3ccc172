/*
 * Gives typed access to the nine views of the chat screen. The inflate and bind overloads pass
 * R.layout.fragment_mega_chat to ViewDataBinding. ViewDataBinding returns the concrete subclass,
 * which has mapped the views by id and handed them to the protected constructor. Screen code then
 * wires listeners and adapters through these final fields. The quoted-reply strip and the input
 * row are separate views, so they can be shown or hidden independently.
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
 * Holds the views of fragment_mega_chat: the messages, the new-messages button, the quoted reply with its cancel
 * button, and the composer (fast answers, the text field, send). There are no variables.
 */
public abstract class FragmentMegaChatBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout answerView;
    @NonNull
    public final android.widget.TextView answeredMessageText;
    @NonNull
    public final android.widget.TextView answeredUserName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnFastText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnSend;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton cancelAnswerBtn;
    /**
     * The message input is the app's own RichContentEditText, not a stock EditText, so code using
     * this field can reach that class's own methods.
     */
    @NonNull
    public final com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.RichContentEditText etMessage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton newMessagesButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMessages;

    /**
     * The parameters come in field-name order, not layout order. The subclass reorders its
     * bindings array to match: answerView is read from slot 3 and rvMessages from slot 1. Adding a
     * view means changing this signature, the fields and the subclass call together.
     */
    protected FragmentMegaChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout answerView
        , android.widget.TextView answeredMessageText
        , android.widget.TextView answeredUserName
        , androidx.appcompat.widget.AppCompatImageButton btnFastText
        , androidx.appcompat.widget.AppCompatImageButton btnSend
        , androidx.appcompat.widget.AppCompatImageButton cancelAnswerBtn
        , com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.RichContentEditText etMessage
        , androidx.appcompat.widget.AppCompatButton newMessagesButton
        , androidx.recyclerview.widget.RecyclerView rvMessages
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerView = answerView;
        this.answeredMessageText = answeredMessageText;
        this.answeredUserName = answeredUserName;
        this.btnFastText = btnFastText;
        this.btnSend = btnSend;
        this.cancelAnswerBtn = cancelAnswerBtn;
        this.etMessage = etMessage;
        this.newMessagesButton = newMessagesButton;
        this.rvMessages = rvMessages;
    }

    @NonNull
    public static FragmentMegaChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMegaChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here. ViewDataBinding resolves the layout id to the concrete
        // binding class and returns it typed as FragmentMegaChatBinding.
        return ViewDataBinding.<FragmentMegaChatBinding>inflateInternal(inflater, R.layout.fragment_mega_chat, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMegaChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMegaChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMegaChatBinding>inflateInternal(inflater, R.layout.fragment_mega_chat, null, false, component);
    }
    @NonNull
    public static FragmentMegaChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMegaChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_mega_chat; a view from another
        // layout yields a binding of another class.
        return (FragmentMegaChatBinding)bind(component, view, R.layout.fragment_mega_chat);
    }
}
