/* Stand-in for PhotoView (com.github.chrisbanes:PhotoView, served by no registry): a plain image view, with
 * no zoom gestures. */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    /** Made by the layout inflater. */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
