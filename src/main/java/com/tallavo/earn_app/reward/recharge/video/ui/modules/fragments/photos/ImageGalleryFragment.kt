/*
 * Shows one zoomable image from a URL passed in through the fragment arguments. newInstance stores
 * the URL under "url", and onCreate reads it back into imageUrl. onViewCreated then builds a
 * spinning progress drawable as the placeholder and a white-tinted placeholder icon as the error
 * image, and asks GlideInstance to load the URL into the PhotoView. If no URL arrived, the
 * inflated layout is left as it is.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.photos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.request.RequestOptions
import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.helpers.glide.GlideInstance
import com.github.chrisbanes.photoview.PhotoView

class ImageGalleryFragment : Fragment() {

    var imageUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments exist but hold no "url" key, imageUrl stays null and no image is loaded
        // later.
        if (arguments != null) imageUrl = arguments?.getString("url")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_image_gallery, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a URL the PhotoView keeps whatever the layout gives it, with no spinner and no
        // error icon.
        if (imageUrl == null) return
        val imageView = view.findViewById<PhotoView>(R.id.imageView)
        val circularProgressDrawable = CircularProgressDrawable(imageView.context)
        // CircularProgressDrawable takes these sizes in pixels, so the spinner's size does not
        // scale with screen density.
        circularProgressDrawable.strokeWidth = 8f
        circularProgressDrawable.centerRadius = 60f
        circularProgressDrawable.setColorSchemeColors(Utils.getColor(R.color.whiteColor))
        // The spinner only animates once started. Glide shows it as it is until the image or the
        // error drawable replaces it.
        circularProgressDrawable.start()
        val errorDrawable = Utils.tintDrawable(
            ContextCompat.getDrawable(context!!, R.drawable.ic_image_placeholder),
            ContextCompat.getColor(context!!, R.color.white)
        )
        GlideInstance.load(context, imageUrl)
            .apply(RequestOptions().placeholder(circularProgressDrawable).error(errorDrawable))
            .into(imageView)
    }

    companion object {
        @JvmStatic
        fun newInstance(imageUrl: String): ImageGalleryFragment {
            val fragment = ImageGalleryFragment()
            val args = Bundle()
            // This key must match the one read in onCreate.
            args.putString("url", imageUrl)
            fragment.arguments = args
            return fragment
        }
    }
}
