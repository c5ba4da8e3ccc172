/* Stand-in for the Fyber SDK (com.fyber:fyber-sdk, served by no registry). The offer wall is not rebuilt
 * here: a request is answered as an ad network with no fill answers it. */
package com.fyber.requesters;

public enum RequestError {
    CONNECTION_ERROR, DEVICE_NOT_SUPPORTED, ERROR_REQUESTING_ADS, MISMATCH_CALLBACK_TYPE,
    NULL_CONTEXT_REFERENCE, SDK_NOT_STARTED, SECURITY_TOKEN_NOT_PROVIDED, UNABLE_TO_REQUEST_ADS
}
