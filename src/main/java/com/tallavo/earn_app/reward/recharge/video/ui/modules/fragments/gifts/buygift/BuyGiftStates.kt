/*
 * Lists the closed set of outcomes that BuyGiftFragmentVM posts. GiftRead and FriendLoaded carry
 * data; the others are markers.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.buygift

import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Gift

sealed class BuyGiftStates {
    class GiftRead(val gift : Gift) : BuyGiftStates()
    /**
     * Marker states are classes, not objects, so each post creates a new instance.
     */
    class GiftSent        : BuyGiftStates()
    class ErrorSendingGift   : BuyGiftStates()
    class FriendLoaded(val friend: Friend) : BuyGiftStates()
    class ErrorGettingFriend : BuyGiftStates()
    class ProgressState   : BuyGiftStates()
}
