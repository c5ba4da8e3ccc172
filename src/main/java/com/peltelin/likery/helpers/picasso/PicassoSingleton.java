package com.peltelin.likery.helpers.picasso;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * One Picasso for the whole module, built on the application context at first use.
 */
public final class PicassoSingleton {

    private static Picasso instance;

    private PicassoSingleton() {
        throw new AssertionError();
    }

    public static synchronized Picasso getSharedInstance(Context context) {
        if (instance == null) {
            instance = new Picasso.Builder(context.getApplicationContext()).build();
        }
        return instance;
    }
}
