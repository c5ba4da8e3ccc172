/*
 * List-screen contract: set up the list, refresh data, trigger UI, handle T events.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.interfaces;

public interface ListWithDataInterface<T> {

    void setupList();

    void updateData();

    void callTriggerUI();

    void handleEvent(T event);

}
