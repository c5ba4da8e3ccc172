/*
 * Builds and shows MaterialDialogs alerts, error messages, confirmations, checkbox prompts, text
 * input dialogs and progress spinners from string resources or text, and passes the caller's
 * button callbacks on to the library. The single enum constant holds one shared dialog reference.
 * Most show methods overwrite that reference with the dialog they build, so isDialogShowing and
 * hide act on the last stored dialog. The custom progress, custom view and two of the progress
 * methods check the reference first and return without showing anything while a dialog is already
 * up. Message variants go through buildDialogWithMessage and input variants through
 * buildInputDialog; both return builders that callers can still adjust before building.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.SimpleCallback;

/**
 * Messages and dialogs implementation using MaterialDialogs
 */
public enum DialogManager {
    /**
     * The only constant, so every caller shares it and therefore shares the dialog field below.
     */
    Instance;

    /**
     * Last dialog stored by a show or build method. It is null until the first one is stored, and
     * set back to null when hide catches a failed dismiss.
     */
    private MaterialDialog dialog;

    /**
     * False when nothing has been stored yet or when the stored dialog is closed. Dialogs from the
     * two showAlert overloads that do not assign the field are never reported here.
     */
    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    @SuppressWarnings("unused")
    public void showAlert(Context context, CharSequence title, CharSequence message, final SimpleCallback positiveCallback, final SimpleCallback cancelCallback) {
        // OK runs positiveCallback and closes the dialog without firing the cancel listener.
        // Back-press or an outside touch fires only cancelCallback, because a plain dismiss does
        // not call an OnCancelListener.
        dialog = new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText(R.string.ok_btn)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        positiveCallback.call();
                    }
                })
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        cancelCallback.call();
                    }
                }).build();
        dialog.show();
    }

    @SuppressWarnings("unused")
    public void showAlert(Context context, @StringRes int title, @StringRes int message, MaterialDialog.SingleButtonCallback onOkCallback, DialogInterface.OnCancelListener onCancelListener) {
        // Built and shown without being stored, so isDialogShowing, hide and the show-guards in
        // the progress methods do not see this dialog.
        new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText(R.string.ok_btn)
                .onPositive(onOkCallback)
                .cancelListener(onCancelListener)
                .build()
                .show();
    }

    @SuppressWarnings("unused")
    public void showAlert(Context context, @StringRes int title, String message, MaterialDialog.SingleButtonCallback onOkCallback, DialogInterface.OnCancelListener onCancelListener) {
        dialog = new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText(R.string.ok_btn)
                .onPositive(onOkCallback)
                .cancelListener(onCancelListener)
                .build();
        dialog.show();
    }

    @SuppressWarnings("unused")
    public void showAlert(Context context, @StringRes int title, String message) {
        // No button callback is attached, so OK only closes the dialog.
        dialog = new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText(R.string.ok_btn)
                .build();
        dialog.show();
    }

    public void showAlertNotCancelable(Context context, int title, int stringId, MaterialDialog.SingleButtonCallback callback) {
        // cancelable(false) blocks back-press and outside-touch dismissal, which leaves the
        // open_gplay positive button as the only way to close this error-icon dialog.
        dialog = new MaterialDialog.Builder(context)
                .title(title)
                .cancelable(false)
                .content(stringId)
                .icon(ContextCompat.getDrawable(context, R.drawable.ic_error))
                .positiveText(R.string.open_gplay)
                .onPositive(callback)
                .build();
        dialog.show();
    }

    public void showAlertNotCancelable(Context context, int title, CharSequence message, int positiveString, MaterialDialog.SingleButtonCallback callback) {
        // Same non-cancelable error layout as the previous overload, but the message text and the
        // positive label resource come from the caller.
        dialog = new MaterialDialog.Builder(context)
                .title(title)
                .cancelable(false)
                .content(message)
                .icon(ContextCompat.getDrawable(context, R.drawable.ic_error))
                .positiveText(positiveString)
                .onPositive(callback)
                .build();
        dialog.show();
    }

    public void showAlert(Context context, int title, int stringId, MaterialDialog.SingleButtonCallback callback) {
        dialog = new MaterialDialog.Builder(context)
                .title(title)
                .content(stringId)
                .positiveText(R.string.ok_btn)
                .onPositive(callback)
                .build();
        dialog.show();
    }

    public void showAlert(Context context, int title, CharSequence message, MaterialDialog.SingleButtonCallback callback) {
        // Like the resource-message overload above, this dialog is never assigned to the shared
        // field, so hide cannot dismiss it.
        new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText(R.string.ok_btn)
                .onPositive(callback)
                .build()
                .show();
    }

    public void showAlert(Context context, int title, String message, MaterialDialog.SingleButtonCallback callbackYes, MaterialDialog.SingleButtonCallback callbackNo) {
        // Two-button confirm: callbackYes runs on the all_rigth button and callbackNo on the
        // cancel button. Cancelable is left at the library default, so back-press closes the
        // dialog without either callback.
        dialog = new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText(R.string.all_rigth)
                .negativeText(R.string.action_cancel)
                .onPositive(callbackYes)
                .onNegative(callbackNo)
                .build();
        dialog.show();
    }

    public void showAlert(Context context, CharSequence title, CharSequence message, final SimpleCallback callback) {
        // The positive label comes from the horosho resource rather than ok_btn, and pressing it
        // runs the SimpleCallback.
        dialog = new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText(R.string.horosho)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        callback.call();
                    }
                })
                .build();
        dialog.show();
    }

    public void showAlert(Context context, String title, Spanned message, final SimpleCallback callback) {
        // A Spanned message keeps its styling spans in the displayed content, unlike overloads
        // that take a String.
        dialog = new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText(R.string.horosho)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        callback.call();
                    }
                })
                .build();
        dialog.show();
    }

    @SuppressWarnings({"SameParameterValue", "unused"})
    public void showMessage(Context context, @StringRes int title, int string) {
        dialog = new MaterialDialog.Builder(context)
                .title(title)
                .content(string)
                .positiveText(R.string.ok_btn)
                .build();
        dialog.show();
    }

    @SuppressWarnings("unused")
    public void showMessage(Context context, int title, String string) {
        dialog = new MaterialDialog.Builder(context)
                .title(title)
                .content(string)
                .positiveText(R.string.ok_btn)
                .build();
        dialog.show();
    }

    public void showErrorMessage(Context context, int title, int stringId, boolean cancelable) {
        // Routed through buildDialogWithMessage with the error icon and a null callback, so OK
        // only closes the dialog.
        dialog = buildDialogWithMessage(context, title, stringId, R.drawable.ic_error, R.string.ok_btn, null, cancelable)
                .build();
        dialog.show();
    }

    public void showErrorMessage(Context context, int title, int stringId, final MaterialDialog.SingleButtonCallback callback, boolean cancelable) {
        // Delegates to the fullest overload with the default error icon and the ok_btn label.
        showErrorMessage(context, title, stringId, R.drawable.ic_error, R.string.ok_btn, callback, cancelable);
    }

    public void showErrorMessage(Context context, int title, int stringId, int icon, final MaterialDialog.SingleButtonCallback callback, boolean cancelable) {
        dialog = buildDialogWithMessage(context, title, stringId, icon, R.string.ok_btn, callback, cancelable)
                .build();
        dialog.show();
    }

    public void showErrorMessage(Context context, int title, int stringId, int icon, int positiveString, final MaterialDialog.SingleButtonCallback callback, boolean cancelable) {
        // Most general resource-based error variant; every argument goes to buildDialogWithMessage
        // unchanged.
        dialog = buildDialogWithMessage(context, title, stringId, icon, positiveString, callback, cancelable)
                .build();
        dialog.show();
    }

    @SuppressWarnings("unused")
    public void showOkCancelDialog(Context context, int title, int msg, final MaterialDialog.SingleButtonCallback callbackPos, final MaterialDialog.SingleButtonCallback callbackNeg) {
        // Icon 0 makes buildDialogWithMessage skip the icon, which gives a plain OK/Cancel dialog.
        showMessageWithIcon(context, title, msg, 0, R.string.ok_btn, R.string.action_cancel, callbackPos, callbackNeg, false);
    }

    @SuppressWarnings("unused")
    public void showOkCancelDialog(Context context, @StringRes int title, String msg, final MaterialDialog.SingleButtonCallback callbackPos, final MaterialDialog.SingleButtonCallback callbackNeg) {
        showMessageWithIcon(context, context.getString(title), msg, 0, R.string.ok_btn, R.string.action_cancel, callbackPos, callbackNeg, true);
    }

    public void showMessageWithIcon(Context context, String title, String msg, int icon, int positiveString, final int negativeString, final MaterialDialog.SingleButtonCallback callbackPos, final MaterialDialog.SingleButtonCallback callbackNeg, boolean negativeRequired) {
        // The builder from buildDialogWithMessage gets the negative button afterwards. The
        // negative label is always set, but its listener is attached only when callbackNeg is
        // non-null, so a null callback still yields a button that just closes the dialog.
        MaterialDialog.Builder dialogBuilder = buildDialogWithMessage(context, title, msg, icon, positiveString, callbackPos, negativeRequired);
        if (callbackNeg != null) {
            dialogBuilder.onNegative(callbackNeg);
        }
        dialogBuilder.negativeText(negativeString);
        dialog = dialogBuilder.build();
        dialog.show();
    }

    public void showMessageWithIcon(Context context, int title, int msg, int icon, int positiveString, final int negativeString, final MaterialDialog.SingleButtonCallback callbackPos, final MaterialDialog.SingleButtonCallback callbackNeg, boolean negativeRequired) {
        // Resolves both resource ids to text first, then reuses the String overload above.
        showMessageWithIcon(context, context.getString(title), context.getString(msg), icon, positiveString, negativeString, callbackPos, callbackNeg, negativeRequired);
    }

    /**
     * Shows message with icon and checkbox "Don't show again"
     *
     * @param negativeString should be R.string...
     * @param callbackCheck  should add preference that user checked it
     */
    public void showMessageWithCheckbox(Context context, int title, int msg, int icon, int positiveString, int negativeString, final MaterialDialog.SingleButtonCallback callbackPos, final MaterialDialog.SingleButtonCallback callbackNeg, final MaterialDialog.SingleButtonCallback callbackCheck, boolean negativeRequired) {
        MaterialDialog.Builder dialogBuilder = buildDialogWithMessage(context, title, msg, icon, positiveString, callbackPos, negativeRequired);
        if (callbackNeg != null) {
            dialogBuilder.onNegative(callbackNeg);
        }
        // The checkbox starts unchecked and has no change listener, so its state has to be read
        // from the dialog handed to callbackCheck.
        dialogBuilder.checkBoxPromptRes(R.string.dont_ask_again, false, null);
        // onAny is called for every button action, positive or negative, so callbackCheck can
        // record the checkbox state whichever button closes the dialog.
        dialogBuilder.onAny(callbackCheck);
        dialogBuilder.negativeText(negativeString);
        dialog = dialogBuilder.build();
        dialog.show();
    }

    public void showErrorMessage(Context context, int title, CharSequence msg, boolean cancelable) {
        // Resolves only the title from resources; msg is shown as given, including any spans it
        // carries.
        dialog = buildDialogWithMessage(context, context.getString(title), msg, R.drawable.ic_error, R.string.ok_btn, null, cancelable)
                .build();
        dialog.show();
    }

    public void showErrorMessage(Context context, @StringRes int title, String msg, final MaterialDialog.SingleButtonCallback callback, boolean cancelable) {
        dialog = buildDialogWithMessage(context, context.getString(title), msg, R.drawable.ic_error, R.string.ok_btn, callback, cancelable)
                .build();
        dialog.show();
    }

    public void showErrorMessage(Context context, @StringRes int title, CharSequence msg, int icon, final MaterialDialog.SingleButtonCallback callback, boolean cancelable) {
        dialog = buildDialogWithMessage(context, context.getString(title), msg, icon, R.string.ok_btn, callback, cancelable)
                .build();
        dialog.show();
    }

    public MaterialDialog.Builder buildDialogWithMessage(Context context, int title, int msg, int icon, int positiveString, final MaterialDialog.SingleButtonCallback callback, boolean cancelable) {
        return buildDialogWithMessage(context, context.getString(title), context.getString(msg), icon, positiveString, callback, cancelable);
    }

    @SuppressWarnings("WeakerAccess")
    public MaterialDialog.Builder buildDialogWithMessage(Context context, CharSequence title, CharSequence msg, int icon, int positiveString, final MaterialDialog.SingleButtonCallback callback, boolean cancelable) {
        // Shared base for the message helpers: title, content, cancelable flag and positive label
        // are always set. Icon and callback are optional and are handled below.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .title(title)
                .content(msg)
                .cancelable(cancelable)
                .positiveText(positiveString);
        // 0 means no icon, because ContextCompat.getDrawable cannot resolve resource id 0.
        if (icon != 0) {
            builder.icon(ContextCompat.getDrawable(context, icon));
        }
        // Without a callback the positive button still closes the dialog but triggers nothing
        // else.
        if (callback != null) {
            builder.onPositive(callback);
        }
        return builder;
    }

    public MaterialDialog buildCustomProgress(Context context) {
        // Uses the please_wait text as the progress message.
        return buildCustomProgress(context, R.string.please_wait);
    }

    public MaterialDialog buildCustomProgress(Context context, int msg) {
        // Stores the dialog in the shared field but does not show it. The caller shows it, and
        // hide can later dismiss it through the field.
        dialog = new MaterialDialog.Builder(context)
                .cancelable(false)
                .customView(R.layout.custom_progress, false)
                .build();
        ImageView spinner = dialog.getCustomView().findViewById(R.id.spinner_view);
        // The configured style picks the spinner drawable. -1 and 1 through 6 each set one image;
        // for example, 3 selects ic_coin_progress. 0 and any other value keep whatever image the
        // custom_progress layout defines.
        switch (Config.getProgressStyle()) {
            case -1:
                spinner.setImageResource(R.drawable.ic_snowflake);
                break;
            case 1:
                spinner.setImageResource(R.drawable.spin_2);
                break;
            case 2:
                spinner.setImageResource(R.drawable.ic_casino_chip);
                break;
            case 3:
                spinner.setImageResource(R.drawable.ic_coin_progress);
                break;
            case 4:
                spinner.setImageResource(R.drawable.ic_sun);
                break;
            case 5:
                spinner.setImageResource(R.drawable.ic_pumpkin_progress);
                break;
            case 6:
                spinner.setImageResource(R.drawable.ic_witch_broom);
                break;
            default:  // case 0 not uses here
                break;
        }
        // The same infinite rotation is applied whichever drawable was chosen, including the
        // layout default.
        Animation rotation = AnimationUtils.loadAnimation(context, R.anim.rotate_center_infinite);
        spinner.startAnimation(rotation);
        ((TextView) dialog.getCustomView().findViewById(R.id.sp_prog_text)).setText(msg);
        return dialog;
    }

    public void showCustomProgress(Context context, int view, int msg) {
        // Returns without replacing or showing anything while a stored dialog is up, so a second
        // call does not stack a spinner over the first.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // The caller's layout must contain an ImageView spinner_view and a TextView sp_prog_text.
        // Otherwise the lookups below return null and the calls on them throw.
        dialog = new MaterialDialog.Builder(context)
                .cancelable(false)
                .customView(view, false)
                .build();
        ImageView spinner = dialog.getCustomView().findViewById(R.id.spinner_view);
        Animation rotation = AnimationUtils.loadAnimation(context, R.anim.rotate_center_infinite);
        spinner.startAnimation(rotation);
        ((TextView) dialog.getCustomView().findViewById(R.id.sp_prog_text)).setText(msg);
        dialog.show();
    }

    public void showCustomView(Context context, int layoutId) {
        // Same guard as showCustomProgress: an already visible stored dialog blocks this one.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new MaterialDialog.Builder(context)
                .cancelable(true)
                .customView(layoutId, false)
                .build();
        dialog.show();
    }

    public MaterialDialog.Builder getCustomDialogBuilder(Context context, int titleId, View viewDialog) {
        // Passing true wraps the view in a scroll view. The builder is returned unbuilt, so
        // callers can add buttons and callbacks first.
        return new MaterialDialog.Builder(context)
                .title(titleId)
                .cancelable(true)
                .customView(viewDialog, true);
    }

    public MaterialDialog.Builder getCustomDialogBuilder(Context context, int titleId, int viewId) {
        return new MaterialDialog.Builder(context)
                .title(titleId)
                .cancelable(true)
                .customView(viewId, true);
    }

    /**
     * Progress dialog with base style
     */
    public void showProgressDialog(Context context, final int title, final int msg) {
        // Indeterminate progress that the user cannot cancel. Unlike the overloads below, this one
        // does not check for an already shown dialog before replacing the field.
        dialog = new MaterialDialog.Builder(context)
                .title(title)
                .content(msg)
                .progress(true, 0)
                .cancelable(false)
                .build();
        dialog.show();
    }

    /**
     * Show selected style progress bar (or base progress)
     */
    public void showProgressDialog(Context context) {
        Utils.p("showProgressDialog PROGRESS_STYLE=" + Config.getString("progress_style_new"));
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Style 0 picks the plain indeterminate dialog. Every other value goes to
        // buildCustomProgress with the please_wait text, which also stores the dialog.
        if (Config.getProgressStyle() == 0) {
            //base progress dialog
            dialog = buildProgressDialog(context, R.string.please_wait);
        } else {
            dialog = buildCustomProgress(context);
        }
        try {
            // BadTokenException is thrown when the context's window can no longer host a dialog.
            // It is printed, and the unshown dialog stays in the field, so isDialogShowing returns
            // false.
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    public void showProgressDialog(Context context, final int msg) {
        Utils.p("showProgressDialog PROGRESS_STYLE=" + Config.getString("progress_style_new"));
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Same style choice as the overload above, but the caller's message resource is used in
        // both branches.
        if (Config.getProgressStyle() == 0) {
            //base progress dialog
            dialog = buildProgressDialog(context, msg);
        } else {
            dialog = buildCustomProgress(context, msg);
        }
        dialog.show();
    }


    public MaterialDialog buildProgressDialog(Context context, final int msg) {
        // Not stored in the field by itself; the showProgressDialog overloads assign the result.
        return new MaterialDialog.Builder(context)
                .content(msg)
                .progress(true, 0)
                .cancelable(false)
                .build();
    }

    /**
     * EditText dialog
     *
     * @param title    basic title text
     * @param hint     input hint text
     * @param callBack callback onInput
     */
    public void showInputDialog(final Context context, String title, String hint, MaterialDialog.InputCallback callBack) {
        // Empty preview means the input field starts blank.
        dialog = buildInputDialog(context, title, hint, "", callBack)
                .build();
        dialog.show();
    }

    /**
     * EditText dialog
     *
     * @param title    basic title text
     * @param hint     input hint text
     * @param min      min input length
     * @param max      max input length
     * @param callBack callback onInput
     */
    public void showInputDialog(final Context context, final int title, final int hint, final int min, final int max, MaterialDialog.InputCallback callBack) {
        MaterialDialog.Builder builder = buildInputDialog(context, title, hint, "", callBack);
        // inputRange keeps the positive button disabled while the text length is outside min..max.
        // For example, min 1 and max 20 accept 1 to 20 characters.
        builder.inputRange(min, max)
                .positiveText(R.string.ok_btn)
                .negativeText(R.string.action_cancel);
        dialog = builder.build();
        dialog.show();
    }

    /**
     * EditText dialog
     *
     * @param title    basic title text
     * @param hint     input hint text
     * @param max      max input length
     * @param callBack callback onInput
     */
    public void showInputDialog(final Context context, final int title, final int hint, final int max, MaterialDialog.InputCallback callBack) {
        // Fixes the minimum length at 1, so empty input cannot be confirmed.
        showInputDialog(context, title, hint, 1, max, callBack);
    }

    /**
     * EditText dialog
     *
     * @param title    basic title text
     * @param hint     input hint text
     * @param max      max input length
     * @param preview  prefilled input text
     * @param callBack callback onInput
     */
    public void showInputDialog(final Context context, int title, int hint, int max, String preview, MaterialDialog.InputCallback callBack) {
        MaterialDialog.Builder builder = buildInputDialog(context, title, hint, preview, callBack);
        // Same 1..max bounds as above, but the field starts filled with preview.
        builder.inputRange(1, max)
                .positiveText(R.string.ok_btn)
                .negativeText(R.string.action_cancel);
        dialog = builder.build();
        dialog.show();
    }

    /**
     * EditText dialog
     *
     * @param title    basic title text
     * @param hint     input hint text
     * @param callBack callback onInput
     */
    public void showInputDialog(final Context context, int title, int hint, MaterialDialog.InputCallback callBack) {
        // No input range or explicit button labels are added here, only what buildInputDialog
        // sets.
        dialog = buildInputDialog(context, title, hint, "", callBack)
                .build();
        dialog.show();
    }

    public MaterialDialog.Builder buildInputDialog(final Context context, int title, int hint, String preview, MaterialDialog.InputCallback callBack) {
        // Resolves title and hint resources to text, then defers to the String overload.
        return buildInputDialog(context, context.getString(title), context.getString(hint), preview, callBack);
    }

    public MaterialDialog.Builder buildInputDialog(final Context context, String title, String hint, String preview, MaterialDialog.InputCallback callBack) {
        // Multi-line text input with sentence capitalisation, auto-correct and auto-complete.
        // Passing false for allowEmptyInput keeps the positive button disabled while the field is
        // empty, and callBack receives the entered text.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .title(title)
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE | InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                .input(hint, preview, false, callBack);
        return builder;
    }

    private void show() {
        if (dialog != null) {
            try {
                dialog.show();
            } catch (Exception iae) {
                iae.printStackTrace();
            }
        }
    }

    public void hide() {
        try {
            // Checks isShowing first, so repeated calls, or calls with nothing stored, do nothing.
            if (dialog != null && dialog.isShowing()) {
                Utils.p("dialog.dismiss()");
                dialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            // dismiss can throw IllegalArgumentException when the dialog's window is already
            // detached. The reference is then dropped so that isDialogShowing and the show-guards
            // stop seeing it.
            e.printStackTrace();
            Utils.p(e);
            dialog = null;
        }
    }

    public void showAlertCopy(Context context, int title, String message, final String textToCopy) {
        // The positive button hands textToCopy to Utils.copyText2Clipboard and then shows the
        // copied-to-clipboard toast. The dialog stays cancelable.
        dialog = new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText(R.string.copy)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        Utils.copyText2Clipboard(textToCopy);
                        Utils.showToast(R.string.message_copied_to_clipboard);
                    }
                })
                .build();
        dialog.show();
    }

    public void showAlertWithCheckBox(final Context context, int title, int msg,
                                      int positive, final int negative,
                                      CompoundButton.OnCheckedChangeListener onCheckedChangeListener,
                                      MaterialDialog.SingleButtonCallback positiveCallback) {
        // Resolves title and message resources, then reuses the String overload.
        showAlertWithCheckBox(context, context.getString(title), context.getString(msg), positive, negative, onCheckedChangeListener, positiveCallback);
    }

    public void showAlertWithCheckBox(final Context context, String title, String msg,
                                      final int positive, final int negative,
                                      CompoundButton.OnCheckedChangeListener onCheckedChangeListener,
                                      MaterialDialog.SingleButtonCallback positiveCallback) {
        // Checkbox changes reach onCheckedChangeListener as they happen. The negative button has
        // no callback and only closes the dialog.
        dialog = new MaterialDialog.Builder(context)
                .title(title)
                .content(msg)
                .positiveText(positive)
                .negativeText(negative)
                .checkBoxPromptRes(R.string.dont_ask_again, false, onCheckedChangeListener)
                .onPositive(positiveCallback)
                .build();
        dialog.show();
    }

    public void showAlertWithCheckBox(final Context context, @StringRes int title, String msg,
                                      final int positiveStringID,
                                      CompoundButton.OnCheckedChangeListener onCheckedChangeListener,
                                      MaterialDialog.SingleButtonCallback positiveCallback) {
        // Single-button variant of the checkbox alert, with the title taken from a resource.
        dialog = new MaterialDialog.Builder(context)
                .title(title)
                .content(msg)
                .positiveText(positiveStringID)
                .checkBoxPromptRes(R.string.dont_ask_again, false, onCheckedChangeListener)
                .onPositive(positiveCallback)
                .build();
        dialog.show();
    }

    public void showAlertWithCheckBox(final Context context, CharSequence title, CharSequence msg,
                                      CompoundButton.OnCheckedChangeListener onCheckedChangeListener,
                                      MaterialDialog.SingleButtonCallback positiveCallback) {
        // Converts both CharSequences to String, which drops any formatting spans, and uses ok_btn
        // as the positive label.
        showAlertWithCheckBox(context, title.toString(), msg.toString(), R.string.ok_btn, 0, onCheckedChangeListener, positiveCallback);
    }
}
