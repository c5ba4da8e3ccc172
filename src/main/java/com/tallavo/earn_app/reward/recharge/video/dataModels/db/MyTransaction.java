package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

/**
 * A transaction of another user, cached apart from the user's own UserTransaction rows and found by the
 * publicToken it is stamped with.
 */
public class MyTransaction extends UserTransaction {
}
