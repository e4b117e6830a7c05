/*
 * Stand-in for the ad service's SDK (not the real SDK): it lets the app run without the service.
 * See README.md.
 */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD,
    PRELOAD
}
