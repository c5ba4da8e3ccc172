/*
 * Drives the quiz screen from one integer state, using static helpers that turn that state into
 * countdown text, a chronometer and a freshly built bottom panel. Each state constant selects one
 * branch in getTimerText, modifyChronometer and setBottomContent. Answer views and timers do not
 * call back into the view model; they post QuizEvent messages on the bus. The fields roundTimer,
 * endTime, user, fragmentReplacer and changeListener are static, so every instance shares them and
 * the most recently constructed view model decides which replacer and user the click handlers use.
 * Only one countdown runs at a time, because startTimer cancels the shared timer before scheduling
 * a new one.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.quiz;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.request.RequestOptions;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserCache;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.Question;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuestionResult;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizLogin;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner;
import com.tallavo.earn_app.reward.recharge.video.databinding.AnswerResultBinding;
import com.tallavo.earn_app.reward.recharge.video.databinding.QuizEndLayoutBinding;
import com.tallavo.earn_app.reward.recharge.video.databinding.QuizPlaceholderLayoutBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.BusHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.QuizEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.glide.GlideInstance;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.FragmentReplacer;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.SimpleCallback;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.KeysFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chat.MegaChatFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.NewProfileFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel;

import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds per-screen quiz data for binding, while the static methods below do the view work from
 * whatever state and data they are handed.
 */
public class QuizFragmentVM extends BaseObservable {

    /**
     * No quiz is scheduled; the timer text is cleared and the placeholder panel is shown.
     */
    public static final int NO_QUIZ = -1;
    /**
     * Counting down to the quiz start; the only state whose countdown shows hours as well as
     * minutes and seconds.
     */
    public static final int LEFT_FOR_BEGINNING = 0;

    public static final int NEW_QUESTION = 1;
    public static final int ANSWER_SENT = 2;
    public static final int QUESTION_RESULTS = 3;
    public static final int QUIZ_RESULTS = 4;
    public static final int SENDING = 5;
    public static final int ERROR_NO_QUIZ = 6;
    /**
     * Plain holder for remaining seconds; nothing in this class reads it when starting timers.
     */
    private long secondsLeft;
    private Question question;
    private QuestionResult questionResult;
    private int state;
    private ArrayList<QuizWinner> quizWinners;
    /**
     * Shared user record, read by the pay handlers to compare the user's keys with the pass cost;
     * replaced by changeListener whenever Realm reports a loaded, valid change.
     */
    private static UserCache user;
    /**
     * The single countdown timer shared by all instances; each startTimer call replaces it after
     * cancelling the old one.
     */
    private static Timer roundTimer;
    /**
     * Absolute wall-clock deadline in milliseconds of the most recently started countdown;
     * QUESTION_RESULTS resets it to 0 before starting its own.
     */
    private static long endTime;
    /**
     * Shared navigation target used by every click handler built in setBottomContent.
     */
    private static FragmentReplacer fragmentReplacer;
    /**
     * Listener attached to user in the two-argument constructor.
     */
    private static RealmChangeListener<UserCache> changeListener;
    /**
     * Pay status and cost for the current quiz; the timer and placeholder panel use it to pick
     * status texts and to show the paying option.
     */
    private QuizLogin quizLogin;

    /**
     * Sets only the shared replacer and does not load the user, so user keeps whatever an earlier
     * instance stored, which may still be null.
     */
    public QuizFragmentVM(FragmentReplacer fragmentReplacer) {
        QuizFragmentVM.fragmentReplacer = fragmentReplacer;
    }

    public QuizFragmentVM(int state, FragmentReplacer fragmentReplacer) {
        this.state = state;
        QuizFragmentVM.fragmentReplacer = fragmentReplacer;

        // The listener below swaps this reference whenever Realm delivers a change in which the
        // object is loaded and valid, so the key count read at pay time follows the stored user.
        user = RealmHelper.getUserAsync(Utils.getApplicationContext());
        changeListener = new RealmChangeListener<UserCache>() {
            @Override
            public void onChange(UserCache object) {
                if (object.isLoaded() && object.isValid()) {
                    Utils.p("QuizFragmentVM", "user changed keys = "+object.getKeys());
                    user = object;
                }
            }
        };
        user.addChangeListener(changeListener);
    }

