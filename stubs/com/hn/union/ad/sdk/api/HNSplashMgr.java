// Stand-in for the HN ad SDK's splash manager. When the splash ad is dismissed or fails, the entry
// class opens by its name and the splash finishes.
package com.hn.union.ad.sdk.api;

import android.content.Intent;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.pri.core.u1080;

public class HNSplashMgr implements IHNAdListener {
    private static final HNSplashMgr instance = new HNSplashMgr();
    HNSplashActivity activity;
    private IHNAdListener listener;
    private String entryClsNm;

    public static HNSplashMgr getInstance() {
        return instance;
    }

    public void createSplash(IHNAdListener listener) {
        this.listener = listener;
    }

    public void setSplashEntryClsNm(String entryClsNm) {
        this.entryClsNm = entryClsNm;
    }

    public void showSplash(String slotId) {
        new u1080(activity, HNAdType.SPLASH, this).request(slotId, "show");
    }

    private void enterGame() {
        activity.startActivity(new Intent().setClassName(activity, entryClsNm));
        activity.finish();
    }

    @Override
    public void onAdShow() {
        listener.onAdShow();
    }

    @Override
    public void onAdFailed(HNAdError hnAdError) {
        listener.onAdFailed(hnAdError);
        enterGame();
    }

    @Override
    public void onAdReady() {
        listener.onAdReady();
    }

    @Override
    public void onAdClick() {
        listener.onAdClick();
    }

    @Override
    public void onAdDismissed() {
        listener.onAdDismissed();
        enterGame();
    }

    @Override
    public void onAdReward() {
        listener.onAdReward();
    }
}
