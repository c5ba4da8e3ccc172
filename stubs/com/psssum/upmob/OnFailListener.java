/* Stand-in for the upmob SDK's OnFailListener (com.psssum.upmob, served by no registry). */
package com.psssum.upmob;

/** Hears why the offers could not be opened. */
public interface OnFailListener {
    void onFail(String error);
}
