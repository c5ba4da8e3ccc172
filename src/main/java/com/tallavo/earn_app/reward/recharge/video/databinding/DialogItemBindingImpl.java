/*
 * Binds a Room to a chat row. setRoom (or setVariable with BR.room) stores the room, ORs flag 0x1
 * into mDirtyFlags and requests a rebind. executeBindings then copies the room's name into
 * chatName and passes its icon string to ImageViewBindingAdapter.loadImage for chatIcon. The
 * public constructor locates the row views with mapBindings and hands the array to the private
 * constructor. The setters and the binding pass read and write mDirtyFlags inside
 * synchronized(this), so the flags are their shared state.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;

public class DialogItemBindingImpl extends DialogItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by resource id go into their slot in the bindings array; last_mess_tv lands
        // in slot 3, which becomes the third view argument of the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.last_mess_tv, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots (the root at 0 plus three child views) and forwards the
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags that mapBindings matched on, so these views carry no binding marker
        // afterward.
        this.chatIcon.setTag(null);
        this.chatName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the row even before a room is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2 is the invalidate-all bit, and executeBindings tests
            // mask 0x3, so either this bit or the room bit triggers the updates.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.room is accepted; any other id returns false, which tells the caller the
        // variable is not part of this layout. A value of the wrong type fails the cast.
        if (BR.room == variableId) {
            setRoom((com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.Room) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRoom(@Nullable com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.Room Room) {
        // Stores the room before raising the flag so the pass that requestRebind schedules sees
        // the new value. Room is not registered as an observable, so edits inside a room already
        // set do not rebind.
        this.mRoom = Room;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.room);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that runs during the pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String roomName = null;
        java.lang.String contentpicture = null;
        com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.Room room = mRoom;

        // Mask 0x3 covers the room bit and the invalidate-all bit. With a null room both strings
        // stay null and are still pushed to the views, so the name is blanked and loadImage
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (room != null) {
                    // read room.name
                    roomName = room.getName();
                    // read room.icon
                    contentpicture = room.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter.loadImage(this.chatIcon, contentpicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatName, roomName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): room
        flag 1 (0x2L): null
    flag mapping end*/
}
