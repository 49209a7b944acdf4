/*
 * Starts the home activity on a 360x640 dp xhdpi screen with native graphics, checks that the home
 * page and its tab come up first, and saves a screenshot. It then clicks each bottom tab and
 * checks which page is shown. visiblePage asserts that exactly one fragment is not hidden, and
 * writePng draws the decor view into a PNG.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import flc.ast.activity.HomeActivity;
import flc.ast.fragment.CompressFileFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PhoneInfoFragment;

/** The start: the launcher shows the home page, and its bottom bar opens each page. Writes target/home.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    @Test
    public void launcherShowsHomeAndSwitchesPages() throws Exception {
        // Both calls run before the activity is built, so anything it sets up at start already
        // sees the application handed to utilcode and the fixed RAM and storage figures.
        TestUtil.startProcess();
        TestUtil.setDeviceMemory();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        assertTrue(pages.get(0) instanceof HomeFragment);
        assertTrue(activity.findViewById(R.id.tvTabHome).isSelected());
        // visible() attaches the window, so the decor view has a real size here;
        // Bitmap.createBitmap throws on a width or height of 0. The target directory must already
        // exist, or FileOutputStream fails.
        writePng(activity.getWindow().getDecorView(), new File("target/home.png"));

        activity.findViewById(R.id.tvTabCompress).performClick();
        assertTrue(visiblePage(activity) instanceof CompressFileFragment);
        activity.findViewById(R.id.tvTabPhone).performClick();
        assertTrue(visiblePage(activity) instanceof PhoneInfoFragment);
        activity.findViewById(R.id.tvTabHome).performClick();
        assertTrue(visiblePage(activity) instanceof HomeFragment);
        // After all three tabs have been visited there are still three fragments, so going back to
        // a tab shows its existing fragment rather than adding a new one.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
    }

    private static Fragment visiblePage(HomeActivity activity) {
        Fragment shown = null;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (!page.isHidden()) {
                // Fails if a second fragment is also shown; returns null if every fragment is
                // hidden.
                assertEquals(null, shown);
                shown = page;
            }
        }
        return shown;
    }

    private static void writePng(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
