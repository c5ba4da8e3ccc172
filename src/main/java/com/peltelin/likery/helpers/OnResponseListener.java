/*
 * Callback with a no-argument success path and a no-argument failure path.
 */
package com.peltelin.likery.helpers;

public interface OnResponseListener {

    void onSuccess();

    void onError();

}
