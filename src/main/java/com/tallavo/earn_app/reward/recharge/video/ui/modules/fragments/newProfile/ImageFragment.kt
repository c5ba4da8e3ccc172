/*
 * Shows a single image, loaded by URL through GlideInstance into the vip_skin_item layout, and is
 * built with newInstance. The URL and the circle-crop flag are passed in the fragment arguments,
 * which survive recreation; onCreate reads them back before onCreateView uses them.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.bumptech.glide.request.RequestOptions
import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.databinding.VipSkinItemBinding
import com.tallavo.earn_app.reward.recharge.video.helpers.glide.GlideInstance

class ImageFragment : Fragment() {
    var cropCircle: Boolean = false
    var imageUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            imageUrl = getString("DATA")
            cropCircle = getBoolean("OPTION")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<VipSkinItemBinding>(inflater, R.layout.vip_skin_item, container, false)

        // Circle cropping is optional; either way the same placeholder and error drawable are
        // added, so a null or failing URL shows the placeholder.
        val options = if (cropCircle)
            RequestOptions().circleCrop()
        else
            RequestOptions()

        val requestOptions = options.placeholder(R.drawable.ic_image_placeholder)
                .error(R.drawable.ic_image_placeholder)

        GlideInstance
                .load(binding.skinImage.context, imageUrl)
                .apply(requestOptions)
                .into(binding.skinImage)

        return binding.root
    }

    companion object {

        @JvmStatic
        fun newInstance(imageUrl: String, cropCircle: Boolean): ImageFragment {
            val fragment = ImageFragment()
            val args = Bundle().apply {
                // These keys must match those read in onCreate; the URL is stored with
                // putSerializable and read back with getString.
                putSerializable("DATA", imageUrl)
                putBoolean("OPTION", cropCircle)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
