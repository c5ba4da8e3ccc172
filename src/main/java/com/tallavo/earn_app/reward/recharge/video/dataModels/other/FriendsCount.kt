/*
 * Realm record that pairs a count with a string type, which is its primary key; Realm uses the
 * empty constructor.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FriendsCount : RealmObject {
    @PrimaryKey var type: String = ""
    var count: Int = 0

    constructor()

    constructor(type: String, count: Int) : super(){
        this.type = type
        this.count = count
    }

}
