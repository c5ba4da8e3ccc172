/*
 * Defines the closed set of chat states, each subclass carrying only the data its case needs: a
 * progress flag, the logged-in user, an error text or a scroll position.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chat

import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatUser

sealed class ChatState {
    class ProgressState(val inProgress: Boolean) : ChatState()
    class SuccessLogin(val user: ChatUser) : ChatState()
    class ErrorState(val errorText: CharSequence) : ChatState()
    class UserBan(val errorText: CharSequence) : ChatState()
    /**
     * These are plain classes with no fields, not objects, so each construction yields a distinct
     * instance.
     */
    class ErrorNoMoney() : ChatState()
    class SocketFailed() : ChatState()
    class ScrollToBottom() : ChatState()
    class ScrollToPosition(val position: Int) : ChatState()
}
