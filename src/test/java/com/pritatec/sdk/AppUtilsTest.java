/*
 * Robolectric tests check AppUtils's ad and Unity helpers through what they leave behind: the
 * latest toast, and the last log line under a tag from middleClass or UnityPlayer. The reward
 * outcome comes from the static middleClass.isPlayFinish flag, which several tests set to false,
 * so setUp must reset it before each test.
 */
package com.pritatec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import a.b.c.middleClass;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private ActivityController<Activity> controller;

    @Before
    public void setUp() {
        // setup() creates, starts and resumes the activity, so each test begins with a resumed
        // activity.
        controller = Robolectric.buildActivity(Activity.class).setup();
        middleClass.isPlayFinish = true;
    }

    /**
     * Takes the newest entry for the tag; with no entry for that tag, get(-1) throws.
     */
    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void rewardedVideoCallsBackWithWhetherItWasWatched() {
        List<Boolean> results = new ArrayList<>();
        AppUtils.showRewardedVideo(results::add);
        assertEquals("激励成功", ShadowToast.getTextOfLatestToast());
        middleClass.isPlayFinish = false;
        AppUtils.showRewardedVideo(results::add);
        assertEquals("激励失败", ShadowToast.getTextOfLatestToast());
        // The callback gets one result per call, in call order: watched, then not watched.
        assertEquals(List.of(true, false), results);
    }

    @Test
    public void unityFormSendsMessageWithResultSuffix() {
        AppUtils.showRewardedVideo("Player", "OnReward", "reward");
        // Watched gives the suffix _1 and not watched gives _0, so "reward" becomes "reward_1" and
        // then "reward_0".
        assertEquals("Player.OnReward(reward_1)", lastLog("UnityPlayer"));
        middleClass.isPlayFinish = false;
        AppUtils.showRewardedVideo("Player", "OnReward", "reward");
        assertEquals("Player.OnReward(reward_0)", lastLog("UnityPlayer"));
    }

    @Test
    public void interstitialShowsToastAndReachesAdLayer() {
        AppUtils.showInterisitial();
        assertEquals("展示插屏", ShadowToast.getTextOfLatestToast());
        assertEquals("InsertAD(false)", lastLog("middleClass"));
    }

    @Test
    public void currentActivityIsTheResumedOne() {
        // Once the only activity is destroyed, no current activity is reported, yet a rewarded
        // video still reports its result.
        controller.pause().stop().destroy();
        assertNull(AppUtils.getCurrentActivity());
        List<Boolean> results = new ArrayList<>();
        AppUtils.showRewardedVideo(results::add);
        assertEquals(List.of(true), results);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, AppUtils.getCurrentActivity());
        AppUtils.showToast("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logJoinsArgumentsAtErrorLevel() {
        AppUtils.Log("a", 1);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("AppUtils").get(0);
        // Each argument is followed by "-", so ("a", 1) gives "a-1-".
        assertEquals("a-1-", item.msg);
        assertEquals(android.util.Log.ERROR, item.type);
    }
}
