// Stand-in for the HN ad SDK's ad API: each ad is requested through u1080; hiding only logs.
package com.hn.union.ad.sdk.api;

import android.app.Activity;

import com.hn.union.ad.sdk.Ut;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.pri.core.u1080;

public class HNAdMgr {
    public static void show(Activity activity, HNAdType type, String slotId, IHNAdListener listener) {
        new u1080(activity, type, listener).request(slotId, "show");
    }

    public static void load(Activity activity, HNAdType type, String slotId) {
        new u1080(activity, type, null).request(slotId, "load");
    }

    public static void hide(HNAdType type, String slotId) {
        Ut.logI("HN ad hide: " + type + " " + slotId);
    }
}
