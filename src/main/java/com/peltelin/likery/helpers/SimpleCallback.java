/*
 * Callback with one method that takes no arguments and returns nothing.
 */
package com.peltelin.likery.helpers;

public interface SimpleCallback {
    void call();
}
