/*
 * Models one quiz question, filled either by Gson through the annotated fields or by fromJson
 * through org.json. It holds the text, an optional image, a type string, the answer variants, the
 * question's position in the quiz, a time limit and a client count. inputType has no JSON mapping,
 * so only the five-argument constructor or setInputType gives it a value.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Question {

    /**
     * String constants for type values. fromJson stores the type text as received without checking
     * it against them.
     */
    public static final String INPUT_TEXT = "input_text";
    public static final String INPUT_NUMBER = "input_number";
    public static final String VARIANTS = "variants";

    public enum Type {
        ONLY_TEXT,
        TEXT_WITH_IMG;
    }

    public enum InputType {
        INPUT_TEXT,
        INPUT_INT,
        TRUE_FALSE,
        MULTIPLE_CHOICE,
        SINGLE_CHOICE
    }


    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("hash")
    private String hash;

    @Expose
    @SerializedName("image")
    private String imgUrl;

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("variants")
    private ArrayList<String> answers;

    @Expose
    @SerializedName("questionsCount")
    private int questionsCount;

    @Expose
    @SerializedName("questionNumber")
    private int questionNumber;

    /**
     * Kept as long, while both the constructor and fromJson pass an int value into it.
     */
    @Expose
    @SerializedName("expireIn")
    private long expireIn;

    @Expose
    @SerializedName("clientsCount")
    private int clientsCount;

    private InputType inputType;

    public Question(String text, String imgUrl, String type, InputType inputType, int expireIn) {
        this.text = text;
        this.imgUrl = imgUrl;
        this.type = type;
        this.inputType = inputType;
        this.expireIn = expireIn;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public Question() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public InputType getInputType() {
        return inputType;
    }

    public void setInputType(InputType inputType) {
        this.inputType = inputType;
    }

    public ArrayList<String> getAnswers() {
        return answers;
    }

    public void setAnswers(ArrayList<String> answers) {
        this.answers = answers;
    }

    public int getQuestionsCount() {
        return questionsCount;
    }

    public void setQuestionsCount(int questionsCount) {
        this.questionsCount = questionsCount;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(int questionNumber) {
        this.questionNumber = questionNumber;
    }

    public long getExpireIn() {
        return expireIn;
    }

    public void setExpireIn(long expireIn) {
        this.expireIn = expireIn;
    }

    public int getClientsCount() {
        return clientsCount;
    }

    public void setClientsCount(int clientsCount) {
        this.clientsCount = clientsCount;
    }

    /**
     * Parses with org.json instead of Gson. Missing numbers read as 0 and missing strings as the
     * empty string, but "variants" is required: getJSONArray throws JSONException when it is
     * absent or not an array. Each variant is turned into text, so a numeric 5 becomes "5". The
     * position fields are read from "question_number" and "questions_count", which differ from the
     * camelCase names in the annotations. hash and image are not read.
     */
    public static Question fromJson(String input) throws JSONException {
        Question question = new Question();
        JSONObject object = new JSONObject(input);
        question.setId(object.optInt("id"));
        question.setType(object.optString("type"));
        question.setText(object.optString("text"));
        ArrayList<String> answers = new ArrayList<>();
        JSONArray array = object.getJSONArray("variants");
        for (int i = 0; i < array.length(); i++) {
            answers.add(array.get(i).toString());
        }
        question.setAnswers(answers);
        question.setQuestionNumber(object.optInt("question_number"));
        question.setQuestionsCount(object.optInt("questions_count"));
        question.setExpireIn(object.optInt("expireIn"));
        question.setClientsCount(object.optInt("clientsCount"));
        return question;
    }

    /**
     * Leaves out hash, imgUrl and expireIn. inputType prints by its enum name, or as null when
     * unset.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", id)
                .append("type", type)
                .append("questionNumber", questionNumber)
                .append("questionsCount", questionsCount)
                .append("text", text)
                .append("clientsCount", clientsCount)
                .append("inputType", inputType != null ? inputType.name() : null)
                .append("answers", answers)
                .toString();
    }
}
