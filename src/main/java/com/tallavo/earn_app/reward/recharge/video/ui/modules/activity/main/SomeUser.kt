/*
 * Serializable user profile: name, avatar URL and the current-user flag are required, while the
 * token and status can come from the secondary constructors.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main

import java.io.Serializable

class SomeUser(var name: String, var avatarUrl: String, var isMe: Boolean): Serializable {

    var publicToken: String? = null
    var status: String? = null
    /**
     * Null means SomeUserVM's binding adapters hide the badge and clear its text.
     */
    var badge: Int? = null
    constructor(publicToken: String, name: String, avatarUrl: String, isMe: Boolean): this(name, avatarUrl, isMe) {
        this.publicToken = publicToken
    }

    constructor(publicToken: String, name: String, status: String?, avatarUrl: String, isMe: Boolean): this(name, avatarUrl, isMe) {
        this.publicToken = publicToken
        this.status = status
    }
}
