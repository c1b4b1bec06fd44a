/*
 * Runs a Video through one init-and-show cycle under Robolectric and prints every log line, so a
 * placement's events can be watched by hand.
 */
package com.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Plays the game's part: mvn -q test -Dtest=VideoExample -DposId=<placement>
@RunWith(RobolectricTestRunner.class)
public class VideoExample {
    @Test
    public void play() {
        ShadowLog.stream = System.out;
        Video video = new Video();
        // Without -DposId the id is empty, and the ad stub then reports a failed load.
        video.Init(Robolectric.buildActivity(Activity.class).setup().get(), System.getProperty("posId", ""));
        // Idling the main looper lets the stub's posted load answer arrive before IsEnable is
        // asked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        if (video.IsEnable())
            video.Show();
        // showAd also answers through a posted task, so this idle lets its events reach Unity's
        // log.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
