/*
 * A ViewPager adapter over image URLs that builds an ImageFragment for each position using the
 * shared cropCircle flag; updateImages swaps in a new list and refreshes the pager.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class SkinsImagesPagerAdapter(frManager: FragmentManager,
 val cropCircle: Boolean) : FragmentStatePagerAdapter(frManager) {

    var pagesList: ArrayList<Fragment> = arrayListOf()

    var imagesList: ArrayList<String> = arrayListOf()


    override fun getItem(position: Int): Fragment {
        return ImageFragment.newInstance(imagesList[position], cropCircle)
    }

    override fun getCount(): Int {
        return imagesList.size
    }

    fun updateImages(imagesList: ArrayList<String>) {
        // The list is kept by reference, not copied, so the caller's later changes alter what
        // getCount and getItem see.
        this.imagesList = imagesList
        notifyDataSetChanged()
    }

}
