/*
 * Fixed game entry holding a name, an icon and a URL, all set once in the constructor.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other

class GameItem{
    val name: String
    val icon: String
    val url: String

    constructor(name: String, icon: String, url: String) {
        this.name = name
        this.icon = icon
        this.url = url
    }
}
