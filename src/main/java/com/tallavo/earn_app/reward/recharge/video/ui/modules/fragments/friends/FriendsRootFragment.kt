/*
 * Hosts the friends screen as two tabs, my friends and incoming requests, and keeps their titles
 * showing live counts. While the fragment is started, readFriendsCount() watches the Realm
 * friend-count records and rewrites the tab titles, and onStop clears that subscription. The
 * toolbar search item replaces this fragment with the search fragment. Destroying the fragment
 * deletes every stored Friend from Realm.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.FriendsCount
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.FriendEvent
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.TabsFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.friendsIncoming.FriendsIncomingFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.friendsList.FriendListFragment
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.search.FriendSearchFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmResults

import java.util.ArrayList

class FriendsRootFragment : TabsFragment() {

    /**
     * Tab indices used as list positions in both initFragments() and initTitles(), so each
     * fragment lines up with its title.
     */
    val TAB_MY_FRIENDS = 0
    val TAB_INCOMING = 1
    private lateinit var lastIncomeEvent: FriendEvent
    private lateinit var lastMyFriendsEvent: FriendEvent
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarTitle = R.string.title_friends
        setHasOptionsMenu(true)
    }

    override fun initFragments(): ArrayList<Fragment> {
        val fragments = ArrayList<Fragment>()
        // add(index, element) on an empty list needs index 0 first; adding index 1 first would
        // throw IndexOutOfBoundsException.
        fragments.add(TAB_MY_FRIENDS, FriendListFragment())
        fragments.add(TAB_INCOMING, FriendsIncomingFragment())
        return fragments
    }

    override fun initTitles(): ArrayList<String> {
        val titles = ArrayList<String>()
        titles.add(TAB_MY_FRIENDS, getString(R.string.my_friends))
        titles.add(TAB_INCOMING, getString(R.string.friend_requests))
        return titles
    }

    override fun onStart() {
        super.onStart()
        readFriendsCount()
    }

    override fun onStop() {
        super.onStop()
        // clear() disposes the Realm subscription but keeps the container usable, so the next
        // onStart can add a new one.
        compositeDisposable.clear()
    }

    private fun readFriendsCount() {
        // Emits whenever the Realm count results change; only loaded, valid results reach the
        // subscriber, which runs on the main thread.
        compositeDisposable.add(
            RealmHelper.getAllFriendsCount(Utils.getApplicationContext())
                .asFlowable()
                .filter { realmResults: RealmResults<FriendsCount> ->
                    realmResults.isLoaded
                }
                .filter { realmResults: RealmResults<FriendsCount> ->
                    realmResults.isValid
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { realmResults: RealmResults<FriendsCount> ->
                    for (friendsCount in realmResults) {
                        // Only the "confirmed" and "incoming" types change a title, and other
                        // types are ignored. For example, a confirmed record with count 5 sets the
                        // first tab to my_friends_d formatted with 5.
                        when (friendsCount.type) {
                            "confirmed" -> {
                                titlesList[TAB_MY_FRIENDS] =
                                    Utils.format(R.string.my_friends_d, friendsCount.count)
                            }
                            "incoming" -> {
                                titlesList[TAB_INCOMING] =
                                    Utils.format(R.string.friend_requests_d, friendsCount.count)
                            }
                        }
                    }
                    // The adapter receives the updated title list and is told to redraw, so the
                    // tab labels show the new counts.
                    tabsFragmentAdapter.setTitlesArray(titlesList)
                    tabsFragmentAdapter.notifyDataSetChanged()
                })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first removes any items already in the menu, so only the search menu's items
        // remain.
        menu.clear()
        inflater.inflate(R.menu.search_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.search_item) {
            mainActivity.onReplace(FriendSearchFragment())
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every Friend object stored in Realm once this fragment is destroyed.
        RealmHelper.deleteAll(context, Friend::class.java)
    }
}
