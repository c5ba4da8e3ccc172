/*
 * Binds the chest-box screen to a NewUserViewModel. It shows the chest image from the model and a
 * key-count text, and it makes the open button clickable and fully opaque only at 10 or more keys.
 * setUserModel and property change events set dirty bits. executeBindings reads and clears them
 * under the lock, then recomputes only the values those bits cover. Bit 0x1 covers the whole
 * model, 0x2 only the chest image, and 0x4 a full refresh.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserCache;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel;

public class FragmentChestBoxBindingImpl extends FragmentChestBoxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views with no expressions get slots 4–8. Slots 0–3 are tagged views whose tags the
    // constructor clears.
    sViewsWithIds.put(R.id.cost_container, 4);
    sViewsWithIds.put(R.id.keys_count_tv, 5);
    sViewsWithIds.put(R.id.key_icon, 6);
    sViewsWithIds.put(R.id.key_icon_my, 7);
    sViewsWithIds.put(R.id.how_get_keys, 8);
}

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentChestBoxBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots cover indexes 0 through 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentChestBoxBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field: the user model, in slot 0.
    super(bindingComponent, root, 1
        , (pl.droidsonroids.gif.GifImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        );
    this.chestBox.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.myKeysCountTv.setTag(null);
    this.openChest.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 matches both the 0x7 and the 0x5 masks, so the first pass computes and writes every
        // value.
        mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // Ids other than userModel return false, so the caller can tell the variable was not used
    // here.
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
    // Moves the slot-0 observer to the new model, or drops it on null, before storing the model
    // and marking it dirty.
    updateRegistration(0, UserModel);
    this.mUserModel = UserModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.userModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeUserModel((NewUserViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUserModel(NewUserViewModel UserModel, int fieldId) {
    // Property id 0 means all properties changed, so the whole-model bit is set.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 11) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps bits set by a concurrent setter for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int userModelUserKeys = 0;
    int userModelChestImg = 0;
    UserCache userModelUser = null;
    boolean userModelUserKeysInt10 = false;
    float userModelUserKeysInt10Float10Float06 = 0.0f;
    String userModelUserKeysYouHaveD = null;
    NewUserViewModel userModel = mUserModel;

    // 0x7 covers the model, the chest image and a full refresh.
    if ((dirtyFlags & 0x7L) != 0) {
        // 0x5 is the model or a full refresh; only these recompute the key-based values.
        if ((dirtyFlags & 0x5L) != 0) {
            if (userModel != null) {
              // read userModel.user
              userModelUser = userModel.getUser();
            }
            // A null model or a null user leaves keys at 0, so the text shows 0 and the button
            // stays unclickable at 0.6 alpha.
            if (userModelUser != null) {
              // read userModel.user.keys
              userModelUserKeys = userModelUser.getKeys();
            }

            // opening the chest needs at least 10 keys
            userModelUserKeysInt10 = userModelUserKeys >= 10;
            // Formats the key count into the string resource; for example, 12 keys passes 12.
            userModelUserKeysYouHaveD = myKeysCountTv.getResources().getString(R.string.you_have_d, userModelUserKeys);

            if ((dirtyFlags & 0x5L) != 0) {
                if(userModelUserKeysInt10) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // For example, 9 keys gives 0.6f and 10 keys gives 1.0f.
            userModelUserKeysInt10Float10Float06 = userModelUserKeysInt10 ? 1.0f : 0.6f;
        }

        // Read whenever any bit in 0x7 is set, including a chestImg-only change. A null model
        // leaves the resource id at 0.
        if (userModel != null) {
          // read userModel.chestImg
          userModelChestImg = userModel.getChestImg();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        BindingConversions.setImageViewResource(this.chestBox, userModelChestImg);
    }
    // Text, clickability and alpha are written only under 0x5, which matches the branch that
    // computed them.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.myKeysCountTv, userModelUserKeysYouHaveD);
        this.openChest.setClickable(userModelUserKeysInt10);
        // View.setAlpha exists only from API 11, so older platforms skip the dimming.
        if (getBuildSdkInt() >= 11) {
            this.openChest.setAlpha(userModelUserKeysInt10Float10Float06);
        }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userModel
      flag 1 (0x2L): userModel.chestImg
      flag 2 (0x4L): null
      flag 3 (0x8L): userModel.user.keys >= 10 is false
      flag 4 (0x10L): userModel.user.keys >= 10 is true
  flag mapping end*/
}
