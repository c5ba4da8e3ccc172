/*
 * Concrete binding for the select-friend layout: it finds three views and stores them, but binds
 * no variables. Each rebind pass therefore only clears the dirty flags. Slot 0 holds the
 * SwipeRefreshLayout root, found by its binding tag, and slots 1 and 2 are found by id through
 * sViewsWithIds.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;

public class FragmentSelectFriendBindingImpl extends FragmentSelectFriendBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The placeholder text goes to slot 1, which the constructor reads as friendsPlaceHolder.
    sViewsWithIds.put(R.id.friends_place_holder, 1);
    // friendRecyclerView is read from slot 2, so this id must match the list view's id in the
    // layout.
    sViewsWithIds.put(R.id.friend_recycler_view, 2);
  }

  /**
   * Three slots: the root plus the two views mapped by id.
   */
  public FragmentSelectFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentSelectFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, so onFieldChange has nothing to receive.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.friendRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The single bit 0x1 stands for "everything invalid"; executeBindings only consumes it.
   */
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

  /**
   * Stores nothing and reports every variable id as set.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Clears the pending bits so hasPendingBindings turns false; no view values are written.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
