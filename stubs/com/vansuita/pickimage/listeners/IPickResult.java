/* Stand-in for PickImage's IPickResult (com.github.jrvansuita:PickImage, served by no registry). */
package com.vansuita.pickimage.listeners;

import com.vansuita.pickimage.bean.PickResult;

/** Gets the image that the user picked. */
public interface IPickResult {
    void onPickResult(PickResult result);
}
