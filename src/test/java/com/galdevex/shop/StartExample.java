package com.galdevex.shop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.galdevex.shop.activity.GuideActivity;
import com.galdevex.shop.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: the server stand-in up, the app pointed at it, SplashActivity launched under
 * Robolectric (the host) with JumperApplication, and the activities the app starts followed until
 * it settles on its first real screen (on a first run that is the guide, whose button leads on).
 * Prints that screen's name and visible texts and saves target/screens/start.png.
 * Run: mvn -B test -Dtest=StartExample
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends ShopTestBase {
    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Follows each start until none comes within a second; the guide's button starts the next
        // screen, which the next round picks up.
        for (Activity next; (next = followStartedActivity()) != null; ) {
            activity = next;
            if (activity instanceof GuideActivity) {
                clickText(activity, "立即体验");
            }
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        System.out.println("Texts: " + visibleTexts(activity));
        saveScreenshot(activity.getWindow().getDecorView(), new File("target/screens/start.png"));
    }

    static void saveScreenshot(View root, File file) throws Exception {
        // Laid out at a fixed 1080 x 1920 so the picture has that size whatever size the window
        // had.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // Gives real pixels only under the NATIVE graphics mode set on the class.
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
