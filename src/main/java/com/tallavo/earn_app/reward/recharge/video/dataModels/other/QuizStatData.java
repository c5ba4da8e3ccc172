package com.tallavo.earn_app.reward.recharge.video.dataModels.other;

/**
 * One row of the last quiz's figures: a title string, an icon drawable and the number.
 */
public class QuizStatData {
    private final int title;
    private final int image;
    private final int data;

    public QuizStatData(int title, int image, int data) {
        this.title = title;
        this.image = image;
        this.data = data;
    }

    public int getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public int getData() {
        return data;
    }
}
