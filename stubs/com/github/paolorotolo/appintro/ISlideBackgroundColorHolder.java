/* Stand-in for AppIntro's ISlideBackgroundColorHolder (com.github.paolorotolo:appintro; the served 4.1.0
 * is built on the support library). */
package com.github.paolorotolo.appintro;

/** A slide whose background colour the intro may set. */
public interface ISlideBackgroundColorHolder {
    int getDefaultBackgroundColor();

    void setBackgroundColor(int backgroundColor);
}
