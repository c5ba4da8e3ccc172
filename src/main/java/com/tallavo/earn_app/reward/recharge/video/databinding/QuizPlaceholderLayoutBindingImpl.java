/*
 * Keeps the keys label and the bank label of the quiz placeholder in step with two variables.
 * setUser registers a listener on the user model, so onFieldChange and onChangeUser can flag it
 * when its keysString changes, while setQuizLogin only stores its value. Both setters mark their
 * own dirty bit and request a rebind. executeBindings then takes the flags under lock and updates
 * only the views whose inputs changed: the bank label and its visibility for quizLogin, and the
 * keys label for user.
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
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizLogin;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel;

public class QuizPlaceholderLayoutBindingImpl extends QuizPlaceholderLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views with ids take slots 3 to 9. Slots 1 and 2 are the two text views without ids, found by
    // tag, and slot 0 is the root, which gives the 10 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.how_get_keys, 3);
    sViewsWithIds.put(R.id.last_quiz_btn, 4);
    sViewsWithIds.put(R.id.paid_status_container, 5);
    sViewsWithIds.put(R.id.quiz_paying, 6);
    sViewsWithIds.put(R.id.quiz_rules_btn, 7);
    sViewsWithIds.put(R.id.status_image, 8);
    sViewsWithIds.put(R.id.status_text, 9);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  public QuizPlaceholderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private QuizPlaceholderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 local field, slot 0, for the observed user model, matching the only case in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (Button) bindings[4]
        , (LinearLayout) bindings[5]
        , (Button) bindings[6]
        , (Button) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the whole-layout bit. It falls inside both masks, 0x5 and 0x6, in executeBindings,
      // so a full rebind sets both labels and the visibility.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.user == variableId) {
      setUser((NewUserViewModel) variable);
    }
    else if (BR.quizLogin == variableId) {
      setQuizLogin((QuizLogin) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable NewUserViewModel User) {
    // Moves the change listener in slot 0 from the old model to the new one before storing it, so
    // changes on the previous model no longer flag this binding.
    updateRegistration(0, User);
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  @Override
  public void setQuizLogin(@Nullable QuizLogin QuizLogin) {
    this.mQuizLogin = QuizLogin;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.quizLogin);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is observed, so every other localFieldId is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeUser((NewUserViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeUser(NewUserViewModel User, int fieldId) {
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
    String userKeysString = null;
    int quizLoginBank = 0;
    boolean quizLoginJavaLangObjectNull = false;
    String quizLoginBankString = null;
    NewUserViewModel user = mUser;
    QuizLogin quizLogin = mQuizLogin;

    // 0x5 covers user and the whole layout. For example, setQuizLogin alone leaves flags at 0x2,
    // and 0x2 & 0x5 is 0, so the keys label is not rewritten.
    if ((dirtyFlags & 0x5L) != 0) {
      if (user != null) {
        // read user.keysString
        userKeysString = user.getKeysString();
      }
    }
    // 0x6 covers quizLogin and the whole layout. When quizLogin is null the bank stays 0 and the
    // label is still formatted with it, while the null test sets the visibility.
    if ((dirtyFlags & 0x6L) != 0) {
      // the bank shows only when the login answered
      quizLoginJavaLangObjectNull = (quizLogin) != (null);
      if (quizLogin != null) {
        // read quizLogin.bank
        quizLoginBank = quizLogin.getBank();
      }
      // read @string/bank
      quizLoginBankString = mboundView1.getResources().getString(R.string.bank, quizLoginBank);
    }
    // Values are read in the block above and the views are written here. The text and the
    // visibility of the bank label change together.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, quizLoginBankString);
      this.mboundView1.setVisibility(BindingConversions.convertBooleanToVisibility(quizLoginJavaLangObjectNull));
    }
    // When user is null, userKeysString stays null and is passed on to the text view.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, userKeysString);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): quizLogin
      flag 2 (0x4L): null
  flag mapping end*/
}
