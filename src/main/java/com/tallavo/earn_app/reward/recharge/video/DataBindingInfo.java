/*
 * An empty public class with no fields or methods.
 */
package com.tallavo.earn_app.reward.recharge.video;

public class DataBindingInfo {
}
