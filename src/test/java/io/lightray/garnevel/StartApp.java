/*
 * Launches MainActivity with a launcher intent one or more times, rerunning the Application's
 * onCreate between launches to repeat an app start. It then draws the final window into a PNG and
 * prints every visible, non-empty text in its view tree. The controller from each pass is kept so
 * the next pass can tear it down, and the last one is drawn, walked, then paused and stopped.
 */
package io.lightray.garnevel;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import io.lightray.garnevel.main.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start command (mvn -B test -Dtest=StartApp [-Dstarts=N]): starts the app N times
 * (default 1) as the launcher does, writes the last window to target/start.png, prints its texts,
 * then leaves the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        // Integer.getInteger reads the system property "starts" and falls back to 1 when it is
        // absent or not a number; -Dstarts=3 runs the loop for i = 1, 2, 3.
        int starts = Integer.getInteger("starts", 1);
        ActivityController<MainActivity> controller = null;
        for (int i = 1; i <= starts; i++) {
            // From the second pass on, the previous activity is destroyed first, so only one
            // MainActivity is alive when the window is drawn.
            if (i > 1) {
                controller.pause().stop().destroy();
                RuntimeEnvironment.getApplication().onCreate(); // the next start of the app
            }
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("=== start " + i);
        }
        View decor = controller.get().getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a 360x640 dp screen at xhdpi (2 px per
        // dp) gives 720x1280 px.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== window: " + png.getAbsolutePath());
        printTexts(decor);
        // The activity is paused and stopped but not destroyed, and the idle runs whatever those
        // callbacks post.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("=== left the app");
    }

    /**
     * Depth-first walk: a view that isn't VISIBLE returns at once, so neither its own text nor any
     * text in its subtree is printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
