package com.tallavo.earn_app.reward.recharge.video.helpers.socketio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tallavo.earn_app.reward.recharge.video.dataModels.other.AnswerMessage;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.LoginMessage;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.Question;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuestionResult;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuizSocketManagerTest {
    private static final String TOKEN = "local:user@mail.example";
    /**
     * JUnit makes a new instance for each test, so each test gets fresh servers, which stop()
     * shuts down.
     */
    private final StandIns servers = StandIns.start();

    @After
    public void stop() {
        // The manager is a singleton, so its socket is closed after each test, before the servers
        // stop.
        QuizSocketManager.getInstance().closeAndDisconnectSocket();
        servers.stop();
    }

    /** Log in on connect, get each kind of question, answer right and wrong, get the results and the winners. */
    @Test
    public void playsAQuizToTheWinners() throws Exception {
        servers.quiz.setTimings(1, 0);
        // The quiz starts once the player has joined, so the first question can't close before.
        servers.quiz.startAt(System.currentTimeMillis() + 3600_000);
        List<Question> questions = new ArrayList<>();
        List<QuestionResult> results = new ArrayList<>();
        List<QuizWinner> winners = new ArrayList<>();
        // A one-element array lets the anonymous listener count accepted answers, since the locals
        // it captures must be effectively final.
        int[] accepted = new int[1];
        CountDownLatch end = new CountDownLatch(1);
        QuizSocketManager manager = QuizSocketManager.getInstance();
        manager.initUrl(System.getProperty("host.quiz3.example"));
        manager.setListener(new QuizSocketListener() {
            public void onConnect() {
                // Logs in with the same token that every answer is sent with.
                manager.emitMessageLogin(new LoginMessage(TOKEN));
            }

            public void onBegin(long startTime) {
                servers.quiz.startNow();
            }

            public void onQuestion(Question question) {
                // Each received question is checked against its hash before it is recorded.
                assertTrue(manager.checkHash(question));
                questions.add(question);
                // right on the true/false and the number questions, wrong on the others
                String answer = question.getInputType() == Question.InputType.TRUE_FALSE ? "True"
                        : question.getInputType() == Question.InputType.INPUT_INT ? "366" : "Paris?";
                // The results below show the outcome: question 0 (true/false) is right, question 1
                // (single choice) is wrong, and question 3 (the number) earns 2 points.
                manager.emitAnswer(new AnswerMessage(TOKEN, question.getId(), answer));
            }

            public void onQuestionResult(QuestionResult result) {
                results.add(result);
            }

            public void onAuthError() { }

            public void onSocketFailed(Object... args) { }

            public void onQuizResults(ArrayList<QuizWinner> list) {
                winners.addAll(list);
                end.countDown();
            }

            public void onAnswerAccepted() {
                accepted[0]++;
            }
        });
        manager.connectToSocket();

        // Waits up to 30 seconds; a false result means the winners never arrived.
        assertTrue(end.await(30, TimeUnit.SECONDS));
        assertEquals(4, questions.size());
        assertEquals(Question.InputType.TRUE_FALSE, questions.get(0).getInputType());
        assertEquals(Question.InputType.SINGLE_CHOICE, questions.get(1).getInputType());
        assertEquals(Question.InputType.INPUT_TEXT, questions.get(2).getInputType());
        assertEquals(Question.InputType.INPUT_INT, questions.get(3).getInputType());
        assertEquals(4, accepted[0]);
        assertEquals(4, results.size());
        assertTrue(results.get(0).isIsCorrect());
        assertFalse(results.get(1).isIsCorrect());
        assertEquals(2, results.get(3).getPoints());
        // There is a single winner, whose 2 points equal those of the fourth result.
        assertEquals(1, winners.size());
        assertEquals("tok-alex", winners.get(0).getPublicToken());
        assertEquals(2, winners.get(0).getPoints());
    }

    /** A question whose hash is not md5(type + text) is refused. */
    @Test
    public void questionWithAnotherHashIsRefused() {
        Question question = new Question();
        question.setType("input_text");
        question.setText("What is the capital of France?");
        // The hash is md5 of the type string directly followed by the text, with no separator.
        question.setHash(Utils.md5("input_text" + "What is the capital of France?"));
        assertTrue(QuizSocketManager.getInstance().checkHash(question));
        // Changing the text after the hash was set leaves the hash stale, so checkHash refuses the
        // question.
        question.setText("What is the capital of Spain?");
        assertFalse(QuizSocketManager.getInstance().checkHash(question));
    }
}
