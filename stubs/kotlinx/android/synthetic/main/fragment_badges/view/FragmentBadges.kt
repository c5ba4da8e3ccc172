/*
 * Stand-in for the Kotlin Android Extensions' synthetic view properties of layout fragment_badges
 * (the compiler plugin that makes them can't run here): each property finds its view by id.
 */
@file:JvmName("FragmentBadgesKt")

package kotlinx.android.synthetic.main.fragment_badges.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tallavo.earn_app.reward.recharge.video.R

val View.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!

val View.placeholderTV: TextView
    get() = findViewById<TextView>(R.id.placeholderTV)!!

val View.gnomeImage: ImageView
    get() = findViewById<ImageView>(R.id.gnomeImage)!!
