/*
 * Concrete binding for fragment_keys that shows the model's keysString in the unnamed text view
 * and keeps that text current. setUserModel stores the model, registers it in observable slot 0
 * and sets dirty flag 0; a change event for that slot reaches onFieldChange, which sets the same
 * flag only for keysString or a whole-object change. executeBindings takes and clears the flags,
 * then writes the text when flag 0 or the invalidate flag 1 is set.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel;

public class FragmentKeysBindingImpl extends FragmentKeysBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 4 are found by these ids; slots 0 and 1, the root and the text view, are not in
    // this map.
    sViewsWithIds.put(R.id.gnome_image, 2);
    sViewsWithIds.put(R.id.open_chest, 3);
    sViewsWithIds.put(R.id.take_part_in_quiz, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  public FragmentKeysBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: root, text view and the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentKeysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local field: slot 0 is reserved for the user model.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (Button) bindings[3]
        , (Button) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView0.setTag(null);
    // Clears the tags of the root and the text view; setRootTag then stores this binding on the
    // root.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets flag 1, which executeBindings' 0x3 mask also matches, so the text is written even
      // before any model is set: 0x2 & 0x3 = 0x2 is nonzero and the text is set to null.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.userModel is accepted; any other id returns false and nothing changes.
    boolean variableSet = true;
    if (BR.userModel == variableId) {
      setUserModel((NewUserViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserModel(@Nullable NewUserViewModel UserModel) {
    // Moves observable slot 0 to the new model, dropping the listener on the old one; passing null
    // leaves the slot empty.
    updateRegistration(0, UserModel);
    this.mUserModel = UserModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that userModel changed, then schedules the pass that reads
    // flag 0.
    notifyPropertyChanged(BR.userModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered slot, so any other id returns false.
        return onChangeUserModel((NewUserViewModel) object, fieldId);
    }
    return false;
  }

  /**
   * A false result tells ViewDataBinding the change needs no rebind, as for any property other
   * than keysString.
   */
  private boolean onChangeUserModel(NewUserViewModel UserModel, int fieldId) {
    // A change of the whole model or of a property that a view reads rebinds the model's views.
    if (fieldId == BR._all || fieldId == BR.keysString) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String userModelKeysString = null;
    NewUserViewModel userModel = mUserModel;

    // 0x3 covers the model flag and the invalidate flag; with a null model the text stays null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (userModel != null) {
        // read userModel.keysString
        userModelKeysString = userModel.getKeysString();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, userModelKeysString);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userModel
      flag 1 (0x2L): null
  flag mapping end*/
}
