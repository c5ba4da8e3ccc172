/*
 * Receiver for the chat socket events that ChatSocketManager dispatches: connection state, parsed
 * ChatMessage lists and single messages, user counts, bans and failures. Some of these callbacks
 * arrive on the main thread, while others run on the thread that raised the socket event.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.socketio;

import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatMessage;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.CountUsersInChat;
import com.tallavo.earn_app.reward.recharge.video.dataModels.spika.ErrorModel;

import java.util.List;

public interface ChatSocketListener {
    void onConnect();

    void onMessageReceived(ChatMessage message);

    void onMessagesUpdated(List<ChatMessage> history);

    void onCount(CountUsersInChat count);

    void onReconnectAttempt();

    void onSocketError(ErrorModel error);

    void onSocketFailed(Object... args);

    void onInfoMessage(ChatMessage message);

    void onUserBanned(String ip);

    void notEnoughMoneyError();
}
