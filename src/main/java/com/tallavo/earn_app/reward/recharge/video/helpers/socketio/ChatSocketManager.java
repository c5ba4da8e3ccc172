/*
 * Wraps one Socket.IO connection for the chat. connectToSocket builds a socket with bounded
 * reconnection and registers handlers that log each event, parse JSON payloads with Gson and
 * forward them to a single ChatSocketListener. Callers set the listener, send with emitMessage and
 * tear down with closeAndDisconnectSocket, which also drops the listener, so setListener must run
 * again before a later connect delivers callbacks. mSocket and mListener are the shared state, and
 * every handler reads mListener when it fires. Message, history and info events and notEnoughMoney
 * are posted to the main looper; connect, reconnect-attempt, count, ban and failure callbacks run
 * on the thread that raised the event.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.socketio;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleObserver;

import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatMessage;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.CountUsersInChat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.lang.reflect.Type;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import static com.tallavo.earn_app.reward.recharge.video.helpers.Utils.e;
import static com.tallavo.earn_app.reward.recharge.video.helpers.Utils.ex;
import static com.tallavo.earn_app.reward.recharge.video.helpers.Utils.p;

public class ChatSocketManager implements LifecycleObserver {
    private final static String TAG = ChatSocketManager.class.getSimpleName();


    /**
     * Address used by the no-argument connectToSocket and by tryToReconnect; the url overload does
     * not change it.
     */
    private String socketUrl;
    /**
     * Null before the first connect, after closeAndDisconnectSocket, and after a connect that
     * failed on a bad URL; emit and status checks treat null as not connected.
     */
    private Socket mSocket;
    /**
     * Single receiver of all callbacks; while it is null, events are logged and then dropped.
     */
    private ChatSocketListener mListener;

    public ChatSocketManager(String url) {
        this.socketUrl = url;
    }

    private String getSocketUrl() {
        return socketUrl;
    }


    public void connectToSocket() {
        connectToSocket(socketUrl);
    }

    /**
     * Any previous socket is closed and discarded before the new one is made, so its events no
     * longer reach this manager's listener.
     */
    public void connectToSocket(final String url) {
        p(TAG, "Connecting with socket bu URL: " + url);
        if (mSocket != null) {
            mSocket.close();
            mSocket.disconnect();
            mSocket = null;
        }
        try {
            IO.Options options = new IO.Options();
            // forceNew opens a fresh connection instead of reusing a cached manager for the same
            // address.
            options.forceNew = true;
            // Up to 20 reconnection attempts, with waits starting near 1000 ms and capped at 3000
            // ms; once all 20 fail, EVENT_RECONNECT_FAILED reports onSocketFailed.
            options.reconnectionAttempts = 20;
            options.reconnectionDelay = 1000;
            options.reconnectionDelayMax = 3000;
            mSocket = IO.socket(url, options);
            mSocket.connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
            socketFailedDialog();
            return;
        }
        mSocket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                p(TAG, "EVENT_CONNECT ");
                // Copying the field first means a concurrent setListener or close cannot null it
                // between the check and the call.
                ChatSocketListener listener = mListener;
                if (listener != null) listener.onConnect();
            }
        });
        mSocket.on(Socket.EVENT_CONNECT_TIMEOUT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                e(TAG, "EVENT_CONNECT_TIMEOUT ");
                socketFailedDialog();
            }
        });
        mSocket.on(Socket.EVENT_ERROR, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // args[0] is turned into text for the log and then cast; a payload that is not an
                // Exception throws ClassCastException, which is caught and logged instead.
                e(TAG, "EVENT_ERROR " + args[0].toString());
                try {
                    Exception e = (Exception) args[0];
                    ex(TAG, e);
                } catch (Exception ex) {
                    ex(TAG, ex);
                }
            }
        });
        mSocket.on(Socket.EVENT_RECONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                p(TAG, "EVENT_RECONNECT ");
            }
        });
        mSocket.on(Socket.EVENT_RECONNECT_ATTEMPT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                e(TAG, "EVENT_RECONNECT_ATTEMPT " + args[0].toString());
                ChatSocketListener listener = mListener;
                if (listener != null) listener.onReconnectAttempt();

            }
        });
        mSocket.on(Socket.EVENT_RECONNECT_FAILED, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                e(TAG, "EVENT_RECONNECT_FAILED ");
                // Fires after all 20 reconnection attempts are used up, ending in the same
                // onSocketFailed as a bad URL or a connect timeout.
                socketFailedDialog();
            }
        });
        mSocket.on(Socket.EVENT_RECONNECT_ERROR, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                e(TAG, "EVENT_RECONNECT_ERROR " + args[0].toString());
            }
        });


        mSocket.on("newMessage", new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                try {
                    p(TAG, "NEW_MESSAGE " + args[0].toString());
                    // Parsing happens inside the posted Runnable on the main thread, so a JSON
                    // error there is not caught by this try block.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener != null)
                                mListener.onMessageReceived(new Gson().fromJson(args[0].toString(), ChatMessage.class));
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        mSocket.on("ban", new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                try {
                    p(TAG, "BAN " + args[0].toString());
                    // Passes the raw payload text straight through, on the event thread, without
                    // JSON parsing.
                    if (mListener != null)
                        mListener.onUserBanned(args[0].toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mSocket.on("updateMessages", new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                try {
                    p(TAG, "UPDATE_MESSAGES " + args[0].toString());
                    // TypeToken keeps the ArrayList<ChatMessage> element type at runtime, so Gson
                    // builds ChatMessage objects rather than generic maps.
                    Type listType = new TypeToken<ArrayList<ChatMessage>>() {
                    }.getType();
                    // Unlike newMessage, the list is parsed before posting, so malformed history
                    // is caught and printed here and the listener is not called.
                    final List<ChatMessage> messageList = new Gson()
                            .fromJson(args[0].toString(), listType);

                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener != null)
                                mListener.onMessagesUpdated(messageList);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mSocket.on("count", new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                p(TAG, "COUNT " + args[0].toString());
                ChatSocketListener listener = mListener;
                // Called directly on the event thread, not posted to the main looper like the
                // message events.
                if (listener != null)
                    listener.onCount(new Gson().fromJson(args[0].toString(), CountUsersInChat.class));
            }
        });

        // userBanned, bigReward and startQuiz all parse their payload as a ChatMessage and share
        // onInfoMessage, so the callback alone does not tell them apart.
        mSocket.on("userBanned", new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                p(TAG, "USER_BANNED " + args[0].toString());
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null)
                            mListener.onInfoMessage(new Gson().fromJson(args[0].toString(), ChatMessage.class));
                    }
                });
            }
        });


        mSocket.on("bigReward", new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                p(TAG, "BIG_REWARD " + args[0].toString());
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null)
                            mListener.onInfoMessage(new Gson().fromJson(args[0].toString(), ChatMessage.class));
                    }
                });
            }
        });

        mSocket.on("startQuiz", new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                p(TAG, "START_QUIZ " + args[0].toString());
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null)
                            mListener.onInfoMessage(new Gson().fromJson(args[0].toString(), ChatMessage.class));
                    }
                });

            }
        });
        // The payload is ignored; only the fact of the event reaches the listener, on the main
        // thread.
        mSocket.on("notEnoughMoney", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                p(TAG, "NOT_ENOUGH_MONEY ");
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null)
                            mListener.notEnoughMoneyError();
                    }
                });

            }
        });

    }

    /**
     * Shared path for connect timeout, used-up reconnection and a bad URL; it passes no arguments.
     */
    private void socketFailedDialog() {
        ChatSocketListener listener = mListener;
        if (listener != null) listener.onSocketFailed();
    }

    /**
     * Silently does nothing when no socket exists, as after a failed connect or a close.
     */
    public void emitMessage(String emitType, JSONObject message) {
        p(TAG, "emitMessage emitType=" + emitType + " Message=" + message);
        if (mSocket != null) mSocket.emit(emitType, message);
    }

    public void emitMessage(String emitType, String message) {
        p(TAG, "emitMessage emitType=" + emitType + " Message=" + message);
        if (mSocket != null) mSocket.emit(emitType, message);
    }

    /**
     * The listener is cleared only when a socket existed; if mSocket is already null, the current
     * listener is kept.
     */
    public void closeAndDisconnectSocket() {
        if (mSocket != null) {
            p(TAG, "Closing socket");
            mSocket.close();
            mSocket.disconnect();
            mSocket = null;
            mListener = null;
        }
    }

    /**
     * Reconnects to the stored socketUrl, not to a URL given to the url overload, and only when
     * isSocketConnected is false.
     */
    public void tryToReconnect() {
        p(TAG, "Check for socket reconnect");
        if (!isSocketConnected()) connectToSocket();
    }


    /**
     * False both when no socket exists and while one is still connecting or retrying.
     */
    public boolean isSocketConnected() {
        if (mSocket == null) return false;
        return mSocket.connected();
    }


    /**
     * Can be set before or after connectToSocket, since the handlers read the field each time an
     * event arrives.
     */
    public void setListener(ChatSocketListener listener) {
        mListener = listener;
    }
}
