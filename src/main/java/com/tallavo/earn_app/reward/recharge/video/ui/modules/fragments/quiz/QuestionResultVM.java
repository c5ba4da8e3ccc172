/*
 * Wraps one QuestionResult for data binding and provides two static helpers that style TextViews:
 * a correct or incorrect title with a status color, and a line giving the number of players who
 * answered correctly.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.quiz;

import android.widget.TextView;

import androidx.databinding.BaseObservable;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuestionResult;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;

public class QuestionResultVM extends BaseObservable {

    private QuestionResult result;

    public QuestionResultVM(QuestionResult result) {
        this.result = result;
    }

    public static void getResultTitle(TextView textView, boolean correctly) {
        textView.setText(correctly ? R.string.correctly : R.string.incorrectly);
        textView.setTextColor(Utils.getColor(correctly ? R.color.statusOk : R.color.statusError));
    }

    /**
     * correctCount picks the plural form of R.plurals.players, which is then inserted into the
     * "people answered correctly" format string.
     */
    public static void getCorrectAnswers(TextView textView, int correctCount) {
        String text = Utils.format(R.string.s_people_answered_correctly,
                Utils.getPluralString(R.plurals.players, correctCount));
        textView.setText(text);
    }

    public QuestionResult getData() {
        return result;
    }
}
