/*
 * Plain constants. RewardVideoTest expects reward_horizontal_code for a horizontal preload and
 * reward_vertical_code for a vertical one, and checks the event types exactly.
 */
package com.lorlelia.mh.sdk;

/**
 * Event types handed to the game through MainActivity.jsEvent, and the ad code ids. The ids are
 * placeholders: put the ones the ad service gives for this app here.
 */
public class AdCode {
    /**
     * Sent as onEvent's first argument.
     */
    public static final String SplashAd = "SplashAd";
    public static final String RewardVideoAd = "RewardVideoAd";
    public static final String RewardVideoLoadEnded = "RewardVideoLoadEnded";

    public static final String splash_code = "splash_code";
    public static final String reward_horizontal_code = "reward_horizontal_code";
    public static final String reward_vertical_code = "reward_vertical_code";
}
