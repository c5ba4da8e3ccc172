/*
 * Feeds a ViewPager with one ImageGalleryFragment per photo URL. updateImages replaces pagesList
 * with the URLs of the given photos and notifies the pager, so getCount and getItem read the new
 * list.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.photos

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.UserPhoto

class ImagesPagerAdapter(frManager: FragmentManager) : FragmentStatePagerAdapter(frManager) {

    var pagesList: ArrayList<String> = arrayListOf()

    override fun getItem(position: Int): ImageGalleryFragment {
        val url = pagesList[position]
        return ImageGalleryFragment.newInstance(url)
    }

    override fun getCount(): Int = pagesList.size

    fun updateImages(imagesList: List<UserPhoto>) {
        pagesList.clear()
        // Assigns a fresh list, so the cleared old list is dropped.
        pagesList = ArrayList(imagesList.map { it.url })
        notifyDataSetChanged()
    }
}
