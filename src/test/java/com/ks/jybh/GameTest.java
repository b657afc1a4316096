/*
 * Drives the app through GameHost's launch, open and step helpers and checks the lines it logs.
 * Tests turn on ad switches by setting system properties under the switch names, before or between
 * steps, and switchesOff clears them afterwards. Each step starts from a cleared log, so an
 * assertEquals list must match exactly that step's lines in their order. containsAll is used where
 * only presence matters.
 */
package com.ks.jybh;

import static com.galrarex.main.AdsParams.*;
import static com.ks.jybh.GameHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Process;

import com.galrarex.main.GameSplashActivity;
import com.oo.YdActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

/** The game shell through the launcher and YdActivity, as GameHost runs them. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Set by startGame or by a test itself; each test gets a fresh one.
     */
    private ActivityController<YdActivity> game;

    /**
     * System properties last for the whole JVM, so without this a switch turned on in one test
     * would still be on in the tests that run after it.
     */
    @After
    public void switchesOff() {
        for (String key : "feed_icon feed1 feed2 full_video inter2 back_inter3 back_reward".split(" ")) {
            System.clearProperty(key);
        }
    }

    /**
     * Grants the phone permission, then waits 1 s so the start-up banner, icon and reward-video
     * load have all run before any step.
     */
    private void startGame() throws Exception {
        game = openGame(launch(true));
        idle(1000);
    }

    /** Runs one step and returns what it logged, the callJava line left out. */
    private List<String> step(String step) {
        // Clearing first keeps the lines from start-up and earlier steps out of the list that is
        // returned.
        ShadowLog.clear();
        GameHost.step(game, step);
        return logs().stream().filter(msg -> !msg.startsWith("callJava")).toList();
    }

    /**
     * Builds the exact line the ad stub logs for a show; for example, ad("BANNER", Banner1ID)
     * gives "HN ad show: BANNER " followed by that id.
     */
    private static String ad(String type, String slotId) {
        return "HN ad show: " + type + " " + slotId;
    }

    /**
     * Checks both that YdActivity was the next activity started and that the splash closed itself.
     */
    private static void assertOpensGame(Activity splash) {
        assertEquals(YdActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launcherShowsSplashAdThenOpensGame() throws Exception {
        Activity splash = launch(true);
        assertTrue(splash instanceof GameSplashActivity);
        assertTrue(logs().containsAll(List.of(ad("SPLASH", SplashID), "splash onAdShow", "splash onAdDismissed")));
        assertOpensGame(splash);
    }

    @Test
    public void refusedPermissionFailsSplashWith103AndStillOpensGame() throws Exception {
        // A denied READ_PHONE_STATE makes the ad request take its failure path, so no splash show
        // is logged, and the error is expected to carry code 103.
        Activity splash = launch(false);
        assertFalse(logs().contains(ad("SPLASH", SplashID)));
        assertTrue(logs().stream().anyMatch(msg -> msg.startsWith("splash onAdFailed: HNAdError{code=103")));
        assertOpensGame(splash);
    }

    @Test
    public void gameStartLogsInThenShowsBannerAndIconThenLoadsRewardVideo() throws Exception {
        System.setProperty("feed_icon", "1");
        game = openGame(launch(true));
        assertTrue(logs().containsAll(List.of("login", "registerCallBack")));
        // Checks the start-up timing: at 500 ms the banner and icon are shown but the Unity hook
        // is not yet registered, and by 1000 ms the hook and the reward-video load have both
        // happened.
        idle(500);
        assertTrue(logs().containsAll(List.of(ad("BANNER", Banner1ID), ad("FEED_ICON", FeedAdIconID))));
        assertFalse(logs().contains("registerUnityHook"));
        idle(500);
        assertTrue(logs().containsAll(List.of("registerUnityHook", "HN ad load: REWARD_VIDEO " + RewardID)));
    }

    @Test
    public void inGameShowsInterstitial2OnlyWhenOn() throws Exception {
        startGame();
        // With inter2 off, InGame shows feed 2 and then banner 2; once it is on, the first line is
        // the second interstitial.
        assertEquals(List.of(ad("FEED", FeedAd2ID), ad("BANNER", Banner2ID)), step("InGame"));
        System.setProperty("inter2", "1");
        assertEquals(ad("INTERSTITIAL", InterstitialAd2ID), step("InGame").get(0));
    }

    @Test
    public void backHomeShowsInterstitialOrFullVideoAndFeed2WhenOn() throws Exception {
        startGame();
        assertEquals(List.of(ad("INTERSTITIAL", InterstitialAdID), ad("BANNER", Banner1ID)), step("BackHome"));
        System.setProperty("full_video", "1");
        System.setProperty("feed2", "1");
        assertEquals(List.of(ad("FULL_VIDEO", FullAdID), ad("FEED", FeedAd2ID), ad("BANNER", Banner1ID)), step("BackHome"));
    }

    @Test
    public void gameFinishShowsInterstitialOrFullVideoAndFeed1WhenOn() throws Exception {
        startGame();
        assertEquals(List.of(ad("INTERSTITIAL", InterstitialAdID)), step("GameFinish"));
        System.setProperty("full_video", "1");
        System.setProperty("feed1", "1");
        assertEquals(List.of(ad("FULL_VIDEO", FullAdID), ad("FEED", FeedAd1ID)), step("GameFinish"));
    }

    @Test
    public void hideFeedHidesBothFeeds() throws Exception {
        startGame();
        assertEquals(List.of("HN ad hide: FEED " + FeedAd1ID, "HN ad hide: FEED " + FeedAd2ID), step("HideFeedAD"));
    }

    @Test
    public void rewardReachesGameOnceOnNextCommand() throws Exception {
        startGame();
        // The reward is granted during ShowReward, but OnRewarded is only logged on the next
        // command, and a later OnTick logs nothing more.
        assertEquals(List.of(ad("REWARD_VIDEO", RewardID)), step("ShowReward"));
        assertEquals(List.of("OnRewarded"), step("OnTick"));
        assertEquals(List.of(), step("OnTick"));
    }

    @Test
    public void otherCommandsAreIgnoredAndOnTickIsNotLogged() throws Exception {
        startGame();
        // Commands are matched by case, so "ingame" does nothing.
        assertEquals(List.of(), step("ingame"));
        assertEquals(List.of(), step("Unknown"));
        // Calls GameHost.step directly because the local step helper would filter out the callJava
        // lines this assertion looks for.
        GameHost.step(game, "OnTick");
        assertFalse(logs().contains("callJava: OnTick"));
    }

    @Test
    public void backToForegroundShowsInterstitial3WhenOnButNotOnFirstResume() throws Exception {
        System.setProperty("back_inter3", "1");
        startGame();
        // Start-up resume does not count as a return to the foreground.
        assertFalse(logs().contains(ad("INTERSTITIAL", InterstitialAd3ID)));
        assertTrue(step("Home").contains(ad("INTERSTITIAL", InterstitialAd3ID)));
        // Clearing the switch mid-test takes effect at the next Home step.
        System.clearProperty("back_inter3");
        assertFalse(step("Home").contains(ad("INTERSTITIAL", InterstitialAd3ID)));
    }

    @Test
    public void backShowsRewardVideoWithoutRewardAndQuitDialog() throws Exception {
        System.setProperty("back_reward", "1");
        startGame();
        assertEquals(List.of(ad("REWARD_VIDEO", RewardID), "quit dialog"), step("Back"));
        step("Cancel");
        // The reward video that Back showed gives the game no OnRewarded.
        assertEquals(List.of(), step("OnTick"));
        assertFalse(game.get().isFinishing());
        step("Back");
        step("Quit");
        assertTrue(game.get().isFinishing());
        // Quit ends with System.exit(0), which GameHost catches and records, and with the process
        // being killed.
        assertEquals(Integer.valueOf(0), exitStatus);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void lifecycleReachesUnionSdk() throws Exception {
        startGame();
        ShadowLog.clear();
        // The order of these calls sets the order of the list expected below, which counts only
        // lines logged under the HNCUnionSDK tag.
        game.pause().stop().restart().resume().newIntent(new Intent());
        game.get().onConfigurationChanged(new Configuration());
        shadowOf(game.get()).callOnActivityResult(1, Activity.RESULT_OK, null);
        game.get().onRequestPermissionsResult(1, new String[0], new int[0]);
        game.destroy();
        assertEquals(List.of("onPause", "onStop", "onRestart", "onStart", "onResume", "onNewIntent", "onConfigurationChanged",
                "onActivityResult", "onRequestPermissionsResult", "onDestroy"), ShadowLog.getLogsForTag("HNCUnionSDK").stream().map(item -> item.msg).toList());
    }
}
