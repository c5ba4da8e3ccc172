/*
 * Receiver for quiz socket events: connection, the quiz start time, each Question and its
 * QuestionResult, the QuizWinner list, answer acceptance, and auth or socket failures.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.socketio;

import com.tallavo.earn_app.reward.recharge.video.dataModels.other.Question;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuestionResult;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner;

import java.util.ArrayList;

public interface QuizSocketListener {
    void onConnect();

    void onBegin(long startTime);

    void onQuestion(Question question);

    void onQuestionResult(QuestionResult questionResult);

    void onAuthError();

    void onSocketFailed(Object... args);

    void onQuizResults(ArrayList<QuizWinner> quizWinnerList);

    void onAnswerAccepted();


}
