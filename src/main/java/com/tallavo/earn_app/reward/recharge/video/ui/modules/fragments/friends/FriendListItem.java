/*
 * Pairs a row kind, one of the four ITEM_ constants, with an optional Friend so the friends
 * adapter can choose a layout per row; rows built from the type alone hold a null friend.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends;

import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend;

public class FriendListItem {

    public static final int ITEM_HEADER = 1;
    public static final int ITEM_CONFIRMED_FRIEND = 2;
    public static final int ITEM_PROGRESS = 3;
    public static final int ITEM_INCOMING_FRIEND = 4;

    private int type;
    private Friend friend;

    public FriendListItem(int type) {
        this.type = type;
    }

    public FriendListItem(int type, Friend friend) {
        this.type = type;
        this.friend = friend;
    }

    public Friend getFriend() {
        return friend;
    }

    public int getType() {
        return type;
    }
}
