/*
 * Carries two int values, a count and a fragment id, set once by the only constructor and read
 * through getters; no Action value is stored.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.busEvents;

public class DrawerEvent {
    public enum Action{

    }

    //----------------------------------------------------------------------------------------------

    private int count;
    private int fragmentId;

    /**
     * Both values are required; no constructor leaves either at its default.
     */
    public DrawerEvent(int count, int fragmentId) {
        this.count = count;
        this.fragmentId = fragmentId;
    }

    //----------------------------------------------------------------------------------------------
    // Getters
    //----------------------------------------------------------------------------------------------

    public int getCount() {
        return count;
    }

    public int getFragmentId() {
        return fragmentId;
    }
}
