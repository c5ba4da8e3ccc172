/*
 * Keeps one Socket.IO client connection for a live quiz, passes server events to a single
 * registered QuizSocketListener, and sends login and answer messages as JSON strings. A caller
 * gets the shared instance, sets a URL and a listener, then calls connectToSocket. That call
 * replaces any existing socket and registers handlers for connection, error and quiz events.
 * Question, result and winner payloads are parsed with Gson before they reach the listener, and
 * connection failures go through socketFailedDialog. The socket, URL and listener are shared
 * state, and closeAndDisconnectSocket clears both socket and listener, so a listener must be set
 * again after closing.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.socketio;

import com.tallavo.earn_app.reward.recharge.video.dataModels.other.AnswerMessage;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.LoginMessage;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.Question;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuestionResult;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.lang.reflect.Type;
import java.net.URISyntaxException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class QuizSocketManager {

    /**
     * Created on the first getInstance call and kept afterwards, so every caller shares the same
     * socket, URL and listener.
     */
    private static QuizSocketManager socketManager;
    /**
     * Event name used by emitMessageLogin; ANSWER below is the event name used by emitAnswer.
     */
    public static final String GET_CURRENT_QUESTION = "get_current_question";
    public static final String ANSWER = "answer";
    private static final String TAG = QuizSocketManager.class.getSimpleName();
    /**
     * Read by every event handler. Some handlers copy it into a local before the null check, so a
     * removeListener call between the check and the callback cannot leave them calling through
     * null.
     */
    private QuizSocketListener mListener;
    private Socket mSocket;
    private String socketUrl;

    public static QuizSocketManager getInstance() {
        if (socketManager == null)
            socketManager = new QuizSocketManager();

        return socketManager;
    }

    /**
     * Returns this so the URL can be set in a chain, as in
     * getInstance().initUrl(url).connectToSocket().
     */
    public QuizSocketManager initUrl(String url){
        this.socketUrl = url;
        return this;
    }

    public void setListener(QuizSocketListener listener) {
        mListener = listener;
    }

    public void removeListener() {
        mListener = null;
    }

    /**
     * Uses the URL stored by initUrl or by the last connectToSocket(String) call.
     */
    public void connectToSocket() {
        connectToSocket(socketUrl);
    }

    public void connectToSocket(String socketUrl) {
        Utils.p(TAG, "Connecting with socket bu URL: " + socketUrl);

        // Stores the given URL when no URL was set yet or when it differs from the stored one.
        if (this.socketUrl == null || !this.socketUrl.equals(socketUrl)) {
            this.socketUrl = socketUrl;
        }

        // Drops the previous socket so only one connection and one set of handlers exist at a
        // time; otherwise the old socket would keep delivering events to the same listener.
        if (mSocket != null) {
            mSocket.close();
            mSocket.disconnect();
            mSocket = null;
        }

        try {
            IO.Options opts = new IO.Options();
            // forceNew asks for a fresh connection instead of one shared with an earlier socket
            // for the same URL. With equal minimum and maximum delays, reconnection retries come
            // every 500 ms, up to 10 times, before reconnect_failed fires.
            opts.forceNew = true;
            opts.reconnectionAttempts = 10;
            opts.reconnectionDelay = 500;
            opts.reconnectionDelayMax = 500;

            // If the URL is malformed, IO.socket throws before assignment, so mSocket stays null.
            // The listener is told of the failure and no handlers are registered, so a later
            // tryToReconnect will try again.
            mSocket = IO.socket(socketUrl, opts);
            mSocket.connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
            socketFailedDialog();
            return;
        }


        mSocket.on("connect", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                QuizSocketListener listener = mListener;
                if (listener != null)
                    listener.onConnect();
            }
        });

        mSocket.on("connect_timeout", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                socketFailedDialog();
            }
        });

        // args[0] is expected to hold the error; a call with no arguments would throw here.
        mSocket.on("error", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Utils.e(TAG, "EVENT_ERROR " + args[0].toString());
            }
        });

        mSocket.on("reconnect_attempt", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Utils.e(TAG, "EVENT_RECONNECT_ATTEMPT " + args[0].toString());
            }
        });
        mSocket.on("reconnect_failed", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Utils.e(TAG, "EVENT_RECONNECT_FAILED ");
                socketFailedDialog();
            }
        });

        mSocket.on("connect_error", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Utils.e(TAG, "CONNECT_ERROR " + args[0].toString());
                socketFailedDialog();
            }
        });

        mSocket.on("auth_error", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Utils.e(TAG, "AUTH_ERROR ");
                QuizSocketListener listener = mListener;
                if (listener != null)
                    listener.onAuthError();
            }
        });

        // The payload is expected to be a JSON object such as {"startIn":30000}, which leads to
        // onBegin(30000). If startIn is missing, optLong yields 0, and malformed JSON is only
        // printed.
        mSocket.on("quiz_not_ready", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                try {
                    Utils.p(TAG, "TYPE_QUIZ_NOT_READY " + args[0].toString());

                    QuizSocketListener listener = mListener;
                    if (listener != null) {
                        JSONObject jsonObject = new JSONObject(args[0].toString());
                        long beginTime = jsonObject.optLong("startIn");
                        listener.onBegin(beginTime);
                    } else {
                        Utils.p(TAG, "mListener is null ");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        mSocket.on("question", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                try {
                    Utils.p(TAG, "TYPE_QUESTION " + args[0].toString());
                    if (mListener != null) {
                        Gson gson = new Gson();
                        // Any parse failure, or any exception from the listener, is caught below,
                        // and the question is dropped without notifying anyone.
                        Question question = gson.fromJson(args[0].toString(), Question.class);
                        // Map the server's question type to the input type shown to the user
                        switch (question.getType()) {
                            case "variants":
                                if (question.getAnswers().size() == 2) {
                                    question.setInputType(Question.InputType.TRUE_FALSE);
                                } else {
                                    question.setInputType(Question.InputType.SINGLE_CHOICE);
                                }
                                break;
                            case "input_number":
                                question.setInputType(Question.InputType.INPUT_INT);
                                break;
                            case "input_text":
                                question.setInputType(Question.InputType.INPUT_TEXT);
                                break;
                        }
                        mListener.onQuestion(question);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mSocket.on("question_results", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                try {
                    Utils.p(TAG, "TYPE_QUESTION_RESULTS " + args[0].toString());
                    if (mListener != null) {
                        Gson gson = new Gson();
                        // Same pattern as questions: parsed only when a listener is set, and
                        // failures are printed rather than reported.
                        QuestionResult questionResult = gson.fromJson(args[0].toString(), QuestionResult.class);
                        mListener.onQuestionResult(questionResult);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mSocket.on("accepted", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Utils.p(TAG, "ANSWER_ACCEPTED " );
                try {
                    if (mListener != null) {
                        mListener.onAnswerAccepted();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mSocket.on("results", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                try {
                    Utils.p(TAG, "TYPE_RESULTS " + args[0].toString());
                    if (mListener != null) {
                        // A TypeToken is needed because the generic ArrayList<QuizWinner> type is
                        // erased at runtime. The payload must be a JSON array of winners.
                        Type listType = new TypeToken<ArrayList<QuizWinner>>() {
                        }.getType();
                        Gson gson = new Gson();
                        ArrayList<QuizWinner> winners = gson.fromJson(args[0].toString(), listType);
                        mListener.onQuizResults(winners);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Recomputes the digest that Utils.md5 gives for type followed directly by text, e.g.
     * "variants" + "2+2?" hashes "variants2+2?". The comparison is case-sensitive, so it matches
     * only if the server uses the same hex format. A null hash throws.
     */
    public boolean checkHash(Question question) {
        String md5 = Utils.md5(question.getType() + question.getText());
        return question.getHash().equals(md5);
    }

    /**
     * Varargs form. When no socket exists the message is dropped without notice.
     */
    public void emitMessage(String event, Object... message) {
        Utils.p(TAG, "emitMessage event=" + event + " Message=" + message);

        if (mSocket != null) {
            mSocket.emit(event, message);
        }
    }

    /**
     * emitMessageLogin and emitAnswer resolve to this overload rather than the varargs one,
     * because a String argument matches it without varargs expansion. The payload is sent as one
     * string argument.
     */
    public void emitMessage(String emitType, String message) {
        Utils.p(TAG, "emitMessage emitType=" + emitType + " Message=" + message);

        if (mSocket != null) {
            mSocket.emit(emitType, message);
        }
    }

    public void emitMessageLogin(LoginMessage loginMessage) {
        this.emitMessage(GET_CURRENT_QUESTION, new Gson().toJson(loginMessage));
    }

    public void emitAnswer(AnswerMessage answerMessage){
        this.emitMessage(ANSWER, new Gson().toJson(answerMessage));
    }

    /**
     * Every caller in this class passes no arguments, so the listener receives an empty array.
     */
    protected void socketFailedDialog(Object... args) {
        QuizSocketListener listener = mListener;
        if (listener != null)
            listener.onSocketFailed(args);
    }


    /**
     * Does nothing, including leaving the listener set, when no socket exists. Otherwise it also
     * clears the listener, so events from a later connection are ignored until setListener is
     * called again.
     */
    public void closeAndDisconnectSocket() {
        if (mSocket != null) {
            Utils.p(TAG, "Closing socket");

            mSocket.close();
            mSocket.disconnect();
            mSocket = null;

            mListener = null;
        }
    }

    /**
     * Builds a completely new socket through connectToSocket when none exists or the current one
     * is not connected. A connected socket is left untouched.
     */
    public void tryToReconnect() {
        Utils.p(TAG, "Check for socket reconnect");

        if (mSocket != null) {
            if (!mSocket.connected()) {
                connectToSocket(socketUrl);
            }
        } else {
            connectToSocket(socketUrl);
        }
    }

    /**
     * Returns false when there is no socket, e.g. before the first connect or after
     * closeAndDisconnectSocket.
     */
    public boolean isSocketConnect() {
        if (mSocket == null) {
            return false;
        }
        return mSocket.connected();
    }


}
