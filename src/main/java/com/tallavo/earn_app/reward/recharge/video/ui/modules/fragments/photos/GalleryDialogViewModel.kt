/*
 * A view model for the gallery dialog that only passes the Application to BaseAndroidViewModel.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.photos

import android.app.Application
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.BaseAndroidViewModel

class GalleryDialogViewModel(application: Application) : BaseAndroidViewModel(application)
