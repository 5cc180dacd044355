package com.obmetia.chengchuan.jyjd;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.obmetia.chengchuan.jyjd.ui.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start example (README): the stand-in shop server, then the app as the launcher starts it: LauncherActivity,
 * the consent dialog accepted, MainActivity's home tab filled from the server. Prints what the screen shows and saves
 * a picture of it as target/start.png. Run with: mvn -B test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        LauncherActivity launcher = start(LauncherActivity.class);
        Dialog consent = dialog();
        System.out.println("启动页: " + texts(screen(consent)));
        tap(screen(consent), "同意");
        // Accepting the consent finishes the launcher.
        waitFor(launcher::isFinishing);
        MainActivity main = next(MainActivity.class);
        View home = fragment(main, HomeFragment.class).getView();
        // Waits until the home tab has been filled from the server.
        waitText(home, "走进我们");
        System.out.println("首页: " + texts(home));
        View screen = screen(main);
        // A full-size bitmap of the root view. Drawing real pixels into it needs the native
        // graphics mode set on the class.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream creates no folders, so "target" has to exist already.
        try (FileOutputStream out = new FileOutputStream(new File("target", "start.png"))) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("截图: target/start.png");
    }
}
