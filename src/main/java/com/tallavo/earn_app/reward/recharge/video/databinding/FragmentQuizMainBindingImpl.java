/*
 * One QuizFragmentVM, observed at local field 0, feeds five views. setModel or a questionText
 * change sets bit 0x1 of mDirtyFlags and schedules a rebind; invalidateAll sets 0x2. Whenever
 * either bit is set, executeBindings reads every model property in one go. State, time, question,
 * result, winners and login are then handed together to the static helpers, so each helper sees
 * one snapshot of the model. Two views, the top view and the answers wrapper, are found by id only
 * and take no values.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.Question;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuestionResult;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizLogin;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.quiz.QuizFragmentVM;

import java.util.ArrayList;

/**
 * The quiz screen's views follow the model's state through QuizFragmentVM's static helpers: the
 * timer text, the chronometer, the question's image and text, and the state's content below them.
 */
public class FragmentQuizMainBindingImpl extends FragmentQuizMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The two id-mapped views fill slots 6 and 7. Slots 0 to 5 are the root and the five views
    // that take values.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.quiz_top_view, 6);
    sViewsWithIds.put(R.id.answers_wrapper, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final Chronometer mboundView2;

  public FragmentQuizMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots in all: six tagged views plus two found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentQuizMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, the model. The casts must follow the order of the super
    // constructor's parameters.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[5]
        , (RelativeLayout) bindings[7]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (RelativeLayout) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView2 = (Chronometer) bindings[2];
    this.answersContentView.setTag(null);
    this.mboundView0.setTag(null);
    this.mboundView2.setTag(null);
    this.questionIv.setTag(null);
    this.questionTv.setTag(null);
    this.quizTimerTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending bits; 0x2 alone triggers a full pass because executeBindings tests
      // 0x3.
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
    // Only the model variable is accepted; other ids return false and change nothing.
    if (BR.model == variableId) {
      setModel((QuizFragmentVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable QuizFragmentVM Model) {
    // Moves the change listener to the new model, so only its changes reach onChangeModel.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The rebind is scheduled, not run here, so several changes before the next frame are served
    // by one pass.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the model; no other id is observed, so any other id needs no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((QuizFragmentVM) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModel(QuizFragmentVM Model, int fieldId) {
    // A change of the whole model or of a property that a view reads rebinds the model's views.
    if (fieldId == BR._all || fieldId == BR.questionText) {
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
      // Taking and zeroing the flags under the lock lets a change arriving mid-pass set a fresh
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These are the values used when the model is null: state 0, both times 0 and null references.
    // They are still passed to the helpers, which must accept them.
    int modelState = 0;
    long modelSecondsLeft = 0;
    long modelTime = 0;
    String modelQuestionText = null;
    String modelQuestionImgUrl = null;
    Question modelQuestion = null;
    QuestionResult modelQuestionResult = null;
    ArrayList<QuizWinner> modelQuizWinners = null;
    QuizLogin modelQuizLogin = null;
    QuizFragmentVM model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {
      if (model != null) {
        // read model.state
        modelState = model.getState();
        // read model.secondsLeft
        modelSecondsLeft = model.getSecondsLeft();
        // read model.questionText
        modelQuestionText = model.getQuestionText();
        // read model.question
        modelQuestion = model.getQuestion();
        // read model.questionResult
        modelQuestionResult = model.getQuestionResult();
        // read model.quizWinners
        modelQuizWinners = model.getQuizWinners();
        // read model.quizLogin
        modelQuizLogin = model.getQuizLogin();
      }
      // a question counts down its own time, the wait before the quiz the seconds left
      modelTime = modelQuestion != null ? modelQuestion.getExpireIn() : modelSecondsLeft;
      // imgUrl is read only from a present question; otherwise loadImage receives null.
      if (modelQuestion != null) {
        // read model.question.imgUrl
        modelQuestionImgUrl = modelQuestion.getImgUrl();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: with no question and secondsLeft 30, modelTime is 30, and both the timer text and
      // the chronometer get 30 along with the current state.
      QuizFragmentVM.getTimerText(this.quizTimerTv, modelState, modelTime, modelQuizLogin);
      // The helper takes an int, so the long is narrowed; the value stays exact while the time
      // fits in int range.
      QuizFragmentVM.modifyChronometer(this.mboundView2, modelState, (int) modelTime);
      QuizFragmentVM.loadImage(this.questionIv, modelQuestionImgUrl);
      TextViewBindingAdapter.setText(this.questionTv, modelQuestionText);
      // The answers area receives the state with the question, result, winners and login, which
      // are null when the model is null.
      QuizFragmentVM.setBottomContent(this.answersContentView, modelState, modelQuestion, modelQuestionResult, modelQuizWinners, modelQuizLogin);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
