/* Stand-in for AppIntro's ISlidePolicy (com.github.paolorotolo:appintro; the served 4.1.0 is built on the
 * support library). */
package com.github.paolorotolo.appintro;

/** A slide that may keep the user from moving past it. */
public interface ISlidePolicy {
    boolean isPolicyRespected();

    void onUserIllegallyRequestedNextPage();
}
