/*
 * Callbacks from the VIP skin preview: one for each chosen background, border or badge URL, plus
 * save, cancel and payment by VipPayType.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile

interface VipSkinPreviewListener {
    fun onBackgroundSelected(imageUrl: String)
    fun onBorderSelected(imageUrl: String)
    fun onBadgeSelected(imageUrl: String)
    fun onSaveData()
    fun onCancelled()
    fun onPayment(payType: VipSkinsDialog.VipPayType)
}
