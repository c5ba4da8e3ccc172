package com.tallavo.earn_app.reward.recharge.video.dataModels.other;

/**
 * How the players answered a quiz question: answers given and correct ones.
 */
public class Stat {
    private int answers;
    private int correct;

    public Stat(int answers, int correct) {
        this.answers = answers;
        this.correct = correct;
    }

    public int getAnswers() {
        return answers;
    }

    public int getCorrect() {
        return correct;
    }
}
