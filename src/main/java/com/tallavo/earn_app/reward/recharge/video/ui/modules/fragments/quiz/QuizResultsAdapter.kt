/*
 * Shows quiz results as a list with a title row at position 0, a discuss button row at position 1
 * and one row per winner after those. The row type depends only on the position, and winner rows
 * map back to the list by subtracting the two header rows. Each layout is bound through data
 * binding when a binding is returned, otherwise the holder wraps the plain view. Clicks on the
 * button and on winner rows go to the optional onItemClickListener, which can be set at any time.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.quiz

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner
import com.tallavo.earn_app.reward.recharge.video.databinding.WinnerListItemBinding
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.google.android.material.button.MaterialButton

/**
 * The adapter keeps the list it was given, so the winner at index i appears at adapter position i
 * + 2.
 */
class QuizResultsAdapter(private val quizWinners : ArrayList<QuizWinner>) :
    RecyclerView.Adapter<QuizResultsAdapter.QuizWinnerHolder>() {

    private val TITLE_VIEW_TYPE = 0
    private val BUTTON_VIEW_TYPE = 1
    private val WINNER_VIEW_TYPE = 2

    var onItemClickListener: OnItemClickListener? = null

    /**
     * For example, position 4 is a winner row and shows quizWinners[2].
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TITLE_VIEW_TYPE
            1 -> BUTTON_VIEW_TYPE
            else -> WINNER_VIEW_TYPE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizWinnerHolder {

        val layout = when(viewType) {
            TITLE_VIEW_TYPE -> R.layout.winners_title_view
            BUTTON_VIEW_TYPE -> R.layout.winners_button_view
            WINNER_VIEW_TYPE -> R.layout.winner_list_item
            else -> 0
        }

        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        // If no binding comes back, the holder is built from the view alone and its binding stays
        // null.
        val binding = DataBindingUtil.bind<ViewDataBinding>(view)
        return if (binding != null) QuizWinnerHolder(binding) else QuizWinnerHolder(view)
    }

    override fun onBindViewHolder(holder: QuizWinnerHolder, position: Int) {

        val type = holder.itemViewType

        when (type) {
            TITLE_VIEW_TYPE -> {
                val title = holder.itemView.findViewById<TextView>(R.id.winnersTV)
                // Only more than one winner selects the plural title: a size of 3 gives "winners",
                // while 1 or 0 gives "winner".
                title.setText(if(quizWinners.size > 1) R.string.winners else R.string.winner)

            }
            BUTTON_VIEW_TYPE -> {
                val button = holder.itemView.findViewById<MaterialButton>(R.id.discussButton)
                // The button reports WINNER_VIEW_TYPE with a null item, so a listener tells it
                // apart from a winner row only by the null item.
                button.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if(onItemClickListener != null)
                            onItemClickListener!!.onItemClick(view, WINNER_VIEW_TYPE, null)
                    }
                })
            }
            WINNER_VIEW_TYPE -> {
                // Subtracting 2 skips the title and button rows, so position 2 shows
                // quizWinners[0].
                val winner = quizWinners[position - 2]
                // Binding fields are set only when the holder has a WinnerListItemBinding;
                // otherwise the row is left as inflated.
                val listItemBinding = holder.binding as? WinnerListItemBinding
                if(listItemBinding != null) {
                    listItemBinding.winner = winner
                    // Pending binding updates for the new winner are applied now, before the
                    // amount text is set by hand below.
                    listItemBinding.executePendingBindings()
                    // The reward passes through Utils.roundDown_2f and is then formatted with the
                    // currency string resource.
                    listItemBinding.currAmountView.text =
                        Utils.format(
                            R.string.float_2f_value_with_currency,
                            Utils.roundDown_2f(winner.reward)
                        )
                    // Only places 1 to 5 set a medal image; any other place clears the icon.
                    when (winner.place) {
                        1 -> listItemBinding.medalIcon.setImageResource(R.drawable.ic_medal_gold)
                        2 -> listItemBinding.medalIcon.setImageResource(R.drawable.ic_medal_silver)
                        3 -> listItemBinding.medalIcon.setImageResource(R.drawable.ic_medal_bronze)
                        4 -> listItemBinding.medalIcon.setImageResource(R.drawable.ic_medal_four)
                        5 -> listItemBinding.medalIcon.setImageResource(R.drawable.ic_medal_five)
                        else -> listItemBinding.medalIcon.setImageDrawable(null)
                    }

                    // The listener is set again on every bind, so a recycled row reports the
                    // winner it now shows, not an earlier one.
                    listItemBinding.root.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            if (onItemClickListener != null)
                                onItemClickListener!!.onItemClick(view, WINNER_VIEW_TYPE, winner)
                        }
                    })
                }
            }
        }
    }

    /**
     * The count always includes the two header rows, so an empty list still shows the title and
     * the button.
     */
    override fun getItemCount(): Int {
        return quizWinners.size + 2
    }

    inner class QuizWinnerHolder : RecyclerView.ViewHolder {

        /**
         * This stays null for holders built through the View constructor.
         */
        var binding: ViewDataBinding? = null

        constructor(binding : ViewDataBinding) : this(binding.root) {
            this.binding = binding
        }

        constructor(itemView: View) : super(itemView) {

        }
    }

    /**
     * viewType is WINNER_VIEW_TYPE for both kinds of clicks, and item is null for the button.
     */
    interface OnItemClickListener {
        fun onItemClick(view : View, viewType: Int, item: QuizWinner?)
    }
}
