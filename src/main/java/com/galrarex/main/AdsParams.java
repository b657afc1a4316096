/*
 * Holds the fixed ad slot identifiers, one constant per placement, that the splash screen and the
 * game activity pass to the ad SDK calls.
 */
package com.galrarex.main;

public class AdsParams {
    //开屏
    public static final String SplashID = "1000004905";
    //Banner1
    public static final String Banner1ID = "1000004904";
    //Banner2
    public static final String Banner2ID = "1000004910";
    //小卡片feed广告
    public static final String FeedAdIconID = "1000004906";
    //Feed1广告
    public static final String FeedAd1ID = "1000004903";
    //Feed2广告
    public static final String FeedAd2ID = "1000004909";
    public static final String FullAdID = "1000004902";
    /**
     * There are three interstitial slots: the first is used after a finished game or a return
     * home, the second on entering a game, and the third on a return to the foreground.
     */
    public static final String InterstitialAdID = "1000004908";
    public static final String InterstitialAd2ID = "1000004911";
    public static final String InterstitialAd3ID = "1000004912";
    public static final String RewardID = "1000004907";
}
