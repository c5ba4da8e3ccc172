/* Stand-in for PickImage's PickResult (com.github.jrvansuita:PickImage, served by no registry): the picked
 * image, as its Uri and as a file path. */
package com.vansuita.pickimage.bean;

import android.net.Uri;

public class PickResult {
    private final Uri uri;
    private final String path;

    public PickResult(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }
}
