/*
 * A RecyclerView adapter for profile badges. initDataForAdapter turns badge type numbers into
 * Badge models. Each row shows the badge title on a tinted background, and tapping the row shows
 * the badge description as a toast.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.Badge
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.BadgeView

class ProfileBadgesAdapter : RecyclerView.Adapter<ProfileBadgesAdapter.BadgeViewHolder>() {
    /**
     * This list is public so callers can read models by position, and it is refilled in place,
     * never replaced.
     */
    val badges: ArrayList<Badge> = ArrayList()

    fun initDataForAdapter(list: List<Int>) {
        this.badges.clear()
        for (type in list) {
            // Types for which constructBadgeModel returns null are skipped, so badges may be
            // shorter than the input; for example, [1, 99, 2] with 99 unknown gives two rows.
            BadgeView.constructBadgeModel(type)?.let { this.badges.add(it) }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.profile_badge_item, parent, false)
        return BadgeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return badges.size
    }

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        holder.bindView(badges[position])
    }

    class BadgeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(badgeModel: Badge) {
            itemView.findViewById<TextView>(R.id.badge_title).setText(badgeModel.titleRes)
            val unwrappedDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.badge_bg)
            // The drawable is wrapped and mutated before tinting so each row tints its own copy
            // and does not recolor the shared badge_bg drawable.
            val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable!!).mutate()
            DrawableCompat.setTint(wrappedDrawable, Utils.getColor(badgeModel.colorRes))
            itemView.findViewById<View>(R.id.badge_card).setBackground(wrappedDrawable)
            itemView.findViewById<View>(R.id.badge_card).setOnClickListener {
                Utils.showToast(
                    badgeModel.descriptionRes
                )
            }
        }
    }
}
