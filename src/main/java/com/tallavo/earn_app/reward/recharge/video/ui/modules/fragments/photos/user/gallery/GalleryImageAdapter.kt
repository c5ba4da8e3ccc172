/*
 * RecyclerView adapter for a list of GalleryItem rows of two kinds chosen by type: 0 inflates a
 * photo cell and 1 a progress row. setListItems swaps in the whole list and redraws everything.
 * Photo rows bind the item's UserPhoto through data binding and size the image to a square of
 * itemSize. A click passes the view, the position and the photo to onItemClickListener.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.photos.user.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tallavo.earn_app.reward.recharge.video.BR
import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.GalleryItem
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.UserPhoto
import com.tallavo.earn_app.reward.recharge.video.databinding.GalleryItemBinding
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.OnItemClickListener
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BaseViewHolder

class GalleryImageAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    var galleryData: List<GalleryItem> = arrayListOf()
    var onItemClickListener: OnItemClickListener<UserPhoto>? = null
    /**
     * Side length in pixels for each photo cell. It must be set before binding, because at 0 every
     * image gets zero width and height.
     */
    var itemSize: Int = 0

    fun setListItems(listItems: List<GalleryItem>) {
        this.galleryData = listItems
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = galleryData[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layout = when (viewType) {
            0 -> R.layout.gallery_item
            1 -> R.layout.progress_list_item
            else -> 0
        }
        // Both layouts must be data-binding layouts, or bind returns null and the !! throws.
        val binding: ViewDataBinding = DataBindingUtil.bind(
            LayoutInflater.from(parent.context).inflate(layout, parent, false)
        )!!
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int = galleryData.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = galleryData[position].userPhoto
        // Progress rows carry no UserPhoto, so they get no binding, no sizing and no click
        // handler.
        if (item != null) {
            // 55 is the generated binding variable id for the photo
            holder.bindView(BR.userPhoto, item)
            val binding = holder.binding
            // Only the photo layout produces a GalleryItemBinding. The size is written into the
            // existing layout params.
            if (binding is GalleryItemBinding) {
                binding.imageView.layoutParams.width = itemSize
                binding.imageView.layoutParams.height = itemSize
            }
            // The position is captured at bind time, so it is only correct as long as the list has
            // not shifted since the last bind.
            holder.itemView.setOnClickListener {
                if (onItemClickListener != null) onItemClickListener?.onItemClick(it, position, item)
            }
        }
    }
}