    public Question getQuestion() {
        return question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    public QuestionResult getQuestionResult() {
        return questionResult;
    }

    public void setQuestionResult(QuestionResult questionResult) {
        this.questionResult = questionResult;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public ArrayList<QuizWinner> getQuizWinners() {
        return quizWinners;
    }

    public void setQuizWinners(ArrayList<QuizWinner> quizWinners) {
        this.quizWinners = quizWinners;
    }

    public long getSecondsLeft() {
        return secondsLeft;
    }

    public void setSecondsLeft(long secondsLeft) {
        this.secondsLeft = secondsLeft;
    }

    /**
     * Bindable text of the current question, empty when no question has been set.
     */
    @Bindable
    public String getQuestionText() {
        return question != null ? question.getText() : "";
    }

    /**
     * Maps a state to the countdown text shown in textView. Every branch except LEFT_FOR_BEGINNING
     * cancels the running timer itself, and startTimer cancels first anyway. QUESTION_RESULTS
     * ignores extraTime and always counts down a fixed 5 seconds; ANSWER_SENT, QUIZ_RESULTS,
     * SENDING and ERROR_NO_QUIZ show static text with no timer. Any unknown state leaves the text
     * and timer untouched.
     */
    public static void getTimerText(TextView textView, int state, long extraTime, QuizLogin quizLogin) {
        switch (state) {
            case NO_QUIZ:
                cancelTimer();
                textView.setText(null);
                break;
            case LEFT_FOR_BEGINNING:
                startTimer(textView, R.string.quiz_will_beginned_s, extraTime, state, quizLogin);
                break;
            case NEW_QUESTION:
                cancelTimer();
                startTimer(textView, R.string.left_d_sec, extraTime, state, null);
                break;
            case ANSWER_SENT:
                cancelTimer();
                textView.setText(R.string.checking___);
                break;
            case QUESTION_RESULTS:
                cancelTimer();
                // Resets the shared deadline before the fixed 5-second get-ready countdown
                // replaces it.
                endTime = 0;
                textView.setText(R.string.get_ready);
                startTimer(textView, R.string.get_ready_s, 5, state, null);
                break;
            case QUIZ_RESULTS:
                cancelTimer();
                textView.setText(R.string.quiz_ended);
                break;
            case SENDING:
                cancelTimer();
                textView.setText(R.string.sending___);
                break;
            case ERROR_NO_QUIZ:
                cancelTimer();
                textView.setText(R.string.e_something_went_wrong);
                break;
        }
    }

    /**
     * Sets the chronometer base so it appears to have already run for an adjusted number of
     * seconds. For example, NEW_QUESTION with extraTime 20 gives 15000 ms and a display starting
     * at 00:15, while ANSWER_SENT with 20 gives 25000 ms and 00:25. QUESTION_RESULTS uses
     * extraTime unchanged, and every other state hides the chronometer.
     */
    public static void modifyChronometer(Chronometer chronometer, int state, int extraTime) {
        long time = extraTime * 1000;
        if (state == NEW_QUESTION) {
            time -= 5 * 1000;
        } else if (state == ANSWER_SENT) {
            time += 5 * 1000;
        }

        if (state == NEW_QUESTION || state == ANSWER_SENT || state == QUESTION_RESULTS) {
            chronometer.setVisibility(View.VISIBLE);
            chronometer.setBase(SystemClock.elapsedRealtime() - time);
        } else {
            chronometer.setVisibility(View.GONE);
        }

    }

    /**
     * Starts a once-per-second countdown that writes formatted remaining time into textView and,
     * when the deadline passes, writes a final message for the state. The deadline is shifted by
     * state: with NEW_QUESTION and extraTime 30 it is now + 30000 − 5000, so the text counts down
     * from about 00 : 25; ANSWER_SENT adds 5 seconds instead. When extraTime is 0 it only cancels,
     * leaving the text as it was.
     */
    private static void startTimer(final TextView textView, final int stringRes, final long extraTime, final int state, final QuizLogin quizLogin) {
        cancelTimer();
        if (extraTime == 0) return;
        long currentTime = System.currentTimeMillis();
        long ext = 0;
        if (state == NEW_QUESTION) {
            ext = -5 * 1000;
        } else if (state ==ANSWER_SENT) {
            ext = 5 * 1000;
        }

        endTime = currentTime + (extraTime * 1000) + ext;
        // Local copy so this task keeps counting to its own deadline even after a later call
        // overwrites the static endTime.
        final long deadline = endTime;

        Utils.p("QuizFragmentVM", "startTimer() "+Utils.getDateFromMilliSec(endTime));

        roundTimer = new Timer();
        // The first tick runs immediately, then one runs every 1000 ms on the Timer's background
        // thread.
        roundTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Splits the remaining milliseconds into clock parts; for example, 3,725,000 ms
                // remaining gives hour 1, minute 2 and second 5, shown as "01 : 02 : 05" before
                // the start or "02 : 05" otherwise.
                int hour   = (int) (deadline - System.currentTimeMillis()) / (1000 * 60 * 60);
                int minute = (int) ((deadline - System.currentTimeMillis()) % (1000 * 60 * 60)) / (1000 * 60);
                int second = (int) ((deadline - System.currentTimeMillis()) % (60 * 1000))/ 1000;
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(deadline - System.currentTimeMillis());

                // The deadline has not passed yet, so the text is updated. The update is posted to
                // the main looper because this runs on the Timer thread and views must be changed
                // on the UI thread.
                if (deadline >= System.currentTimeMillis()) {
                    Utils.p("QuizFragmentVM", "Timer.run() "+second);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            String format;
                            // Only the pre-start countdown can span hours, so only it includes the
                            // hour field.
                            if (state == LEFT_FOR_BEGINNING) {
                                format = String.format("%02d : %02d : %02d", hour, minute, second);
                            } else {
                                format = String.format("%02d : %02d", minute, second);
                            }
                            textView.setText(Utils.format(stringRes, format));
                        }
                    });

                } else {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (state == LEFT_FOR_BEGINNING) {

                                if (quizLogin != null) {
                                    // The quiz is reported as starting soon while the user may
                                    // take part or the start offset is still zero or positive;
                                    // otherwise the quiz is reported as already started.
                                    if (quizLogin.isCanParticipate() || quizLogin.getStartIn() >= 0) {
                                        textView.setText(R.string.quiz_will_start_soon);
                                    } else {
                                        textView.setText(R.string.quiz_already_started);
                                    }
                                } else {
                                    textView.setText(R.string.quiz_will_start_soon);
                                }
                            } else if (state == NEW_QUESTION) {
                                textView.setText(R.string.wait);
                                // When answer time runs out, the answer controls are disabled
                                // through the bus event rather than directly from here.
                                BusHelper.post(new QuizEvent(QuizEvent.Action.DISABLE_UI_LIKE_SEND));
                            } else {
                                textView.setText(R.string.wait);
                            }

                        }
                    });
                    // TimerTask.cancel stops further runs of this task; the shared Timer object
                    // itself is cancelled by cancelTimer.
                    cancel();
                }

            }
        }, 0, 1000);
    }

    /**
     * Cancels the shared timer if one was ever created. The reference is not cleared, and
     * Timer.cancel is allowed to be called again on an already cancelled timer.
     */
    public static void cancelTimer() {
        if (roundTimer != null) {
            roundTimer.cancel();
        }
    }

    /**
     * Loads url into image with Glide using the application context, showing the same placeholder
     * drawable while loading and on error; a null or empty url leaves the view unchanged.
     */
    public static void loadImage(ImageView image, String url) {
        if (!TextUtils.isEmpty(url)) {
            GlideInstance.get(image.getContext().getApplicationContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .fitCenter()
                            .placeholder(R.drawable.ic_image_placeholder)
                            .error(R.drawable.ic_image_placeholder))
                    .into(image);
        }
    }

    /**
     * Replaces the container's content with a view built for the given state. Every branch calls
     * removeAllViews before addView, so the container holds exactly one child afterwards; an
     * unknown state leaves it as it was. Question, result, winners and quizLogin are only read by
     * the states that need them.
     */
    public static void setBottomContent(LinearLayout bottomQuizContainer, int state, Question question, QuestionResult questionResult, ArrayList<QuizWinner> quizWinners, QuizLogin quizLogin) {
       switch (state) {
            case NO_QUIZ:
            case LEFT_FOR_BEGINNING:
                // NO_QUIZ and LEFT_FOR_BEGINNING share the placeholder panel with the key help,
                // rules and last-quiz links.
                QuizPlaceholderLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(bottomQuizContainer.getContext()), R.layout.quiz_placeholder_layout, null, false);
                binding.setUser(new NewUserViewModel());
                binding.setQuizLogin(quizLogin);
                binding.howGetKeys.setCompoundDrawablesWithIntrinsicBounds(null,null, Utils.tintDrawable(ContextCompat.getDrawable(bottomQuizContainer.getContext(), R.drawable.ic_help_circle_outline), ContextCompat.getColor(bottomQuizContainer.getContext(), R.color.colorAccent)),null);
                binding.howGetKeys.setOnClickListener(v -> fragmentReplacer.onReplace(new KeysFragment()));
                binding.quizRulesBtn.setOnClickListener(v -> {
                    DialogManager.Instance.showAlert(bottomQuizContainer.getContext(), R.string.quiz_rules, Utils.fromHtml(R.string.quiz_tutorial), (dialog, which) -> dialog.dismiss());
                });
                binding.lastQuizBtn.setOnClickListener(v -> fragmentReplacer.onReplace(new LastQuizFragment()));
                // The paid-status block appears only when login data exists; all pay wiring below
                // depends on it.
                binding.paidStatusContainer.setVisibility(quizLogin == null ? View.GONE : View.VISIBLE);
                if (quizLogin != null) {
                    // Icon, colour and text all follow isCanParticipate, switching between the
                    // paid look and the needs-payment look.
                    binding.statusImage.setImageResource(quizLogin.isCanParticipate() ? R.drawable.ic_paid_key : R.drawable.ic_not_paid_key);
                    binding.statusText.setTextColor(Utils.getColor(quizLogin.isCanParticipate() ? R.color.statusOk : R.color.statusError));
                    binding.statusText.setText(quizLogin.isCanParticipate() ? R.string.quiz_paid_status : R.string.status_need_paying);
                    // The pay button label includes the pass cost as a pluralised key count.
                    binding.quizPaying.setText( Utils.format(R.string.pay_quiz_pass_s, Utils.getPluralString(R.plurals.keys, quizLogin.getCost())));
                    binding.quizPaying.setOnClickListener(v -> {
                        // While the quiz warning setting is on, payment goes through a
                        // confirmation dialog; ticking its checkbox stores false, so later taps
                        // pay directly through the else branch.
                        if (Config.showQuizWarning()) {
                            DialogManager.Instance.showAlertWithCheckBox(bottomQuizContainer.getContext(), Utils.getString(R.string.attention), Utils.format(R.string.quiz_paying_warning_s, Utils.getPluralString(R.plurals.keys, quizLogin.getCost())),
                                    R.string.yes, R.string.action_cancel,
                                    (checkBox, checked) -> Config.setQuizWarning(!checked),
                                    (dialog, which) -> {
                                // Pays only when the user's keys cover the cost; for example, 10
                                // keys against a cost of 10 sends the pay action, while 9 shows
                                // the not-enough-keys error. After sending, the button is made
                                // unclickable and dimmed so it cannot be tapped again.
                                if (user.getKeys() >= quizLogin.getCost()) {
                                    Utils.sendActionToRestService(v.getContext(), "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_PAY_QUIZ_PASS");
                                    binding.quizPaying.setClickable(false);
                                    binding.quizPaying.setAlpha(0.7f);
                                } else {
                                    DialogManager.Instance.showErrorMessage(bottomQuizContainer.getContext(), R.string.error, R.string.not_enough_keys_to_pay, true);
                                }
                            });
                        } else {
                            // Same key check and pay action as the confirmed path, run without the
                            // warning dialog.
                            if (user.getKeys() >= quizLogin.getCost()) {
                                Utils.sendActionToRestService(v.getContext(), "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_PAY_QUIZ_PASS");
                                binding.quizPaying.setClickable(false);
                                binding.quizPaying.setAlpha(0.7f);
                            } else {
                                DialogManager.Instance.showErrorMessage(bottomQuizContainer.getContext(), R.string.error, R.string.not_enough_keys_to_pay, true);
                            }
                        }
                    });
                }
               bottomQuizContainer.removeAllViews();
               bottomQuizContainer.addView(binding.getRoot());
                break;
            case NEW_QUESTION:
                bottomQuizContainer.removeAllViews();
                bottomQuizContainer.addView(inflateAnswers(bottomQuizContainer.getContext(), question));
                break;
            case ANSWER_SENT:
                View waitingView = LayoutInflater.from(bottomQuizContainer.getContext()).inflate(R.layout.quiz_waiting_layout, null);
                bottomQuizContainer.removeAllViews();
                bottomQuizContainer.addView(waitingView);
                break;
            case QUESTION_RESULTS:
                // Closes any dialog still open before the question result replaces the panel.
                DialogManager.Instance.hide();
                AnswerResultBinding resultBinding = DataBindingUtil.inflate(LayoutInflater.from(bottomQuizContainer.getContext()), R.layout.answer_result, null, false);
                // Each of the three feedback buttons disables all three, so only one reaction is
                // posted per result, tagged with the result id.
                resultBinding.likeAnswerBtn.setOnClickListener(v -> {
                    resultBinding.likeAnswerBtn.setEnabled(false);
                    resultBinding.dislikeAnswerBtn.setEnabled(false);
                    resultBinding.incorrectAnswerBtn.setEnabled(false);
                    BusHelper.post(new QuizEvent(QuizEvent.Action.LIKE, questionResult.getId()));
                });
                resultBinding.dislikeAnswerBtn.setOnClickListener(v -> {
                    resultBinding.likeAnswerBtn.setEnabled(false);
                    resultBinding.dislikeAnswerBtn.setEnabled(false);
                    resultBinding.incorrectAnswerBtn.setEnabled(false);
                    BusHelper.post(new QuizEvent(QuizEvent.Action.DISLIKE, questionResult.getId()));
                });
                resultBinding.incorrectAnswerBtn.setOnClickListener(v -> {
                    resultBinding.likeAnswerBtn.setEnabled(false);
                    resultBinding.dislikeAnswerBtn.setEnabled(false);
                    resultBinding.incorrectAnswerBtn.setEnabled(false);
                    BusHelper.post(new QuizEvent(QuizEvent.Action.INCORRECT, questionResult.getId()));
                });
                resultBinding.setResult(new QuestionResultVM(questionResult));
                bottomQuizContainer.removeAllViews();
                bottomQuizContainer.addView(resultBinding.getRoot());
                break;
            case QUIZ_RESULTS:
                QuizEndLayoutBinding quizEndLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(bottomQuizContainer.getContext()), R.layout.quiz_end_layout, null, false);
                quizEndLayoutBinding.winnersList.setLayoutManager(new LinearLayoutManager(bottomQuizContainer.getContext()));
                // In the winners list, a tap whose view is a Button opens the general chat room; a
                // tap anywhere else on a row opens that winner's profile, built from the row's
                // token, name, picture and VIP data.
                QuizResultsAdapter adapter = new QuizResultsAdapter(quizWinners);
                quizEndLayoutBinding.winnersList.setAdapter(adapter);
                adapter.setOnItemClickListener((view, position, item) -> {
                    if (view instanceof Button) {
                        fragmentReplacer.onReplace(MegaChatFragment.newInstance(1, Utils.getString(R.string.room_id_general), Utils.getString(R.string.title_chat_single), Utils.getString(R.string.common_chat), 0f));
                    } else {
                        fragmentReplacer.onReplace(NewProfileFragment.newInstance(new ProfileData(item.getPublicToken(), item.getName(), item.getPicture(), item.getVipData())));
                    }
                });
                bottomQuizContainer.removeAllViews();
                bottomQuizContainer.addView(quizEndLayoutBinding.getRoot());
                break;

            case SENDING:
                View sending = LayoutInflater.from(bottomQuizContainer.getContext()).inflate(R.layout.quiz_sending_layout, null);
                bottomQuizContainer.removeAllViews();
                bottomQuizContainer.addView(sending);
                break;
            case ERROR_NO_QUIZ:
                View error = LayoutInflater.from(bottomQuizContainer.getContext()).inflate(R.layout.quiz_error_layout, null);
                bottomQuizContainer.removeAllViews();
                bottomQuizContainer.addView(error);
                break;
        }
    }

    /**
     * When send confirmation is enabled, asks before running callback: Yes runs it, No only
     * dismisses, and a ticked prompt checkbox turns confirmation off for later sends. When
     * confirmation is disabled, callback runs at once.
     */
    private static void showConfirmDialog(Context context, SimpleCallback callback) {
        if (Config.isQuizConfirmForSend()) {
            DialogManager.Instance.showMessageWithCheckbox(
                    context,
                    R.string.warning,
                    R.string.send_answer_confirm_message,
                    R.drawable.ic_report_problem_gold,
                    R.string.yes,
                    R.string.no,
                    (dialog, which) -> callback.call(),
                    (dialog, which) -> dialog.dismiss(),
                    (dialog, isChecked) -> {
                        if (dialog.isPromptCheckBoxChecked()) {
                            Config.setQuizConfirmForSend(false);
                        }
                    }, true
            );
        } else {
            callback.call();
        }
    }

    /**
     * Builds the free-text answer view. The keyboard type is text with autocorrect for INPUT_TEXT
     * or numeric for INPUT_INT; any other type keeps the layout's own input type. It asks the
     * input method to show the keyboard and focuses the field.
     */
    private static View inflateInputView(Context context, Question.InputType type) {
        View inputView = LayoutInflater.from(context).inflate(R.layout.input_answer_layout, null);
        EditText answerEditText = inputView.findViewById(R.id.answer_et);
        if (type.equals(Question.InputType.INPUT_TEXT)) {
            answerEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
        } else if (type.equals(Question.InputType.INPUT_INT)) {
            answerEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }

        answerEditText.requestFocus();
        // An empty answer shows the hint as a field error and refocuses the field. A non-empty
        // answer disables both the button and the field before posting, so the same answer cannot
        // be sent twice.
        inputView.findViewById(R.id.send_answer_btn).setOnClickListener(v -> {
            if (answerEditText.getText().toString().length() > 0) {
                v.setEnabled(false);
                answerEditText.setEnabled(false);
                BusHelper.post(new QuizEvent(QuizEvent.Action.SEND_ANSWER, answerEditText.getText().toString()));
            } else {
                answerEditText.setError(Utils.getString(R.string.input_answer_hint));
                answerEditText.requestFocus();
            }
        });

        return inputView;
    }

    /**
     * Builds the answer controls for the question's input type; every control posts SEND_ANSWER
     * with a single answer string. For a type not listed in the switch, the result is null.
     */
    private static View inflateAnswers(Context context, Question question) {
        View answersView = null;
        switch (question.getInputType()) {
            case TRUE_FALSE:
                answersView = LayoutInflater.from(context).inflate(R.layout.true_false_buttons_layout, null);
                Button trueBtn = answersView.findViewById(R.id.true_btn);
                Button falseBtn = answersView.findViewById(R.id.false_btn);
                // True/false uses the first two answers as button labels and sends the tapped
                // button's label, so the answers list needs at least two entries.
                trueBtn.setText(question.getAnswers().get(0));
                trueBtn.setOnClickListener((view) -> {
                    trueBtn.setEnabled(false);
                    falseBtn.setEnabled(false);
                    BusHelper.post(new QuizEvent(QuizEvent.Action.SEND_ANSWER, String.valueOf(trueBtn.getText())));
                });
                falseBtn.setText(question.getAnswers().get(1));
                falseBtn.setOnClickListener((view) -> {
                    trueBtn.setEnabled(false);
                    falseBtn.setEnabled(false);
                    BusHelper.post(new QuizEvent(QuizEvent.Action.SEND_ANSWER, String.valueOf(falseBtn.getText())));
                });
                break;
            case SINGLE_CHOICE:
                answersView = LayoutInflater.from(context).inflate(R.layout.single_choice_layout, null);
                RadioGroup radioGroup = answersView.findViewById(R.id.answers_radio_group);
                // A one-element array lets the checked-change listeners record the selection,
                // since a lambda or inner class can only capture effectively final locals.
                final String[] answerToSend = new String[1];
                int padding = Utils.dip2px(context, 8);

                // Shuffles the list returned by getAnswers before the buttons are built, so the
                // options appear in random order.
                Collections.shuffle(question.getAnswers());
                for (String answer : question.getAnswers()) {
                    RadioButton radioButton = new RadioButton(context);
                    // Each button is tagged with its answer text so the send handler can find and
                    // disable it with findViewWithTag.
                    radioButton.setTag(answer);
                    radioButton.setText(answer);
                    radioButton.setPadding(padding, padding, padding, padding);
                    radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                answerToSend[0] = answer;
                            }
                        }
                    });
                    radioGroup.addView(radioButton);
                }
                answersView.findViewById(R.id.send_answer_btn).setOnClickListener(v -> {
                    // -1 means no radio button is checked, which produces the select-answer toast
                    // instead of a send.
                    if (radioGroup.getCheckedRadioButtonId() != -1) {
                        for (String answer: question.getAnswers()) {
                            radioGroup.findViewWithTag(answer).setEnabled(false);
                        }
                        v.setEnabled(false);
                        BusHelper.post(new QuizEvent(QuizEvent.Action.SEND_ANSWER, answerToSend[0]));
                    } else {
                        Utils.showToast(R.string.select_answer);
                    }
                });
                break;
            case MULTIPLE_CHOICE:
                answersView = LayoutInflater.from(context).inflate(R.layout.multiply_choice_layout, null);
                LinearLayout linearLayout = answersView.findViewById(R.id.checkboxes_container);
                // Holds the text of the box most recently checked; that single string is what gets
                // sent.
                final String[] answerToSend1 = new String[1];
                int padding2 = Utils.dip2px(context, 8);
                Collections.shuffle(question.getAnswers());
                for (String answer : question.getAnswers()) {
                    CheckBox checkbox = new CheckBox(context);
                    checkbox.setTag(answer);
                    checkbox.setText(answer);
                    checkbox.setPadding(padding2, padding2, padding2, padding2);
                    checkbox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                answerToSend1[0] = answer;
                            }
                        }
                    });
                    linearLayout.addView(checkbox);
                }
                answersView.findViewById(R.id.send_answer_btn).setOnClickListener(v -> {
                    // The answer is sent once any box has been checked; every box and the send
                    // button are then disabled.
                    if (answerToSend1[0] != null) {
                        for (String answer: question.getAnswers()) {
                            linearLayout.findViewWithTag(answer).setEnabled(false);
                        }
                        v.setEnabled(false);
                        BusHelper.post(new QuizEvent(QuizEvent.Action.SEND_ANSWER, answerToSend1[0]));
                    } else {
                        Utils.showToast(R.string.select_answer);
                    }
                });
                break;
            // Both typed-answer kinds share the input view; only the keyboard type differs.
            case INPUT_TEXT:
            case INPUT_INT:
                answersView = inflateInputView(context, question.getInputType());
                break;
        }
        return answersView;
    }

    public QuizLogin getQuizLogin() {
        return quizLogin;
    }

    public void setQuizLogin(QuizLogin quizLogin) {
        this.quizLogin = quizLogin;
    }
}
