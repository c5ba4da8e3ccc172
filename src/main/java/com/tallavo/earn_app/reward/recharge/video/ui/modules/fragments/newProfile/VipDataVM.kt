/*
 * Data-binding adapters that fill ImageViews from a VipData object: a page background with a
 * fallback drawable, a badge and an avatar border. Each one ends in loadImage, which gives a
 * non-empty URL to GlideInstance with a cross-fade and otherwise sets the default drawable
 * directly. With no default, the image is cleared. The class holds no state. All work is in
 * companion methods marked JvmStatic so the generated binding code can call them statically.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleObserver
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData
import com.tallavo.earn_app.reward.recharge.video.helpers.glide.GlideInstance

class VipDataVM: BaseObservable(), LifecycleObserver {

    companion object {
        @JvmStatic
        @BindingAdapter("vip_bg_image")
        fun loadBackgroundImage(imageView: ImageView, vipData: VipData?) {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // The scrim is set as the view background only when a background URL exists. The
            // fallback drawable then covers the missing URL.
            if (vipData?.vipBackground != null) imageView.setBackgroundResource(R.drawable.scrim_menu_more_header)
            loadImage(
                imageView,
                vipData?.vipBackground,
                ContextCompat.getDrawable(imageView.context, R.drawable.menu_more_header_background)
            )
        }

        @JvmStatic
        @BindingAdapter("vip_badge_image")
        fun loadBadgeImage(imageView: ImageView, vipData: VipData?) {
            // The badge is shown whenever VipData exists, even if vipBadge is null or empty. In
            // that case loadImage clears it and leaves an empty visible view.
            if (vipData != null) {
                imageView.visibility = View.VISIBLE
                loadImage(imageView, vipData.vipBadge)
            } else imageView.visibility = View.GONE
        }

        @JvmStatic
        @BindingAdapter("vip_border_image")
        fun loadBorderImage(imageView: ImageView, vipData: VipData?) {
            loadImage(imageView, vipData?.avatarBorder)
        }

        @JvmStatic
        fun loadImage(imageView: ImageView, url: String?, defaultDrawable: Drawable? = null) {
            // Both null and "" fall through to defaultDrawable.
            if (url != null && !TextUtils.isEmpty(url)) {
                GlideInstance.load(imageView.context, url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
            } else imageView.setImageDrawable(defaultDrawable)
        }
    }
}
