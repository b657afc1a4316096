// Stand-in for the HN ad SDK's ad loader. A request asks for the phone permission through
// PermissionCallback; ၯ stands in for the ad network.
package com.hn.union.ad.sdk.pri.core;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hn.union.ad.sdk.Ut;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.IHNAdListener;

public class u1080 {
    private final Activity activity;
    final HNAdType ᝃ;
    final IHNAdListener ष;
    final Handler 䍫 = new Handler(Looper.getMainLooper());
    /** The splash countdown: the splash is dismissed 3 s after it starts. */
    final Runnable ዼ;
    private String slotKey;

    public u1080(Activity activity, HNAdType type, IHNAdListener listener) {
        this.activity = activity;
        this.ᝃ = type;
        this.ष = listener;
        this.ዼ = HNAdType.SPLASH == type ? () -> 䍫.postDelayed(listener::onAdDismissed, 3000) : null;
    }

    public void request(String slotKey, String extra) {
        this.slotKey = slotKey;
        PermissionCallback callback = new PermissionCallback(this, slotKey, extra);
        if (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionReqSuccess();
        } else {
            callback.onPermissionReqFail();
        }
    }

    /** True when the request has no slot key and takes its ad type's default slot. */
    boolean ष() {
        return TextUtils.isEmpty(slotKey);
    }

    static String access$5100(u1080 owner, HNAdType type) {
        return "default_" + type.name().toLowerCase();
    }

    String ᝃ(String slotKey) {
        return slotKey;
    }

    /** The ad network: extra is "load" or "show"; a shown full-screen ad is dismissed at once. */
    void ၯ(String slotId, String extra) {
        Ut.logI("HN ad " + extra + ": " + ᝃ + " " + slotId);
        if (null == ष) {
            return;
        }
        ष.onAdReady();
        if (!"show".equals(extra)) {
            return;
        }
        ष.onAdShow();
        if (HNAdType.REWARD_VIDEO == ᝃ) {
            ष.onAdReward();
        }
        if (HNAdType.INTERSTITIAL == ᝃ || HNAdType.FULL_VIDEO == ᝃ || HNAdType.REWARD_VIDEO == ᝃ) {
            ष.onAdDismissed();
        }
    }
}
