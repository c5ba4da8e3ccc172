/* Stand-in for the Fyber SDK (com.fyber:fyber-sdk, served by no registry). The offer wall is not rebuilt
 * here: a request is answered as an ad network with no fill answers it. */
package com.fyber.ads;

public enum AdFormat {
    OFFER_WALL
}
