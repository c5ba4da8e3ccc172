/*
 * Maps the chat screen's views by id when the binding is built, and tracks a single dirty flag so
 * that ViewDataBinding's rebind cycle still works. The constructor fills a ten-slot array with
 * mapBindings. It passes nine slots to the parent in the parent's parameter order, keeps slot 0 as
 * the root LinearLayout, tags the root, and requests the first rebind. Later rebinds only reset
 * the flag, because no view takes an expression.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;

/**
 * Holds the views of fragment_mega_chat: the messages, the new-messages button, the quoted reply with its cancel
 * button, and the composer (fast answers, the text field, send). There are no variables.
 */
public class FragmentMegaChatBindingImpl extends FragmentMegaChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the views in the layout: rv_messages is 1 and btn_send
        // is 9. Slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_messages, 1);
        sViewsWithIds.put(R.id.new_messages_button, 2);
        sViewsWithIds.put(R.id.answer_view, 3);
        sViewsWithIds.put(R.id.answered_user_name, 4);
        sViewsWithIds.put(R.id.answered_message_text, 5);
        sViewsWithIds.put(R.id.cancel_answer_btn, 6);
        sViewsWithIds.put(R.id.btn_fast_text, 7);
        sViewsWithIds.put(R.id.et_message, 8);
        sViewsWithIds.put(R.id.btn_send, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMegaChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMegaChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices jump around because each slot has to line up with a parameter of the parent
        // constructor: answerView is bindings[3], while answeredMessageText is bindings[5].
        // Renumbering sViewsWithIds means renumbering these casts as well.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.RichContentEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain layout tag on the root once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so bind on the same view returns this object.
        setRootTag(root);
        // Sets flag 0 and schedules executeBindings, so hasPendingBindings stays true until that
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
         // Returns true for every id and stores nothing, because the layout declares no variables.
         return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable field is registered, so every change
        // report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
        // No view here takes an expression.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
