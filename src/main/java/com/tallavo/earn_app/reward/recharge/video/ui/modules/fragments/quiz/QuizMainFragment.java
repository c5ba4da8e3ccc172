/*
 * Runs the live quiz screen. It asks a REST service to log into the quiz, then either counts down
 * to the start or opens a socket connection. A bound view model is moved between numbered states
 * as socket callbacks and event-bus events arrive. The usual path is onStart, then the login
 * action, the LOGIN_SUCCESS event, connectWithSocket, the login message in onConnect, and the
 * countdown in onBegin; after that come onQuestion (state 1), the sent answer (5), the accepted
 * answer (2), the question result (3) and the winners (4). currentQuestion is shared by the
 * toolbar, the options menu and answer sending. onStop tears down event delivery, the timers and
 * the socket, so the flow only resumes through onStart.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.quiz;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.UserHolder;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserCache;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.AnswerMessage;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.LoginMessage;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.Question;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuestionResult;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.Stat;
import com.tallavo.earn_app.reward.recharge.video.databinding.FragmentQuizMainBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.QuizEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.RestServiceEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.FragmentReplacer;
import com.tallavo.earn_app.reward.recharge.video.helpers.socketio.QuizSocketListener;
import com.tallavo.earn_app.reward.recharge.video.helpers.socketio.QuizSocketManager;
import com.tallavo.earn_app.reward.recharge.video.network.MyAppMetrica;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QuizMainFragment extends AbstractFragment implements FragmentReplacer {
    private static final String TAG = QuizMainFragment.class.getSimpleName();
    /**
     * Seconds to wait before reconnecting after a socket failure; startReconntectTimer turns 5
     * into 5000 ms.
     */
    private static final int RECONNECT_INTERVAL = 5;

    private FragmentQuizMainBinding binding;

    private Question currentQuestion;
    private MaterialDialog resultDialog;
    private UserCache user;
    private int count;
    /**
     * Timer behind the reconnect countdown; startReconntectTimer replaces it and cancelTimer stops
     * it.
     */
    private Timer roundTimer;
    /**
     * Set to true by initWebSocket and to false by disconnectWithSocket.
     */
    private boolean needReconnect;

    /**
     * Receives socket events once initWebSocket registers it with QuizSocketManager. The handlers
     * that touch views or the model post that work to the main thread.
     */
    private QuizSocketListener socketListener = new QuizSocketListener() {
        @Override
        public void onConnect() {
            Utils.p(TAG, "WebSocket opened.");
            // Each connection, including each reconnect, logs in again with the Google auth token;
            // the server answers through the callbacks below.
            QuizSocketManager.getInstance().emitMessageLogin(new LoginMessage(Config.getGoogleAuthToken()));
        }

        @Override
        public void onSocketFailed(Object... args) {
            Utils.p(TAG, "WebSocket Error " + args);
            // Goes through the fragment's own runOnUiThread, which drops the work once the
            // fragment is detached. The isStateSaved check then skips the Snackbar and the retry
            // after state has been saved.
            QuizMainFragment.this.runOnUiThread(() -> {
                if (isStateSaved()) return;
                Snackbar.make(binding.getRoot(), R.string.quiz_socket_error, Snackbar.LENGTH_LONG).show();
                // Schedules connectWithSocket after RECONNECT_INTERVAL seconds, so repeated
                // failures keep retrying while the fragment stays visible.
                startReconntectTimer(RECONNECT_INTERVAL);
            });
        }

        @Override
        public void onBegin(long start_at) {
            Utils.p(TAG, "onBegin() " + start_at);
            getMainActivity().runOnUiThread(() -> {
                startTimerInModel(start_at);
            });
        }

        @Override
        public void onAuthError() {
            getMainActivity().runOnUiThread(() -> {
                // Starts sign-in again and reports the auth error together with the current user's
                // email.
                getMainActivity().singIn();
                MyAppMetrica.Instance.sendAuthError(UserHolder.Instance.getData().getEmail());
            });
        }

        @Override
        public void onQuestion(Question question) {
            // A question that fails the manager's hash check is not shown; the login message is
            // sent again instead.
            if (QuizSocketManager.getInstance().checkHash(question)) {
                getMainActivity().runOnUiThread(() -> {
                    Utils.p(TAG, "onQuestion() " + question.toString());
                    currentQuestion = question;
                    // Clears the previous round's result before inflateQuestion switches the model
                    // to state 1, so the old result doesn't linger beside the new question.
                    binding.getModel().setQuestionResult(null);
                    inflateQuestion(currentQuestion);
                    setHasOptionsMenu(true);
                    updateToolbar(currentQuestion);
                });
            } else {
                Utils.p(TAG, "onQuestion() hash not valid ->" + question.toString());
                QuizSocketManager.getInstance().emitMessageLogin(new LoginMessage(Config.getGoogleAuthToken()));
            }
        }

        @Override
        public void onQuestionResult(QuestionResult result) {
            getMainActivity().runOnUiThread(() -> {
                Utils.p(TAG, "onQuestionResult() " + result.toString());

                // State 3 shows the result. The question is cleared so the view doesn't show it
                // next to the result.
                binding.getModel().setState(3);
                binding.getModel().setQuestionResult(result);
                binding.getModel().setQuestion(null);
                binding.getModel().notifyChange();

                // Copies the participant count onto the current question, so the menu redrawn
                // below shows the latest count.
                if (currentQuestion != null)
                    currentQuestion.setClientsCount(result.getClientsCount());
                // Puts the result's points into the toolbar subtitle as a plural-formatted score.
                getMainActivity().setSubTitle(Utils.getPluralString(R.plurals.score_d, result.getPoints()));
                getMainActivity().invalidateOptionsMenu();
                getMainActivity().hideKeyboard();
            });
        }

        @Override
        public void onQuizResults(ArrayList<QuizWinner> winners) {
            getMainActivity().runOnUiThread(() -> {
                Utils.p(TAG, "onQuizResults() " + winners.toString());
                // State 4 shows the winners. The result, question and quiz login are cleared so
                // nothing from the last round remains in the model.
                binding.getModel().setState(4);
                binding.getModel().setQuizWinners(winners);
                binding.getModel().setQuestionResult(null);
                binding.getModel().setQuestion(null);
                binding.getModel().setQuizLogin(null);
                binding.getModel().notifyChange();

                currentQuestion = null;
                updateToolbar(currentQuestion);
                // The quiz is over, so the socket is closed and a new REST login is queued three
                // minutes later. The stored last-request time is then reset to zero.
                disconnectWithSocket();
                sendLoginAfterMinute();
                Config.setLastQuizRequestedAt(0L);
            });
        }

        @Override
        public void onAnswerAccepted() {
            getMainActivity().runOnUiThread(() -> {
                // Confirmation from the server moves the model to state 2.
                Snackbar.make(binding.getRoot(), R.string.sens_answer_success_message, Snackbar.LENGTH_LONG).show();
                binding.getModel().setState(2);
                binding.getModel().notifyChange();
            });
        }
    };

    /**
     * Posts to the activity only while the fragment is added; otherwise the runnable is silently
     * dropped.
     */
    private void runOnUiThread(Runnable runnable) {
        if (isAdded()) getMainActivity().runOnUiThread(runnable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so both values are already in place when the base
        // class's onCreate runs.
        super.fragmentId = 11;
        super.toolbarTitle = R.string.titles_quiz;
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quiz_main, container, false);
        count = 1;
        // Every new view gets a fresh view model, so the model's state starts over whenever the
        // view is recreated.
        binding.setModel(new QuizFragmentVM(-1, this));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with the unregister call in onStop; events posted while the fragment is stopped
        // are not received.
        EventBus.getDefault().register(this);
        updateToolbar(currentQuestion);
        // Starts the flow: the REST service's quiz login answers with a QuizEvent LOGIN_SUCCESS,
        // handled in onEvent below.
        Utils.sendActionToRestService(getContext(),
                "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_LOGIN_IN_QUIZ");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Undoes what onStart and the later callbacks set up: the question, the model's countdown,
        // event delivery, the subtitle, the reconnect timer and the socket.
        currentQuestion = null;
        binding.getModel().cancelTimer();
        EventBus.getDefault().unregister(this);
        getMainActivity().setSubTitle(null);
        cancelTimer();
        disconnectWithSocket();
    }

    /**
     * Dispatches on the event's action; actions not listed here are ignored.
     */
    @Subscribe
    public void onEvent(QuizEvent event) {
        Utils.p(TAG, "QuizEvent " + event.getAction());
        if (event.getAction().equals(QuizEvent.Action.SEND_ANSWER)) {
            sendAnswer(event.getData());
        } else if (event.getAction().equals(QuizEvent.Action.DISABLE_UI_LIKE_SEND)) {
            // Moves the model to state 2, the same state used once an answer is accepted.
            binding.getModel().setState(2);
            binding.getModel().notifyChange();
        } else if (event.getAction().equals(QuizEvent.Action.LIKE)) {
            Snackbar.make(binding.getRoot(), R.string.rate_question_message, Snackbar.LENGTH_SHORT).show();
        } else if (event.getAction().equals(QuizEvent.Action.DISLIKE)) {
            Snackbar.make(binding.getRoot(), R.string.rate_question_message, Snackbar.LENGTH_SHORT).show();
        } else if (event.getAction().equals(QuizEvent.Action.INCORRECT)) {
            Snackbar.make(binding.getRoot(), R.string.rate_question_message, Snackbar.LENGTH_SHORT).show();
        } else if (event.getAction().equals(QuizEvent.Action.LOGIN_SUCCESS)) {

            binding.getModel().setQuizLogin(event.getQuizLogin());
            binding.getModel().notifyChange();

            // A user who may take part connects at once; anyone else gets a countdown based on
            // getStartIn.
            if (event.getQuizLogin().isCanParticipate()) {
                connectWithSocket();
            } else {
                startTimerInModel(event.getQuizLogin().getStartIn());
            }

        } else if (event.getAction().equals(QuizEvent.Action.SUCCESS_PAY_QUIZ_PASS)) {

            // After a pass is bought, the login is sent again so the next LOGIN_SUCCESS reflects
            // the new right to take part.
            Utils.sendActionToRestService(getContext(),
                    "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_LOGIN_IN_QUIZ");

        } else if (event.getAction().equals(QuizEvent.Action.ERROR_PAY_QUIZ_PASS)
                || event.getAction().equals(QuizEvent.Action.NOT_ENOUGH_KEYS)) {

            // A failed payment or too few keys puts the model back into state 0, the countdown
            // state.
            binding.getModel().setState(0);
            binding.getModel().notifyChange();

        }
    }

    /**
     * Sets the model's countdown from start_at, which onBegin and LOGIN_SUCCESS both pass in.
     * Values below -1200 (-20 * 60) select state 6 instead. For example, -1500 gives state 6,
     * while -600 gives state 0 with -600 stored as the seconds left.
     */
    public void startTimerInModel(long start_at) {
        if (start_at < -20 * 60) {
            binding.getModel().setState(6);
        } else {
            binding.getModel().setState(0);
            binding.getModel().setSecondsLeft(start_at);
        }
        binding.getModel().notifyChange();
        updateToolbar(null);
        // Shows the rules until their dialog's action marks the tutorial as viewed, and never on
        // top of another dialog.
        if (!Config.isQuizTutorialViewed() && !DialogManager.Instance.isDialogShowing())
            showRules();
    }

    @Subscribe
    public void onEvent(RestServiceEvent event) {
        Utils.p(TAG, "RestServiceEvent() " + event.getAction());
        // If the login action went out before the service was ready, it is sent again once the
        // service reports that it is ready.
        if (event.getAction().equals(RestServiceEvent.Action.SERVICE_READY)) {
            Utils.sendActionToRestService(getContext(),
                    "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_LOGIN_IN_QUIZ");
        }
    }

    /**
     * With no question, restores the default title and clears the subtitle. Otherwise the title
     * shows the question's number and the total, for example question 3 of 12. The final
     * invalidateOptionsMenu makes onPrepareOptionsMenu show or hide the participant count.
     */
    private void updateToolbar(Question currentQuestion) {
        if (currentQuestion == null) {
            getMainActivity().updateToolbarTitle(toolbarTitle);
            getMainActivity().setSubTitle(null);
        } else {
            getMainActivity().updateToolbarTitle(
                    Utils.format(
                            R.string.question_title,
                            currentQuestion.getQuestionNumber(),
                            currentQuestion.getQuestionsCount()
                    )
            );
        }
        getMainActivity().invalidateOptionsMenu();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes any items already in the menu, so only the quiz menu is shown.
        menu.clear();
        inflater.inflate(R.menu.quiz_participants_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Utils.p(TAG, "onPrepareOptionsMenu() ");
        // A missing item, action view or text view throws NullPointerException; it is caught so
        // the menu still finishes preparing.
        try {
            MenuItem item = menu.findItem(R.id.participants_count);
            View v = item.getActionView();
            TextView textView = v.findViewById(R.id.menu_item_text);

            if (currentQuestion != null) {
                Utils.p(TAG, "onPrepareOptionsMenu() ClientsCount = " + currentQuestion.getClientsCount());
                textView.setText(String.valueOf(currentQuestion.getClientsCount()));
                // The click handler checks currentQuestion again because it can be cleared after
                // the menu is drawn.
                v.setOnClickListener(view -> {
                    if (currentQuestion != null)
                        Utils.showToast(Utils.format(R.string.quiz_participants_count, currentQuestion.getClientsCount()));
                });
            } else {
                // Hidden whenever no question is active, such as during the countdown or after
                // results.
                item.setVisible(false);
            }

        }catch (NullPointerException e) {
            e.printStackTrace();
        }
        super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Besides the rules and connect/disconnect items, these items load fixed local questions,
        // a question result or a winners list into the model, each in its own view state.
        if (item.getItemId() == R.id.quiz_rules) {
            showRules();
        } else if (item.getItemId() == R.id.input_answer_item) {
            // Builds a local text-input question and shows it; the items below change its input
            // type or answers in place.
            currentQuestion = new Question(
                    "Кто убил президента США Джона Кэннеди?",
                    "https://icons.iconarchive.com/icons/graphicloads/100-flat/256/home-icon.png",
                    "",
                    Question.InputType.INPUT_TEXT,
                    20);
            currentQuestion.setInputType(Question.InputType.INPUT_TEXT);
            inflateQuestion(currentQuestion);
        } else if (item.getItemId() == R.id.true_false_item) {
            currentQuestion.setInputType(Question.InputType.TRUE_FALSE);
            inflateQuestion(currentQuestion);
        } else if (item.getItemId() == R.id.single_choice_item) {
            currentQuestion.setInputType(Question.InputType.SINGLE_CHOICE);
            ArrayList<String> answers = new ArrayList<>();
            answers.add("AAAAA AAAAA");
            answers.add("BBBBB");
            answers.add("CCCCC CCCCC");
            answers.add("DDDDD");
            currentQuestion.setAnswers(answers);

            inflateQuestion(currentQuestion);
        } else if (item.getItemId() == R.id.multiply_choice_item) {
            currentQuestion.setInputType(Question.InputType.MULTIPLE_CHOICE);
            ArrayList<String> answers = new ArrayList<>();
            answers.add("AAAAA AAAAA");
            answers.add("BBBBB");
            answers.add("CCCCC CCCCC");
            answers.add("DDDDD");
            currentQuestion.setAnswers(answers);
            inflateQuestion(currentQuestion);
        } else if (item.getItemId() == R.id.simple_question_item) {
            currentQuestion = new Question(
                    "Кто убил президента США Джона Кэннеди?",
                    null,
                    "",
                    Question.InputType.INPUT_TEXT,
                    20);

            inflateQuestion(currentQuestion);
        } else if (item.getItemId() == R.id.question_with_img_item) {
            inflateQuestion(currentQuestion);
        } else if (item.getItemId() == R.id.action_connect) {
            connectWithSocket();
            // Items that return true are marked handled; the ones above act and then fall through
            // to super.onOptionsItemSelected.
            return true;
        } else if (item.getItemId() == R.id.action_disconnect) {
            disconnectWithSocket();
            return true;
        } else if (item.getItemId() == R.id.question_result) {
            binding.getModel().setState(3);
            binding.getModel().setQuestionResult(new QuestionResult(true, 3, 2, new Stat(100, 45)));
            binding.getModel().notifyChange();
            return true;
        } else if (item.getItemId() == R.id.quiz_result) {
            binding.getModel().setState(4);
            // Parses a fixed JSON array of winners with Gson; the TypeToken keeps the generic
            // ArrayList<QuizWinner> type, which erasure would otherwise lose.
            binding.getModel()
                    .setQuizWinners(
                            new Gson().fromJson("[{\"public_token\":\"PUBLIC_TOKEN_PLACEHOLDER\",\"name\":\"Хер Моржовый\",\"picture\":\"https://avatars.example/avatar.png\",\"place\":1,\"reward\":50,\"points\":20}, {\"public_token\":\"PUBLIC_TOKEN_PLACEHOLDER\",\"name\":\"Победитель Викторины\",\"picture\":\"https://avatars.example/avatar.png\",\"place\":2,\"reward\":50,\"points\":20}, {\"public_token\":\"PUBLIC_TOKEN_PLACEHOLDER\",\"name\":\"Хер Моржовый\",\"picture\":\"https://avatars.example/avatar.png\",\"place\":3,\"reward\":50,\"points\":20}, {\"public_token\":\"PUBLIC_TOKEN_PLACEHOLDER\",\"name\":\"Победитель Викторины\",\"picture\":\"https://avatars.example/avatar.png\",\"place\":4,\"reward\":50,\"points\":20},{\"public_token\":\"PUBLIC_TOKEN_PLACEHOLDER\",\"name\":\"Хер Моржовый\",\"picture\":\"https://avatars.example/avatar.png\",\"place\":5,\"reward\":50,\"points\":20}, {\"public_token\":\"PUBLIC_TOKEN_PLACEHOLDER\",\"name\":\"Победитель Викторины\",\"picture\":\"https://avatars.example/avatar.png\",\"place\":1,\"reward\":50,\"points\":20},{\"public_token\":\"PUBLIC_TOKEN_PLACEHOLDER\",\"name\":\"Хер Моржовый\",\"picture\":\"https://avatars.example/avatar.png\",\"place\":1,\"reward\":50,\"points\":20}, {\"public_token\":\"PUBLIC_TOKEN_PLACEHOLDER\",\"name\":\"Победитель Викторины\",\"picture\":\"https://avatars.example/avatar.png\",\"place\":1,\"reward\":50,\"points\":20},{\"public_token\":\"PUBLIC_TOKEN_PLACEHOLDER\",\"name\":\"Хер Моржовый\",\"picture\":\"https://avatars.example/avatar.png\",\"place\":1,\"reward\":50,\"points\":20}, {\"public_token\":\"PUBLIC_TOKEN_PLACEHOLDER\",\"name\":\"Победитель Викторины\",\"picture\":\"https://avatars.example/avatar.png\",\"place\":1,\"reward\":50,\"points\":20}]",
                                    new TypeToken<ArrayList<QuizWinner>>() {
                                    }.getType()
                            ));
            binding.getModel().notifyChange();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void showRules() {
        // The dialog's callback marks the tutorial as viewed, which stops startTimerInModel from
        // showing it again.
        DialogManager.Instance.showAlert(
                getContext(),
                R.string.title_quiz_tutorial,
                Utils.fromHtml(R.string.quiz_tutorial)
                , (dialog, action) -> Config.setQuizTutorialViewed(true));
    }

    /**
     * Cancels any earlier timer and returns if the fragment isn't visible; otherwise it ticks
     * every 1000 ms, starting immediately. With sec = 5, endTime is now + 5000 ms. The first tick
     * after that point calls connectWithSocket, about 5 to 6 seconds later, and then cancels this
     * task.
     */
    private void startReconntectTimer(int sec) {
        cancelTimer();

        if (!isVisible())
            return;

        Calendar finishCalendar = Calendar.getInstance();
        long endTime = System.currentTimeMillis() + sec * 1000;
        roundTimer = new Timer();
        roundTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                finishCalendar.setTimeInMillis(endTime - System.currentTimeMillis());
                if (endTime < System.currentTimeMillis()) {
                    Utils.p(TAG, "recconect timer cancel() ");
                    connectWithSocket();
                    // Stops only this TimerTask from running again; the Timer itself is stopped
                    // only through cancelTimer.
                    cancel();
                }
            }
        }, 0, 1000);
    }

    /**
     * Cancelling the Timer also drops its pending task; nothing happens before the first timer
     * exists.
     */
    private void cancelTimer() {
        if (roundTimer != null) roundTimer.cancel();
    }

    /**
     * State 1 shows the given question.
     */
    private void inflateQuestion(Question question) {
        binding.getModel().setState(1);
        binding.getModel().setQuestion(question);
        binding.getModel().notifyChange();
    }

    /**
     * Picks the socket URL from Config.isLocale() and a comparison of the app name with a fixed
     * string; outside local mode the host comes from a system property with a fixed default. It
     * also registers socketListener, so it must run before connectToSocket, which
     * connectWithSocket guarantees.
     */
    private void initWebSocket() {
        needReconnect = true;
        QuizSocketManager.getInstance().initUrl(
                Config.isLocale() ?
                        Config.getAppName().equals("ЛЕГКИЕ_ДЕНЬГИ") ?
                                "http://192.168.0.101:656"
                                :
                                "http://192.168.0.101:657"
                        :
                        Config.getAppName().equals("ЛЕГКИЕ_ДЕНЬГИ") ?
                                System.getProperty("host.quiz.example", "https://quiz.example/")
                                :
                                System.getProperty("host.quiz3.example", "https://quiz3.example/")
        );
        QuizSocketManager.getInstance().setListener(socketListener);

    }

    /**
     * Sets the URL and listener again on every connect, including retries fired from the reconnect
     * timer's thread.
     */
    private void connectWithSocket() {
        Utils.p(TAG, "connectWithSocket() ");
        initWebSocket();
        QuizSocketManager.getInstance().connectToSocket();
    }

    /**
     * Closes the socket; it is called from onStop, after the final results and from the menu.
     */
    private void disconnectWithSocket() {
        needReconnect = false;
        QuizSocketManager.getInstance().closeAndDisconnectSocket();
    }

    /**
     * The delay is 3 * 60 * 1000 = 180000 ms, which is three minutes. The application context is
     * used, so the login still goes out if the fragment has been detached. new Handler() binds to
     * the calling thread's looper, and the caller here runs on the main thread.
     */
    private void sendLoginAfterMinute() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Utils.sendActionToRestService(Utils.getApplicationContext(),
                        "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_LOGIN_IN_QUIZ");
            }
        }, 3 * 60 * 1000);
    }

    /**
     * Sends the answer for the current question with the auth token and sets state 5 until
     * onAnswerAccepted moves it to state 2. currentQuestion must be set, which onQuestion does;
     * onStop and onQuizResults clear it.
     */
    private void sendAnswer(String answer) {
        Utils.p(TAG, "sendAnswer -> " + answer);
        AnswerMessage message = new AnswerMessage(Config.getGoogleAuthToken(), currentQuestion.getId(), answer);
        QuizSocketManager.getInstance().emitAnswer(message);
        binding.getModel().setState(5);
        binding.getModel().notifyChange();
    }

    @Override
    public void onReplace(Fragment fragment) {
        getMainActivity().replaceFragmentAndDeepDown(fragment);
    }
}
