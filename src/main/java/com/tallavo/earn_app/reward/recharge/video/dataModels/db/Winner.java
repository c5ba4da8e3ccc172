package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

/**
 * A winner in the results of a quiz, with the fields of LastQuizWinner.
 */
public class Winner extends LastQuizWinner {
}
