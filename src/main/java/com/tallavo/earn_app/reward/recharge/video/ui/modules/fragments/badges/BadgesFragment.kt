/*
 * Shows the user's badges in a RecyclerView backed by BadgesViewModel. onCreate registers the view
 * model as a lifecycle observer and starts reading the user. onViewCreated then observes three
 * LiveData streams: list visibility, placeholder visibility and the badge list. The adapter is
 * built on the first list and reused for later ones, so it can outlive the fragment's view.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.badges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.Badge
import com.tallavo.earn_app.reward.recharge.video.databinding.BadgeListItemBinding
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.santa.GnomeInteractor
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.SimpleRVBindingAdapter
import kotlinx.android.synthetic.main.fragment_badges.view.*

class BadgesFragment : AbstractFragment() {

    // Scoped to this fragment, so the same instance survives view recreation and configuration
    // changes.
    val viewModel by lazy { ViewModelProviders.of(this).get(BadgesViewModel::class.java) }


    override fun onCreate(savedInstanceState: Bundle?) {
        toolbarTitle = R.string.achievements
        // Registered here so the view model's ON_CREATE-annotated method receives that lifecycle
        // event.
        lifecycle.addObserver(viewModel)
        super.onCreate(savedInstanceState)
        // Results reach the UI only through LiveData observed in onViewCreated, which replays the
        // latest value to a newly created view.
        viewModel.readUser()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_badges, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The emitted ints are used directly as View visibility values.
        viewModel.listState.observe(viewLifecycleOwner, Observer {
            requireView().recyclerView.visibility = it
        })

        viewModel.placeholderState.observe(viewLifecycleOwner, Observer {
            requireView().placeholderTV.visibility = it
        })

        viewModel.badgesData.observe(viewLifecycleOwner, Observer {
            setupList(it)
        })

        requireView().gnomeImage.visibility = if (!GnomeInteractor.isGnomeEnabled(0)) View.GONE else View.VISIBLE

        requireView().gnomeImage.setOnClickListener {
            GnomeInteractor.gnomeClicked(context!!, it, 0)
        }
    }

    // Kept in the fragment, not the view, so it survives view destruction and must be re-attached
    // to each new RecyclerView.
    var adapter: SimpleRVBindingAdapter<Badge>? = null

    private fun setupList(data: ArrayList<Badge>){
        // Set on every call because a recreated RecyclerView has no layout manager.
        requireView().recyclerView.layoutManager = LinearLayoutManager(context)

        if (adapter == null){
            // First list only: each row's binding gets a fresh BadgeVM wrapping its Badge.
            adapter = SimpleRVBindingAdapter.createInstance(data)
                .bindRecyclerView(requireView().recyclerView, R.layout.badge_list_item)
                .withCustomBinding(
                    object : SimpleRVBindingAdapter.BindingListener<Badge, BadgeListItemBinding> {
                        override fun onBindItem(binding: BadgeListItemBinding, position: Int, item: Badge) {
                            binding.badgeVM = BadgeVM(item)
                        }
                    }
                )

        }else{
            // Rebinding attaches the kept adapter to the current RecyclerView, which may be a new
            // one after the view was recreated.
            adapter?.bindRecyclerView(requireView().recyclerView, R.layout.badge_list_item)
            adapter?.updateData(data)
        }
    }

    // Public entry point that only forwards to the view model.
    fun updateData(){
        viewModel.updateData()
    }

}
