package com.garrivo.utsavone.starutsav;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.sun.net.httpserver.HttpsServer;

import java.io.FileOutputStream;

import jsonhost.JsonHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's run command, mvn -q test -Dtest=RunApp: does the host's part and no more. It serves
 * the JSON hosts from stubs/data (or the folder -Djsonhost.folder names), starts the launcher,
 * lets the network answer, prints the ids and texts the screen shows and saves a screenshot as
 * target/SkipActivity.png. Plain mvn test leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    public static HttpsServer host;

    @BeforeClass
    public static void startHost() throws Exception {
        // Nothing is written over the data. The folder is whatever JsonHost starts with.
        host = JsonHost.start();
    }

    @AfterClass
    public static void stopHost() {
        host.stop(0);
    }

    @Test
    public void run() throws Exception {
        // Android creates the manifest's providers before the first activity; Robolectric doesn't.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.garrivo.utsavone.starutsav.lifecycle-process");
        // The ad config arrives while the app starts, as a device's start takes that long.
        letNetworkAnswer();
        // setup runs create, start and resume, so the screen is laid out and measured.
        SkipActivity activity = Robolectric.buildActivity(SkipActivity.class).setup().get();
        letNetworkAnswer();
        View screen = activity.getWindow().getDecorView();
        System.out.println("SkipActivity:");
        print(screen, "  ");
        // A dialog has its own window. It is printed separately and does not appear in the
        // screenshot.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog over it:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        // Real pixels need GraphicsMode NATIVE. The size is the decor view's after layout.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/SkipActivity.png")) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/SkipActivity.png");
    }

    /**
     * Volley's and Glide's answers reach the main Looper from their own threads.
     */
    public static void letNetworkAnswer() throws InterruptedException {
        // 20 steps of 100 ms give about 2 s, longer than the tests' 1.5 s, so the slower start-up
        // answers arrive.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
    }

    public static void print(View view, String indent) {
        // Invisible and gone views are left out, along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            // Only the entry name is added, without the package or type.
            line += " " + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println(indent + line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
