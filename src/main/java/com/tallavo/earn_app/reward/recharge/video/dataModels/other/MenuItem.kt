/*
 * Menu entry made of three fixed integers and an optional indicator string that can change later.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other

class MenuItem(val fragmentId: Int, val title: Int, val icon: Int){
    var indicator: String? = null
}
