/*
 * Gives the game screen one shared object for its HN ads and switches, kept as a single static
 * instance. init must run first: it stores the activity that every show and load call passes on to
 * HNAdMgr, and starts the channel login, whose success callback sets gameLogin. Each isShow check
 * reads one online parameter and is true only when that value is exactly "1". Show calls go
 * through one private helper; only the reward video and the second interstitial pass a listener,
 * and hide calls need no activity.
 */
package com.galrarex.main;

import android.app.Activity;

import com.hn.union.ad.sdk.api.HNAdMgr;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.hnu.pub.HNCUnionSDK;

/**
 * The game screen's ads. Each goes to the HN ad SDK with AdsParams' slot ids; each switch is an
 * online parameter of the HN union SDK, on when it is "1".
 */
public class BusinessAd {
    /**
     * Created eagerly, so every caller shares the one activity and login flag below.
     */
    private static final BusinessAd instance = new BusinessAd();
    private Activity activity;
    /**
     * Stays false until the SDK runs the login callback; nothing in this class sets it back.
     */
    private boolean gameLogin = false;

    public static BusinessAd getInstance() {
        return instance;
    }

    // 渠道登录
    public void init(Activity activity) {
        this.activity = activity;
        HNCUnionSDK.login(activity, new Runnable() {
            @Override
            public void run() {
                gameLogin = true;
            }
        });
    }

    public boolean getGameLogin() {
        return gameLogin;
    }

    private boolean isOn(String key) {
        // The constant goes first so that a parameter the SDK returns as null gives false without
        // an exception: "1" gives true, while "0", "true" or null give false.
        return "1".equals(HNCUnionSDK.getOnlineParam(key));
    }

    public boolean isShowFeedIconAd() {
        return isOn("feed_icon");
    }

    public boolean isShowFeedAd() {
        return isOn("feed1");
    }

    public boolean isShowFeedAd2() {
        return isOn("feed2");
    }

    public boolean isShowFullAd() {
        return isOn("full_video");
    }

    public boolean isShowInter2Ad() {
        return isOn("inter2");
    }

    public boolean isShowBackInter3Ad() {
        return isOn("back_inter3");
    }

    public boolean isShowBackRewardAd() {
        return isOn("back_reward");
    }

    private void show(HNAdType type, String slotId, IHNAdListener listener) {
        HNAdMgr.show(activity, type, slotId, listener);
    }

    /**
     * Loads without a listener; showRewardVideoAd later shows the same RewardID slot.
     */
    public void loadRewardVideoAd() {
        HNAdMgr.load(activity, HNAdType.REWARD_VIDEO, AdsParams.RewardID);
    }

    public void showRewardVideoAd(IHNAdListener listener) {
        show(HNAdType.REWARD_VIDEO, AdsParams.RewardID, listener);
    }

    public void showBannerAd() {
        show(HNAdType.BANNER, AdsParams.Banner1ID, null);
    }

    public void showBannerAd2() {
        show(HNAdType.BANNER, AdsParams.Banner2ID, null);
    }

    public void showFeedIcon() {
        show(HNAdType.FEED_ICON, AdsParams.FeedAdIconID, null);
    }

    /**
     * showFeedAd and showFeedAd2 do the same thing with the slot the caller gives, but hideFeedAd
     * and hideFeedAd2 reach only FeedAd1ID and FeedAd2ID. A feed shown under any other slot id is
     * not hidden by them.
     */
    public void showFeedAd(String slotId) {
        show(HNAdType.FEED, slotId, null);
    }

    public void showFeedAd2(String slotId) {
        show(HNAdType.FEED, slotId, null);
    }

    public void hideFeedAd() {
        HNAdMgr.hide(HNAdType.FEED, AdsParams.FeedAd1ID);
    }

    public void hideFeedAd2() {
        HNAdMgr.hide(HNAdType.FEED, AdsParams.FeedAd2ID);
    }

    public void showFullVideoAd() {
        show(HNAdType.FULL_VIDEO, AdsParams.FullAdID, null);
    }

    public void showInterstitialAd(String slotId) {
        show(HNAdType.INTERSTITIAL, slotId, null);
    }

    /**
     * The only interstitial call that hands the caller's listener to the SDK.
     */
    public void showInterstitialAd2(String slotId, IHNAdListener listener) {
        show(HNAdType.INTERSTITIAL, slotId, listener);
    }
}
