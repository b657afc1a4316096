/*
 * Unity game activity that turns string events from native game code into ad actions and forwards
 * every lifecycle callback to the union SDK. Strings arrive through onJniCall, are queued on a
 * main-thread handler, and are dispatched by callJava to the BusinessAd singleton. A reward earned
 * in a rewarded video is held in an atomic flag and passed to native code on the next incoming
 * call. The back key opens the SDK quit dialog.
 */
package com.oo;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;

import java.util.concurrent.atomic.AtomicBoolean;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.hnu.pub.HNCUnionSDK;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.unity3d.player.UnityPlayerActivity;
import com.galrarex.main.AdsParams;
import com.galrarex.main.BusinessAd;

public class YdActivity extends UnityPlayerActivity {
    /**
     * Set true by onPause and cleared at the end of onResume. It is therefore true inside onResume
     * only after a pause, never on the first resume after creation.
     */
    public boolean bPause = false;
    // 处理jni消息
    static final int HANDLER_MSG_CALLJAVA = 1000;
    /**
     * Bound to the main looper, so callJava and every ad call it makes run on the UI thread,
     * whatever thread onJniCall was called from.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HANDLER_MSG_CALLJAVA) {
                callJava((String) msg.obj);
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Written by the reward listener in callJava and consumed with getAndSet in onJniCall, so each
     * reward reaches native code once.
     */
    private final AtomicBoolean isRewarded = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        //注册java回调函数
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                registerUnityHook();
            }
        }, 1000);
        registerCallBack(this);

        //广告相关
        BusinessAd.getInstance().init(this);

        //游戏启动加载激励视频
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                BusinessAd.getInstance().loadRewardVideoAd();
            }
        }, 1000);

        // Posted with a 500 ms delay, so the banner and the optional feed icon are requested
        // before the rewarded video starts loading at 1000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                BusinessAd.getInstance().showBannerAd();
                if (BusinessAd.getInstance().isShowFeedIconAd()) {
                    BusinessAd.getInstance().showFeedIcon();
                }
            }
        }, 500);
    }

    //游戏内 广播回调java方法
    public void onJniCall(final String str) {
        // The flag is checked before the message is queued, so OnRewarded runs on the caller's
        // thread. For example, once a reward sets the flag, the next call triggers OnRewarded
        // once, whatever its string, and later calls do not.
        if (isRewarded.getAndSet(false)) {
            OnRewarded();
        }
        Message msg = new Message();
        msg.what = HANDLER_MSG_CALLJAVA;
        msg.obj = str;
        handler.sendMessage(msg);
    }

    private void callJava(String str) {
        // Every string except OnTick is logged. Strings that match no branch below are ignored.
        if (!str.equals("OnTick"))
            Log.i("galrarex", "callJava: " + str);

        if (str.equals("InGame")) {
            InGame();
        } else if (str.equals("BackHome")) {
            BackHome();
        } else if (str.equals("GameFinish")) {
            GameFinish();
        } else if (str.equals("HideFeedAD")) {
            BusinessAd.getInstance().hideFeedAd();
            BusinessAd.getInstance().hideFeedAd2();
        } else if (str.equals("ShowReward")) {
            // Only onAdReward acts. It sets the flag, so the reward is delivered to native code on
            // the next onJniCall rather than immediately.
            BusinessAd.getInstance().showRewardVideoAd(new IHNAdListener() {
                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {

                }

                @Override
                public void onAdReady() {

                }

                @Override
                public void onAdClick() {

                }

                @Override
                public void onAdDismissed() {

                }

                @Override
                public void onAdReward() {
                    isRewarded.set(true);
                }
            });
        }
    }

    private void GameFinish() {

        // Either a full-screen video or the first interstitial is shown, never both. The feed ad
        // check is separate from that choice.
        if (BusinessAd.getInstance().isShowFullAd())
            BusinessAd.getInstance().showFullVideoAd();
        else
            BusinessAd.getInstance().showInterstitialAd(AdsParams.InterstitialAdID);

        if (BusinessAd.getInstance().isShowFeedAd()) {
            BusinessAd.getInstance().showFeedAd(AdsParams.FeedAd1ID);
        }
    }

    private void BackHome() {
        if (BusinessAd.getInstance().isShowFullAd())
            BusinessAd.getInstance().showFullVideoAd();
        else
            BusinessAd.getInstance().showInterstitialAd(AdsParams.InterstitialAdID);

        // Uses the same choice as GameFinish, but with the second feed slot, and the banner is
        // always requested afterwards.
        if (BusinessAd.getInstance().isShowFeedAd2()) {
            BusinessAd.getInstance().showFeedAd2(AdsParams.FeedAd2ID);
        }

        BusinessAd.getInstance().showBannerAd();
    }

    private void InGame() {
        // The interstitial depends on a flag, while the second feed ad and the second banner are
        // requested on every InGame event without a check.
        if (BusinessAd.getInstance().isShowInter2Ad())
            BusinessAd.getInstance().showInterstitialAd2(AdsParams.InterstitialAd2ID, null);
        BusinessAd.getInstance().showFeedAd2(AdsParams.FeedAd2ID);
        BusinessAd.getInstance().showBannerAd2();
    }

    @Override
    protected void onStart() {
        super.onStart();
        HNCUnionSDK.onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        HNCUnionSDK.onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The foreground interstitial needs both a prior onPause and getGameLogin() returning
        // true. With bPause false, as on the first resume, it is skipped.
        if (bPause && BusinessAd.getInstance().getGameLogin()) {
            Log.i("galrarex", "进入前台");

            if (BusinessAd.getInstance().isShowBackInter3Ad())
                BusinessAd.getInstance().showInterstitialAd(AdsParams.InterstitialAd3ID);
        }

        bPause = false;
        HNCUnionSDK.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bPause = true;
        HNCUnionSDK.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        HNCUnionSDK.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HNCUnionSDK.onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        HNCUnionSDK.onNewIntent(this, intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        HNCUnionSDK.onConfigurationChanged(this, newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HNCUnionSDK.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        HNCUnionSDK.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // This reward video has a null listener, so it never sets isRewarded. The quit dialog
            // is requested right after it.
            if (BusinessAd.getInstance().isShowBackRewardAd())
                BusinessAd.getInstance().showRewardVideoAd(null);

            HNCUnionSDK.quit(YdActivity.this, new IHNQuitResultListener() {
                @Override
                public void onQuit() {
                    YdActivity.this.finish();
                    // On quit the activity is finished and the process is then killed. onCancel
                    // does nothing, so the game keeps running.
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }

                @Override
                public void onCancel() {
                }
            });

            // Only the back key press is consumed here. Its release and all other keys go to the
            // Unity activity.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public native String registerUnityHook();//注册回调方法

    public native void registerCallBack(Object obj);//注册回调函数

    private native void OnRewarded();

}
