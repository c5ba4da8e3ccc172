/*
 * Simple content fragment that shows one string resource on a background resource, both passed in
 * through its arguments Bundle. The static factories write the arguments, onCreate copies them
 * into fields and the menu id, and onCreateView applies them to the inflated layout and keeps the
 * resolved text for getText. The options menu is enabled for every instance.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.abstractions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tallavo.earn_app.reward.recharge.video.R;

public class BlankFragment extends AbstractFragment {

    private static final String KEY_ID = "KEY_ID";
    private static final String OPTION = "OPTION";
    private static final String DATA = "DATA";

    private int resId;
    private int colorRes;

    private String text;


    /**
     * Without DATA, onCreate falls back to -1 for the menu id.
     */
    public static BlankFragment getInstance(int keyId, int option){
        BlankFragment fragment = new BlankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ID, keyId);
        bundle.putInt(OPTION, option);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * keyId is a string resource, option a background resource and data the menu id passed to
     * setMenuId.
     */
    public static BlankFragment getInstance(int keyId, int option, int data){
        BlankFragment fragment = new BlankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ID, keyId);
        bundle.putInt(OPTION, option);
        bundle.putInt(DATA, data);
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (getArguments() != null){
            // -1 is the fallback when a key is absent; an all-defaults read would pass -1 to
            // getString in onCreateView.
            resId = getArguments().getInt(KEY_ID, -1);
            colorRes = getArguments().getInt(OPTION, -1);
            setMenuId(getArguments().getInt(DATA, -1));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_blank, container, false);
        // The text is resolved here, so getText returns null until the view has been created.
        text = getString(resId);
        ((TextView) v.findViewById(R.id.text_view)).setText(resId);
        v.setBackgroundResource(colorRes);
        return v;
    }


    public String getText() {
        return text;
    }
}
