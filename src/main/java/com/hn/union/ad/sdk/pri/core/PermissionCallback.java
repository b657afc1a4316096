/*
 * Permission result callback for one ad request. On failure it reports error 103 through owner.ष
 * when that field is non-null. On success it picks a slot id, makes the request, and for splash
 * ads then posts owner.ዼ to owner.䍫.
 */
package com.hn.union.ad.sdk.pri.core;

import com.hn.cc.un.u14d3;
import com.hn.union.ad.sdk.Ut;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;

/**
 * 权限回调
 */
class PermissionCallback implements u14d3 {
    final u1080 owner;

    final String slotKey;

    final String extra;

    PermissionCallback(u1080 loader, final String slotKey, final String extra) {
        this.owner = loader;
        this.slotKey = slotKey;
        this.extra = extra;
    }

    /*
     * 权限请求失败
     */
    @Override
    public void onPermissionReqFail() {
        // 请求权限失败，直接失败处理
        if (null != owner.ष) {
            // The message text is decoded at runtime by Ut.deCode, and error code 103 is passed
            // with it.
            owner.ष.onAdFailed(new HNAdError(103,
                    Ut.deCode("NiEuRYP45oz89Y3r0oDq84DZ54Dd3UmNytKNy9uC2MuA3/GC8c2C/+GD+OaM /PVEREQ=")));
        }
    }

    /*
     * 权限请求成功
     */
    @Override
    public void onPermissionReqSuccess() {
        // 权限请求成功，来请求广告
        String slotId = owner.ष()
                ? u1080.access$5100(owner, owner.ᝃ)
                : owner.ᝃ(slotKey);
        // slotKey is used only when owner.ष() is false, and extra is passed through unchanged. The
        // request is made before any splash runnable is posted.
        owner.ၯ(slotId, extra);

        // 开屏广告：有权限时开启倒计时
        if (HNAdType.SPLASH == owner.ᝃ) {
            // If either field is null, nothing is posted and only a log line is written.
            if (null != owner.䍫 && null != owner.ዼ) {
                Ut.logI("开屏倒计时开始");
                owner.䍫.post(owner.ዼ);
            } else {
                Ut.logI("开屏超时处理时，null == mHandler || null == mTimeCounterRunnable");
            }
        }
    }
}
