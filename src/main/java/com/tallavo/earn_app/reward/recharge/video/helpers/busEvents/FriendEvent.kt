/*
 * Carries a FriendEventAction plus a count, which stays 0 unless the two-argument constructor sets
 * it.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.busEvents

class FriendEvent(
    val action: FriendEventAction
) {

    var count:Int = 0

    constructor(action: FriendEventAction, count: Int) : this(action) {
        this.count = count
    }

}
