/*
 * Fills the answer_result views from a QuestionResultVM. The id table puts the three buttons at
 * slots 3 to 5 of the array that mapBindings fills; slot 0 is the root, and slots 1 and 2 are the
 * two text views that take expressions. setResult, invalidateAll and changes inside the model each
 * set a dirty bit and lead to executeBindings. That pass hands the model's values and the text
 * views to QuestionResultVM's static methods.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuestionResult;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.Stat;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.quiz.QuestionResultVM;

public class AnswerResultBindingImpl extends AnswerResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.like_answer_btn, 3);
    sViewsWithIds.put(R.id.dislike_answer_btn, 4);
    sViewsWithIds.put(R.id.incorrect_answer_btn, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  public AnswerResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6: the root, the two text views and the three buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AnswerResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, the result model in slot 0. The casts follow the table, e.g. the like
    // button at 3 is passed last.
    super(bindingComponent, root, 1
        , (ImageButton) bindings[4]
        , (ImageButton) bindings[5]
        , (ImageButton) bindings[3]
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
      // Bit 0x2 means rebind everything; on its own it still passes the 0x3 test in
      // executeBindings.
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
    boolean variableSet = true;
    if (BR.result == variableId) {
      setResult((QuestionResultVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setResult(@Nullable QuestionResultVM Result) {
    // Watches the new model in slot 0 and drops the old one, so only the current model's changes
    // reach onFieldChange.
    updateRegistration(0, Result);
    this.mResult = Result;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding learn that result changed.
    notifyPropertyChanged(BR.result);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeResult((QuestionResultVM) object, fieldId);
    }
    return false;
  }

  private boolean onChangeResult(QuestionResultVM Result, int fieldId) {
    // A change of the whole model or of a property that a view reads rebinds the model's views.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true makes the base class request a rebind; any other property id changes
      // nothing here.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a change made during the pass sets fresh
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean resultDataIsCorrect = false;
    int resultDataStatCorrect = 0;
    QuestionResult resultData = null;
    Stat resultDataStat = null;
    QuestionResultVM result = mResult;

    if ((dirtyFlags & 0x3L) != 0) {
      // Each read is guarded, so a null model, data or stat leaves the defaults false and 0.
      if (result != null) {
        // read result.data
        resultData = result.getData();
      }
      if (resultData != null) {
        // read result.data.isCorrect
        resultDataIsCorrect = resultData.isIsCorrect();
        // read result.data.stat
        resultDataStat = resultData.getStat();
      }
      if (resultDataStat != null) {
        // read result.data.stat.correct
        resultDataStatCorrect = resultDataStat.getCorrect();
      }
    }
    // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so both text views are
    // set.
    if ((dirtyFlags & 0x3L) != 0) {
      QuestionResultVM.getResultTitle(this.mboundView1, resultDataIsCorrect);
      QuestionResultVM.getCorrectAnswers(this.mboundView2, resultDataStatCorrect);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): result
      flag 1 (0x2L): null
  flag mapping end*/
}
