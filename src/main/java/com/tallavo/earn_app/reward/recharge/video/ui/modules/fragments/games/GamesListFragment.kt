/*
 * Shows a two-column grid of games whose data comes from GamesListFragmentVM through its vmState
 * LiveData. onCreate gets the view model and observes its states: progress drives the
 * swipe-refresh spinner, success replaces the adapter data, and errors stop the spinner and open
 * an error dialog. onViewCreated sets up the refresh layout and grid, binds the adapter, and
 * starts the first load; pulling to refresh calls loadGames again. Tapping a game opens
 * GameActivity with the game's url and name and reports a launch event.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.games

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tallavo.earn_app.reward.recharge.video.BR
import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.GameItem
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.network.MyAppMetrica
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.GameActivity
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.CommonRVBindingAdapter
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.ViewModelState

class GamesListFragment : AbstractFragment() {

    /**
     * Assigned in onCreate, which runs before onViewCreated and the refresh listener use it.
     */
    lateinit var viewModel: GamesListFragmentVM
    /**
     * Starts with an empty list; each success state replaces its contents.
     */
    var listAdapter = CommonRVBindingAdapter<GameItem>(ArrayList())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbarTitle = R.string.title_games

        viewModel = ViewModelProviders.of(this).get(GamesListFragmentVM::class.java)

        // Every branch looks up the refresh layout through requireView, so states must arrive only
        // while the fragment's view exists.
        viewModel.vmState.observe(this, Observer { it ->

            when (it) {
                is ViewModelState.SuccessState<*> -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
                        .isRefreshing = false
                    // The as? cast gives null when the result is not a MutableList; the element
                    // type cannot be checked at runtime because of generic erasure.
                    listAdapter.updateData(it.result as? MutableList<GameItem>)
                }
                is ViewModelState.ProgressState -> requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
                    .isRefreshing = it.inProgress

                is ViewModelState.ErrorState -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
                        .isRefreshing = false

                    DialogManager.Instance.showErrorMessage(context, R.string.error, it.errorText, false)

                }
                else -> {}
            }

        })

    }

    override fun onCreateView(
        inflater: LayoutInflater,  container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.games_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
                .setColorSchemeColors(Utils.getColor(R.color.colorAccent))

        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
                .setOnRefreshListener {
                    // A pull-to-refresh reloads the full list, and the view model's progress state
                    // then drives the spinner.
                    viewModel.loadGames()
                }

        requireView().findViewById<RecyclerView>(R.id.gamesRecyclerView)
                .layoutManager = GridLayoutManager(context, 2)

        // The adapter needs the RecyclerView from the inflated layout, so binding happens here
        // rather than in onCreate.
        setupAdapter()

        // Runs on every view creation, so returning to this fragment fetches the list again.
        viewModel.loadGames()

    }

    fun setupAdapter() {

        // Each cell is inflated from games_item, and the GameItem is set on its BR.game binding
        // variable.
        listAdapter.bindRecyclerView(requireView().findViewById(R.id.gamesRecyclerView), R.layout.games_item)
            .bindWithVariable(BR.game)
            .setOnItemClickListener(object : CommonRVBindingAdapter.OnItemClickListener<GameItem> {
                override fun onItemClick(view: View?, position: Int, item: GameItem) {
                    val gameIntent = Intent(mainActivity, GameActivity::class.java)
                    // The extras are keyed by plain strings, so these keys must match the ones the
                    // receiving activity reads.
                    gameIntent.putExtra("game_url", item.url)
                    gameIntent.putExtra("TITLE", item.name)
                    startActivity(gameIntent)
                    // The metrics event is keyed by the game's name and is sent after the activity
                    // is started.
                    MyAppMetrica.Instance.sendLaunchEvent(item.name)
                }
            })

    }

}
