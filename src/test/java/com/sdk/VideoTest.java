/*
 * Checks Video's load, show, error and retry timing by reading two logs: messages sent to Unity,
 * and Sdk lines that mark each finished load. The ad stub posts its answers to the main looper, so
 * each test advances that looper by set amounts and asserts between steps.
 */
package com.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    final Video video = new Video();

    void start(String posId) {
        // The activity is built but never set up; the stubs ignore it.
        video.Init(Robolectric.buildActivity(Activity.class).get(), posId);
        // Runs the load that Init posted, so tests start with one ad loaded, or one error for an
        // empty id.
        idle(100);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static List<String> game() {
        // Messages the Unity stub logged, in the order they were sent.
        return ShadowLog.getLogsForTag("Unity").stream().map(log -> log.msg).toList();
    }

    static long adsLoaded() {
        // Each successful load logs exactly this line, so the count is the number of loads.
        return ShadowLog.getLogsForTag("Sdk").stream().filter(log -> log.msg.equals("Video|onReady")).count();
    }

    @Test
    public void initLoadsAnAd() {
        start("p1");
        // Nine more seconds bring no second load while the ad sits unused.
        idle(9000);
        assertEquals(1, adsLoaded());
        assertTrue(video.IsEnable());
    }

    @Test
    public void showPlaysTheReadyAdToTheEnd() {
        start("p1");
        video.Show();
        idle(10);
        // The stub posts start, completion and close in one task, so ten milliseconds is enough.
        assertEquals(List.of("Manager.Callback(Video|Show)", "Manager.Callback(Video|Complete)"), game());
        // After a show, the next ad arrives only after this second of idling.
        assertFalse(video.IsEnable());
        idle(1000);
        assertTrue(video.IsEnable());
    }

    @Test
    public void failedLoadTellsTheGameAndRetriesAfterThirtySeconds() {
        start("");
        assertEquals(List.of("Manager.Callback(Video|Error)"), game());
        idle(29800);
        // At 29.9 seconds there is still no retry.
        assertEquals(1, game().size());
        idle(200);
        // The retry at 30 seconds fails again, giving a second Error.
        assertEquals(2, game().size());
        assertFalse(video.IsEnable());
    }

    @Test
    public void closeTellsTheGameAndLoadsAfterASecond() {
        start("p1");
        // Events are fired straight on the listener, so rewardVideoAd and its listener must stay
        // reachable from this package.
        video.rewardVideoAd.listener.onVideoClose(3);
        assertEquals(List.of("Manager.Callback(Video|Close)"), game());
        idle(990);
        // The reload falls between 990 and 1010 ms.
        assertEquals(1, adsLoaded());
        idle(20);
        assertEquals(2, adsLoaded());
    }

    @Test
    public void netErrorTellsTheGameAndLoadsAfterFiveSeconds() {
        start("p1");
        video.rewardVideoAd.listener.onNetError("offline");
        assertEquals(List.of("Manager.Callback(Video|Error)"), game());
        idle(4950);
        assertEquals(1, adsLoaded());
        idle(100);
        assertEquals(2, adsLoaded());
    }

    @Test
    public void frequencyLimitWaitsAMinute() {
        start("p1");
        video.rewardVideoAd.listener.onFrequency();
        idle(59900);
        assertEquals(1, adsLoaded());
        // A frequency limit sends nothing to the game; the reload comes between 59.9 and 60.1
        // seconds.
        assertEquals(List.of(), game());
        idle(200);
        assertEquals(2, adsLoaded());
    }
}
