/*
 * Runs the whole app under Robolectric. It starts the shared test backend and builds
 * SplashActivity. It then repeatedly builds whichever activity the current screen starts, printing
 * each class name. When no screen starts another within TestBackend's wait, the last one's decor
 * view is drawn into a bitmap and saved as a PNG under target.
 */
package com.ralririo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ralririo.app.BaseApplication;
import com.ralririo.bclp.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * README's start command (not one of the tests): the backend stand-in, then the app launched from
 * SplashActivity as Android would, following each screen it starts. Prints every screen it reaches
 * and draws the last one to target/last-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        System.out.println("backend stand-in: " + TestBackend.get().url());
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("screen: " + screen.getClass().getName());
        // awaitStarted returns null once its wait ends without a started intent, which ends the
        // loop; a chain of screens that keep starting others keeps it going.
        for (Intent next = TestBackend.awaitStarted(screen); next != null; next = TestBackend.awaitStarted(screen)) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("screen: " + type.getName());
        }
        View root = screen.getWindow().getDecorView();
        // A view that has not been laid out reports 0 width or height, and createBitmap rejects a
        // zero dimension, so each is raised to at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, since FileOutputStream does not create missing
        // directories.
        try (FileOutputStream out = new FileOutputStream("target/last-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("last screen drawn to target/last-screen.png");
    }
}
