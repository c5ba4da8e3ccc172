/*
 * One page of Friend models, with the total count and whether a next page exists.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other

import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend

import java.util.ArrayList

class PaginationFriendResponse(val next: Boolean, val models: ArrayList<Friend>, val count: Int)
