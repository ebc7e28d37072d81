/*
 * Drives the whole app once under Robolectric. Opening DataServerProcess in try-with-resources
 * ends the server process even when a step throws. Readiness is judged by showsRows, a recursive
 * search for a shown RecyclerView with at least one child, which AppTestSupport.waitFor polls on
 * the wall clock. Printing and endAnimations then walk the same decor-view tree depth first before
 * the screen is rendered.
 */
package com.zallario.fapi;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.zallario.fapi.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The start, not a test (README): starts the stand-in data server, launches MainActivity through
 * the manifest's AndroidApplication as the device would, lets the first sync fill the screen,
 * prints the texts on it and draws it into target/screen.png, then stops the server. Run with
 * {@code mvn -B -Pstart test}; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // The DataServerProcess constructor returns only after the server reports it is listening,
        // so the activity built next can reach it from its first sync.
        try (DataServerProcess ignored = new DataServerProcess()) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The lists appear inside fragmentContainer, so the readiness check searches below it
            // only.
            View screen = activity.findViewById(R.id.fragmentContainer);
            // the app's clock moves with the wall clock while the sync runs (at most a minute)
            AppTestSupport.waitFor(Duration.ofMinutes(1), () -> showsRows(screen), Boolean::booleanValue);
            // This point is also reached when the minute ran out without rows, since the wait's
            // result is not checked. Two more seconds of looper time let work queued after the
            // first rows run before anything is read.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));

            Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
            StringBuilder items = new StringBuilder();
            // Only items whose isVisible is true are listed, in menu order, with the separator
            // chosen by index.
            for (int i = 0; i < drawer.size(); i++) {
                if (drawer.getItem(i).isVisible()) items.append(i > 0 ? " | " : "").append(drawer.getItem(i).getTitle());
            }
            System.out.println("drawer: " + items);
            System.out.println("screen:");
            // The decor view covers the whole window, not only fragmentContainer, so the printed
            // texts and the image include everything around the lists.
            View root = activity.getWindow().getDecorView();
            printTexts(root);

            // the lists' fall-down animations follow the frame clock, which a draw by hand does not
            // move: the screen is drawn as it is once they are over
            endAnimations(root);
            // The bitmap is sized from the laid-out root. With this class's w360dp-h640dp-xhdpi
            // qualifiers (density 2), a root filling the screen is 720 by 1280 pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is resolved against the working directory, and the target directory must
            // already exist for the stream to open.
            try (OutputStream out = new FileOutputStream("target/screen.png")) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("drawn: target/screen.png");
        }
    }

    /**
     * Only a RecyclerView with at least one attached child counts. Other groups are searched child
     * by child, and a view that is not shown ends its branch.
     */
    private static boolean showsRows(View view) {
        // isShown is false when this view or any ancestor is hidden or detached, so lists on
        // hidden pages never count.
        if (!view.isShown()) return false;
        if (view instanceof RecyclerView) return ((RecyclerView) view).getChildCount() > 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsRows(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /**
     * Clears any view animation and every group's layout animation, depth first, so the hand-made
     * draw shows each view at rest.
     */
    private static void endAnimations(View view) {
        view.clearAnimation();
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).setLayoutAnimation(null);
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                endAnimations(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Prints the text of each shown TextView, indented by two spaces, in depth-first layout order.
     * Unlike AppTestSupport.collect, it descends into a TextSwitcher and prints whichever of its
     * texts is shown.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) return;
        // Empty texts are skipped, so blank labels add no lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
