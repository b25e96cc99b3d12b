package com.garrivo.utsavone.starutsav;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.garrivo.utsavone.starutsav.Ads.MyApplication;
import com.sun.net.httpserver.HttpsServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.stream.Stream;

import jsonhost.JsonHost;

import org.junit.AfterClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * What the tests share: the JSON host on the sample data with some files written over it (each
 * class's own, served from before its first app is created to after its last test), and the
 * waits for the network and the screens' 2-second delays.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static HttpsServer host;

    /**
     * Serves stubs/data with each (request path, content) pair written over it.
     */
    public static void serve(String... pathsAndContents) throws Exception {
        // Each class gets its own copy, so the files written over it never change stubs/data.
        Path folder = Files.createTempDirectory("jsonhost");
        try (Stream<Path> files = Files.walk(Path.of("stubs/data"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path copy = folder.resolve(Path.of("stubs/data").relativize(file).toString());
                // Files.walk gives a directory before its contents, so every folder exists before
                // a file is copied into it.
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(file, copy, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // Arguments come in (path, content) pairs, and an odd count throws. Files.writeString
        // creates no folders, so each path's folder must already be in stubs/data.
        for (int i = 0; i < pathsAndContents.length; i += 2) {
            Files.writeString(folder.resolve(pathsAndContents[i]), pathsAndContents[i + 1]);
        }
        // JsonHost reads this field, so it must be set before start.
        JsonHost.folder = folder.toFile();
        host = JsonHost.start();
    }

    @AfterClass
    public static void stopServing() {
        host.stop(0);
    }

    /**
     * Values go into the JSON unescaped, so they must hold no quotes or backslashes.
     */
    public static String config(String network, String interstitialId, String appOpenId) {
        return "{\"ADS\": {\"NetworkAd\": \"" + network + "\", \"AppOpen_id\": \"" + appOpenId + "\", \"Banner_id\": \"banner-1\","
                + " \"Banner_idf\": \"banner-f-1\", \"Interstitial_id\": \"" + interstitialId + "\", \"Interstitial_idf\": \"interstitial-f-1\","
                + " \"Nativeads_id\": \"native-1\", \"Nativeads_idf\": \"native-f-1\", \"Nativebannerads_idf\": \"native-banner-f-1\"}}";
    }

    public MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Volley's and Glide's answers reach the main Looper from their own threads.
     */
    public static void letNetworkAnswer() throws InterruptedException {
        // 15 steps of 100 ms give about 1.5 s of wall time. Each step idles the main Looper, so
        // callbacks posted from worker threads run. A slower answer is missed.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Clicks a forward control: nothing opens before the 2-second progress dialog is over.
     */
    public static Intent next(Activity activity, int control) {
        activity.findViewById(control).performClick();
        // Null here shows that the click alone opens nothing before the delay.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    public static boolean logged(String tag, String message) {
        // This is a prefix match, so a message with more text after it still counts.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith(message));
    }
}
