/*
 * Polls the launched activity's views until any RecyclerView has children, giving up after about
 * 10 s. It then draws the decor view into a bitmap thirty times while the looper clock advances,
 * draws it once more, writes a PNG, and prints every visible list row as its TextView texts.
 */
package news.briefly;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import news.briefly.presentationlayer.view.activity.MainActivity;
import stubserver.NewsServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, the host's part (see README): starts the news server stand-in, launches the app as its launcher does,
 * lets it load, saves a picture of the screen under target/ and prints what the feed shows. No app logic here.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // Port from the stub.port system property, 8380 when it is unset.
        NewsServer server = NewsServer.start(Integer.getInteger("stub.port", 8380));
        try {
            // The package's launch intent, so the same activity and intent extras start as from
            // the launcher; setup() runs create, start, resume and makes it visible.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
            View root = activity.getWindow().getDecorView();
            // If no row ever appears, the loop simply ends after 100 rounds and the screenshot
            // shows whatever is there.
            for (int i = 0; i < 100 && feedRows(root) == 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            // Sized from the laid-out decor view, whose size follows the w360dp-h720dp qualifier.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            for (int i = 0; i < 30; i++) { // the images arrive; frames are drawn as the clock goes on, so they fade in
                root.draw(new Canvas(bitmap));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
            // The last draw captures the state after the final clock step.
            root.draw(new Canvas(bitmap));
            // Relative to the working directory, so the test needs a target directory there.
            File screen = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(screen)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen saved to " + screen.getAbsolutePath());
            System.out.println("The feed shows:");
            print(root);
        } finally {
            // Runs even when drawing or saving throws, so the port is freed.
            server.stop();
        }
    }

    /**
     * Adds up the children of every RecyclerView in the tree without descending into a
     * RecyclerView; 0 means no list has rows yet.
     */
    private static int feedRows(View view) {
        if (view instanceof RecyclerView) {
            return ((RecyclerView) view).getChildCount();
        }
        int rows = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows += feedRows(((ViewGroup) view).getChildAt(i));
            }
        }
        return rows;
    }

    private static void print(View view) {
        // Hidden lists are skipped, and nothing inside them is searched.
        if (view instanceof RecyclerView && view.isShown()) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                StringBuilder row = new StringBuilder();
                texts(list.getChildAt(i), row);
                System.out.println("  - " + row);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Depth-first, joins shown, non-empty TextViews with " | ": a title "A" followed by a label
     * "B" gives "A | B". Buttons are TextViews, so their labels count too.
     */
    private static void texts(View view, StringBuilder row) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            row.append(row.length() > 0 ? " | " : "").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }
}
