/*
 * Shows a friend search screen: text typed into the toolbar SearchView is sent to FriendSearchVM,
 * and the list, spinner and placeholder follow the VM's LiveData. The VM is created in onCreate,
 * so it exists before onViewCreated subscribes to progressState, dataFromServer and
 * placeholderState. The adapter built in onViewCreated is the one the dataFromServer observer
 * fills, and tapping a valid Friend opens NewProfileFragment through mainActivity. querySearch
 * keeps the last non-empty query so it can be put back into the SearchView whenever the options
 * menu is rebuilt.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.OnItemClickListener
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.AbstractFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.FriendListItem
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.friendsList.FriendsRVAdapter
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.NewProfileFragment

class FriendSearchFragment : AbstractFragment(), SearchView.OnQueryTextListener {

    private lateinit var friendsListFragmentVM: FriendSearchVM
    private lateinit var adapter: FriendsRVAdapter
    /**
     * Last non-empty query sent to the VM; it starts empty and only the close button resets it.
     */
    private var querySearch: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders scopes the VM to this fragment, so it outlives configuration changes
        // and keeps its last results.
        friendsListFragmentVM = ViewModelProviders.of(this).get(FriendSearchVM::class.java)
        lifecycle.addObserver(friendsListFragmentVM)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this, onCreateOptionsMenu is not called, and that is where the search field is
        // set up.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_friend_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.friendRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@FriendSearchFragment.context)
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.friendRefreshLayout).setColorSchemeResources(R.color.colorAccent)
        // Pull-to-refresh is off; the layout serves only as a spinner driven by progressState.
        requireView().findViewById<SwipeRefreshLayout>(R.id.friendRefreshLayout).setEnabled(false)

        adapter = initAdapter()
        requireView().findViewById<RecyclerView>(R.id.friendRecyclerView).adapter = adapter

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and requireView() inside them runs only while a view exists.
        friendsListFragmentVM.progressState.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.friendRefreshLayout).setRefreshing(t)
            }
        })
        friendsListFragmentVM.dataFromServer.observe(viewLifecycleOwner, object : Observer<List<FriendListItem>> {
            override fun onChanged(t: List<FriendListItem>) {
                adapter.setListItems(t)
            }
        })
        friendsListFragmentVM.placeholderState.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(t: Int) {
                requireView().findViewById<AppCompatTextView>(R.id.placeholderTV).setVisibility(t)
            }
        })
    }

    private fun initAdapter(): FriendsRVAdapter {
        val adapter = FriendsRVAdapter()
        adapter.setOnItemClickListener(object : OnItemClickListener<Friend> {
            override fun onItemClick(view: View, position: Int, item: Friend) {
                // Only valid friends open a profile; for the rest the tap is just logged.
                if (item.isValid()) {
                    mainActivity.replaceFragmentAndDeepDown(NewProfileFragment.newInstance(ProfileData(item.getPublicToken(), item.getName(), item.getPicture(), item.getVipData())))
                } else {
                    Utils.p("FriendListFragment", "not valid")
                }
            }
        })
        return adapter
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Drops items already in the menu so only the search item is shown.
        menu.clear()
        inflater.inflate(R.menu.search_menu, menu)

        val searchMenuItem = menu.findItem(R.id.search_item)
        val searchView = searchMenuItem?.actionView as SearchView?

        if (searchView != null)
            searchView.setOnQueryTextListener(this)
        // The field opens expanded and gets querySearch back; passing false means
        // onQueryTextSubmit is not called.
        searchMenuItem?.expandActionView()
        searchView?.setQuery(querySearch, false)

        if (searchView != null) {
            val searchCloseBtn = searchView.findViewById<View>(R.id.search_close_btn)
            searchCloseBtn?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The empty text this produces is ignored by onQueryTextChange, so the shown
                    // list stays as it was.
                    querySearch = ""
                    searchView.setQuery("", false)
                }
            })
        }

        searchMenuItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            // Collapsing the search field is turned into a back press, so it leaves the screen;
            // true lets the collapse proceed.
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                mainActivity.onBackPressed()
                return true
            }

            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Submit and change follow the same path: null or empty text is ignored, and any other text is
     * stored and passed to the VM, which debounces it.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        Utils.p("onQueryTextSubmit: $query")
        if (query == null || query.length == 0) return true
        querySearch = query
        friendsListFragmentVM.inputSearchText(query)
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        Utils.p("onQueryTextChange: $newText")
        if (newText == null || newText.length == 0) return true
        querySearch = newText
        friendsListFragmentVM.inputSearchText(newText)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

        }
        return super.onOptionsItemSelected(item)
    }
}
