/*
 * Concrete binding for the chat layout: it finds eleven views, the root plus ten by ID, and hands
 * them to the base class. It has no variables and no observed fields, so executeBindings only
 * clears the dirty bits and writes nothing. invalidateAll and hasPendingBindings only track that
 * one pass is owed.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;

public class FragmentChatBindingImpl extends FragmentChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps view IDs to slots 1–10; slot 0 is the root, which is found through its tag.
    sViewsWithIds.put(R.id.rvMessages, 1);
    sViewsWithIds.put(R.id.newMessagesButton, 2);
    sViewsWithIds.put(R.id.typingTextView, 3);
    sViewsWithIds.put(R.id.layoutForSend, 4);
    sViewsWithIds.put(R.id.btnSend, 5);
    sViewsWithIds.put(R.id.btnStickers, 6);
    sViewsWithIds.put(R.id.loadingAboveSendButton, 7);
    sViewsWithIds.put(R.id.etMessage, 8);
    sViewsWithIds.put(R.id.viewForMenuBehind, 9);
    sViewsWithIds.put(R.id.viewForSettingBehind, 10);
}

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock; there are no expressions, so nothing is pushed to
    // the views.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  public FragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots cover the root plus the ten ID-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields. parentView receives bindings[0], the root layout.
    super(bindingComponent, root, 0, (ImageButton) bindings[5],
        (ImageButton) bindings[6],
        (androidx.appcompat.widget.AppCompatEditText) bindings[8],
        (RelativeLayout) bindings[4],
        (android.widget.ProgressBar) bindings[7],
        (android.widget.TextView) bindings[2],
        (android.widget.RelativeLayout) bindings[0],
        (androidx.recyclerview.widget.RecyclerView) bindings[1],
        (android.widget.TextView) bindings[3],
        (android.view.View) bindings[9],
        (android.view.View) bindings[10]
        );
    this.parentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 marks a full refresh.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no property change can request a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
