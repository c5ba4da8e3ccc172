/*
 * Hooks an implementer provides to build a list, update the UI and refresh data.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.interfaces

interface ListWithData {
    fun setupList()

    fun callTriggerUI()

    fun updateData()
}
