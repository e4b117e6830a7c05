/*
 * MainActivity passes one to start the ad SDK and splash.
 */
package com.lorlelia.mh;

/**
 * Called by Privacy.show once the user has agreed, now or on an earlier start.
 */
public interface PrivacyResult {
    void success();
}
