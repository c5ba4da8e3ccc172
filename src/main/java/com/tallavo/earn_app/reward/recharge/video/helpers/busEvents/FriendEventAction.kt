/*
 * The four actions a FriendEvent can carry alongside its count.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.busEvents

enum class FriendEventAction {
    MY_FRIENDS_COUNT,
    INCOMING_FRIENDS_COUNT,
    INCREMENT_MY_FRIENDS,
    DECREMENT_INCOMING_FRIENDS_COUNT
}
