/*
 * Hosts the chat rooms list and the conversations list as two tabs of the shared tab base class,
 * in that order. It sets its id and badge flag before the base onCreate runs and asks the rest
 * service for fast answers. While started, it listens for DrawerEvent to show an unread count on
 * the conversations tab, and starting it also clears chat notifications.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.DrawerEvent;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions.TabsFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Based on parent tabs fragment
 * there is tabs for Dialogs/Conversations fragments, providing paging adapter for switching between them
 */
public class DialogsFragmentParent extends TabsFragment
{

    @Override
    public void onCreate (Bundle savedInstanceState)
    {
        // Set before super.onCreate so the base class already sees id 2 and the badge flag when it
        // initialises; onEvent compares against the same 2.
        fragmentId = 2;
        setNeedBadge(true);
        super.onCreate(savedInstanceState);
        Utils.sendActionToRestService(getContext(), "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_FAST_ANSWERS");
    }

    @Override
    public void onStart ()
    {
        super.onStart();
        // Registration is paired with unregister in onStop, so drawer counts sent while the
        // fragment is stopped are not received here.
        EventBus.getDefault().register(this);
        /*
        when users go into chat section, we clear all notifications which can be received.
         */
        clearChatNotifications();
    }

    private void clearChatNotifications()
    {
        // The notification IDs are the hashCode of these keys, so only notifications posted under
        // the same derived IDs are cleared.
        Utils.clearNotifications("direct_message".hashCode());
        Utils.clearNotifications("chat_reply".hashCode());
    }

    @Override
    public void onStop()
    {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public ArrayList<Fragment> initFragments()
    {
        ArrayList<Fragment> arr = new ArrayList<>();
        arr.add(new DialogsFragment());
        arr.add(new ConversationsFragment());
        return arr;
    }

    @Override
    public ArrayList<String> initTitles()
    {
        ArrayList<String> arr = new ArrayList<>();
        // Titles must follow the order of initFragments: index 0 is DialogsFragment and index 1 is
        // ConversationsFragment.
        arr.add(getString(R.string.title_chats));
        arr.add(getString(R.string.title_dialogs));
        return arr;
    }

    @Subscribe
    public void onEvent(DrawerEvent event)
    {
        if (event.getFragmentId() == 2)
        {
            // Tab index 1 is ConversationsFragment, so the count is shown as a badge on the
            // conversations tab.
            setBadge(1, event.getCount());
        }
    }
}
