/*
 * Robolectric tests that drive picture compression through the app's screens: the compress tab of
 * the home screen, a resource picker fed by a fake media provider, the compress screen, the
 * preview and the list of saved pictures. The static helpers here are shared with
 * CompressVideoTest. The fake provider reads the static mediaUri and mediaRow, so pick sets them
 * before the picker queries. Screens pass data through static fields such as compressPicPath,
 * previewPath and previewBitmap, which the tests read and set directly. Test files are kept in
 * folders under the application's files directory.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import flc.ast.activity.CompressPicActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.PhotoActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.SelectResourcesActivity;
import flc.ast.bean.CompressBean;
import flc.ast.fragment.CompressFileFragment;
import flc.ast.fragment.CompressPicFragment;
import flc.ast.fragment.CompressVideoFragment;

/** Compressing a picture, and the list of compressed pictures. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompressPicTest {
    @Before
    public void setUp() {
        TestUtil.startProcess();
    }

    /**
     * Only a query for this URI gets a row; any other query gets an empty cursor with the
     * requested columns.
     */
    static Uri mediaUri;
    /**
     * One media row, its values in projection order. Null makes the provider return no cursor at
     * all.
     */
    static Object[] mediaRow;

    public static class Media extends TestUtil.HostProvider {

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // compressScreenRules sets mediaRow to null this way to bring up the picker's empty
            // state.
            if (mediaRow == null) {
                return null;
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(mediaUri)) {
                // copyOf pads the five values with nulls, or cuts them, to the projection's
                // length, so any projection gets a row; a three-column projection gets the first
                // three values.
                cursor.addRow(Arrays.copyOf(mediaRow, projection.length));
            }
            return cursor;
        }
    }

    /** Picture tab, permission, pick, bar, save to the preview, save there: the PNG is written and listed at once. */
    @Test
    public void compressesPictureAndListsIt() throws Exception {
        // Both sides are even, so the 50% step below gives exactly 100*50.
        File src = picture(new File(dir("Pictures"), "photo.png"), 200, 100);
        HomeActivity home = home();
        CompressPicFragment page = page(home, CompressPicFragment.class);
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.ivEmpty).getVisibility());
        CompressPicActivity ac = start(CompressPicActivity.class, pick(home, page.getView().findViewById(R.id.ivCompressPic), src, false));
        assertEquals(src.getPath(), CompressPicActivity.compressPicPath);
        // The expected original size uses 3 decimal places and the estimate below uses 2, matching
        // the two labels' formatting.
        assertEquals("文件大小:" + ConvertUtils.byte2FitMemorySize(src.length(), 3), text(ac, R.id.tvOriginalSize));
        assertEquals("分辨率:200*100", text(ac, R.id.tvOriginalResolution));
        assertEquals("分辨率:200*100", text(ac, R.id.tvCompressResolution));

        // Progress 40 shows as 50%; with the video test's 0 showing 10%, the percentage is
        // progress plus 10. So 200*100 becomes 100*50 here.
        moveBar(ac.findViewById(R.id.seekBarResolution), 40);
        assertEquals("50%", text(ac, R.id.tvResolutionPercent));
        assertEquals("分辨率:100*50", text(ac, R.id.tvCompressResolution));
        // The estimate scales the original byte count by the percentage: half the bytes at 50%.
        assertEquals("文件大小:" + ConvertUtils.byte2FitMemorySize(src.length() / 2, 2), text(ac, R.id.tvCompressSize));

        // nextStarted polls the main looper until the preview intent appears, rather than reading
        // it once.
        TestUtil.tap(ac.findViewById(R.id.llCompressPicSave));
        Intent intent = nextStarted(ac);
        // A picture result reaches the preview as previewBitmap with an empty previewPath; the
        // video test expects the reverse.
        assertEquals("", PreviewActivity.previewPath);
        Bitmap result = PreviewActivity.previewBitmap;
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // The expected bitmap is the full-size source encoded as JPEG at quality 50 and decoded
        // again. sameAs compares pixels, so the app's result must equal this encoding exactly.
        BitmapFactory.decodeFile(src.getPath()).compress(Bitmap.CompressFormat.JPEG, 50, jpeg);
        assertTrue(result.sameAs(BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size())));
        PreviewActivity preview = start(PreviewActivity.class, intent);
        assertEquals(View.GONE, preview.findViewById(R.id.rlPreviewVideo).getVisibility());
        // assertSame checks that the preview shows the very bitmap object from the static field.
        assertSame(result, ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.ivPreviewImage)).getDrawable()).getBitmap());

        TestUtil.tap(preview.findViewById(R.id.ivPreviewSave));
        RecyclerView list = page.getView().findViewById(R.id.rvCompressPic);
        // The list is filled after the save completes, so the test waits for the count instead of
        // asserting at once.
        TestUtil.idleUntil(() -> count(list) == 1);
        assertEquals("图片保存成功", TestUtil.toastText());
        File[] saved = dir("AppPicCompress").listFiles();
        assertEquals(1, saved.length);
        assertEquals(saved[0].getPath(), bean(page, 0).getCompressPath());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The saved file decodes with the same pixels as the JPEG result and reports a PNG type,
        // so the save writes the preview bitmap as lossless PNG.
        assertTrue(BitmapFactory.decodeFile(saved[0].getPath(), options).sameAs(result));
        assertEquals("image/png", options.outMimeType);
        assertEquals(View.GONE, page.getView().findViewById(R.id.ivEmpty).getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        preview.findViewById(R.id.ivPreviewBack).performClick();
        assertTrue(preview.isFinishing());
    }

    /** The list shows the folder on start; a row opens the viewer; more saves to the album, renames, cancels, deletes. */
    @Test
    public void listOpensSavesRenamesAndDeletes() throws Exception {
        // Files already in the compress folder before home starts must be listed when the fragment
        // loads.
        File a = picture(new File(dir("AppPicCompress"), "a.png"), 40, 30);
        File b = picture(new File(dir("AppPicCompress"), "b.png"), 40, 30);
        HomeActivity home = home();
        CompressPicFragment page = page(home, CompressPicFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.rvCompressPic);
        assertEquals(2, count(list));
        assertEquals(View.GONE, page.getView().findViewById(R.id.ivEmpty).getVisibility());
        // The test does not fix the order of the two rows, so it finds which position holds a.png.
        int ia = bean(page, 0).getCompressName().equals("a.png") ? 0 : 1;
        // Picture rows hide the play icon; the video list shows it.
        assertEquals(View.GONE, row(list, ia).findViewById(R.id.iv_item_compress_play).getVisibility());

        row(list, ia).performClick();
        // Tapping a row opens the photo viewer. Its image arrives asynchronously, hence the wait
        // below.
        PhotoActivity photo = start(PhotoActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals("a.png", text(photo, R.id.tvPhotoTitle));
        ImageView image = photo.findViewById(R.id.ivPhotoImage);
        TestUtil.idleUntil(() -> image.getDrawable() != null);

        // Share saves the picture to the album. The test checks the first insert into the images
        // media table and the file's display name.
        more(list, ia, R.id.tvMoreShare);
        TestUtil.idleUntil(() -> "图片已保存到相册中".equals(TestUtil.toastText()));
        ShadowContentResolver.InsertStatement insert = shadowOf(home.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals("a.png", insert.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));

        more(list, ia, R.id.tvMoreRename);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etRename)).setText(" c ");
        // The surrounding spaces are trimmed and the original extension is kept, so " c " becomes
        // c.png.
        rename.findViewById(R.id.tvRenameConfirm).performClick();
        idle();
        assertFalse(rename.isShowing());
        assertFalse(a.exists());
        File c = new File(a.getParent(), "c.png");
        assertTrue(c.exists());
        // The bean and the row text are updated in place, at the same position.
        assertEquals(c.getPath(), bean(page, ia).getCompressPath());
        assertEquals("c.png", ((TextView) row(list, ia).findViewById(R.id.tv_item_compress_name)).getText().toString());

        // Cancel closes the menu and leaves the file and the list alone.
        more(list, ia, R.id.tvMoreCancel);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(c.exists());
        assertEquals(2, count(list));

        // The delete action removes both the file and the row. The list stays visible while one
        // row is left.
        more(list, ia, R.id.tvMoreChange);
        assertEquals("删除成功", TestUtil.toastText());
        assertFalse(c.exists());
        assertEquals(1, count(list));
        assertEquals(View.VISIBLE, list.getVisibility());
        // Deleting the last row hides the list and shows the empty image.
        more(list, 0, R.id.tvMoreChange);
        assertFalse(b.exists());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.ivEmpty).getVisibility());
    }

    /** Odd sizes are rounded up to even; a file that is no picture opens and its save says it failed; a refused permission says why; the select screen's empty states. */
    @Test
    public void compressScreenRules() throws Exception {
        // 201 is odd. At the full setting it is rounded up to 202, while the even 100 is kept.
        CompressPicActivity.compressPicPath = picture(new File(dir("Pictures"), "odd.png"), 201, 100).getPath();
        CompressPicActivity ac = Robolectric.buildActivity(CompressPicActivity.class).setup().get();
        assertEquals("分辨率:201*100", text(ac, R.id.tvCompressResolution));
        // Progress 90 is 100%, so the only change is the rounding of the odd width.
        moveBar(ac.findViewById(R.id.seekBarResolution), 90);
        assertEquals("分辨率:202*100", text(ac, R.id.tvCompressResolution));

        File broken = new File(dir("Pictures"), "broken.jpg");
        Files.write(broken.toPath(), "not a picture".getBytes());
        CompressPicActivity.compressPicPath = broken.getPath();
        // A file that does not decode still opens the screen, with nothing after the resolution
        // label.
        CompressPicActivity undecodable = Robolectric.buildActivity(CompressPicActivity.class).setup().get();
        assertEquals("分辨率:", text(undecodable, R.id.tvOriginalResolution));
        TestUtil.tap(undecodable.findViewById(R.id.llCompressPicSave));
        PreviewActivity preview = start(PreviewActivity.class, nextStarted(undecodable));
        TestUtil.tap(preview.findViewById(R.id.ivPreviewSave));
        TestUtil.idleUntil(() -> "图片保存失败".equals(TestUtil.toastText()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A failed save sends no success broadcast.
        assertFalse(broadcast("jason.broadcast.picSuccess"));

        HomeActivity home = home();
        page(home, CompressPicFragment.class).getView().findViewById(R.id.ivCompressPic).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // Cleared so that the null check below is not met by an intent left from an earlier step.
        shadowOf(home).clearNextStartedActivities();
        // Both grants are -1 (denied). A toast explains why storage permission is needed, and no
        // picker starts.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        assertEquals("压缩图片功能，需申请文件存储权限", TestUtil.toastText());
        assertNull(shadowOf(home).getNextStartedActivity());

        SelectResourcesActivity.selectResourceType = 1;
        // With no row data the provider returns null, so the picker finds nothing in both runs.
        mediaRow = null;
        Robolectric.setupContentProvider(Media.class, "media");
        // Each run checks one empty-state image: bianzu16 when permission is held, bianzu15 when
        // it is not.
        for (int image : new int[]{R.drawable.bianzu15, R.drawable.bianzu16}) {
            SelectResourcesActivity.hasPermission = image == R.drawable.bianzu16;
            SelectResourcesActivity select = Robolectric.buildActivity(SelectResourcesActivity.class).setup().get();
            ImageView empty = select.findViewById(R.id.ivEmpty);
            TestUtil.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, select.findViewById(R.id.rvResource).getVisibility());
            assertEquals(image, shadowOf(empty.getDrawable()).getCreatedFromResId());
        }
    }

    /** Rename refuses an empty, taken or vanished name and keeps the dialog; save broadcasts not marked "1" add nothing. */
    @Test
    public void renameRefusesEmptyTakenOrVanishedNameAndListsIgnoreFailedSaves() throws Exception {
        File a = picture(new File(dir("AppPicCompress"), "a.png"), 4, 4);
        File b = picture(new File(dir("AppPicCompress"), "b.png"), 4, 4);
        HomeActivity home = home();
        CompressPicFragment page = page(home, CompressPicFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.rvCompressPic);
        int ia = bean(page, 0).getCompressName().equals("a.png") ? 0 : 1;
        more(list, ia, R.id.tvMoreRename);
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.etRename);
        // Each attempt pairs an input with its expected toast: a name that is blank after
        // trimming, the other file's name, and a name for a file deleted just before, so the
        // rename itself fails.
        for (String[] attempt : new String[][]{{" ", "请输入名称"}, {"b", "该名称已存在"}, {"z", "重命名失败"}}) {
            if (attempt[0].equals("z")) {
                assertTrue(a.delete());
            }
            name.setText(attempt[0]);
            rename.findViewById(R.id.tvRenameConfirm).performClick();
            assertEquals(attempt[1], TestUtil.toastText());
            // After every refusal the dialog stays open, and neither the files nor the bean
            // change.
            assertTrue(rename.isShowing());
            assertTrue(b.exists());
            assertEquals(a.getPath(), bean(page, ia).getCompressPath());
        }
        // The failed rename leaves no z.png behind.
        assertFalse(new File(dir("AppPicCompress"), "z.png").exists());
        rename.findViewById(R.id.tvRenameCancel).performClick();
        assertFalse(rename.isShowing());

        // Both broadcasts carry "0" as their success flag, so neither list adds b, even though the
        // path exists.
        home.sendBroadcast(new Intent("jason.broadcast.picSuccess").putExtra("picSuccess", "0").putExtra("picSavePath", b.getPath()));
        home.sendBroadcast(new Intent("jason.broadcast.videoSuccess").putExtra("videoSuccess", "0").putExtra("videoSavePath", b.getPath()));
        idle();
        assertEquals(2, count(list));
        assertEquals(0, count(page(home, CompressVideoFragment.class).getView().findViewById(R.id.rvCompressVideo)));
    }

    /**
     * Builds and shows home, switches to the compress tab, then idles so the tab's fragments are
     * attached before page searches for them.
     */
    static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        home.findViewById(R.id.tvTabCompress).performClick();
        idle();
        return home;
    }

    /**
     * The picture and video pages are children of CompressFileFragment, so the search goes one
     * level into its child manager. It throws AssertionError if the page is absent.
     */
    static <T extends Fragment> T page(HomeActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CompressFileFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child)) {
                        return type.cast(child);
                    }
                }
            }
        }
        throw new AssertionError(type + " missing");
    }

    /**
     * Fills the provider row for media (the video table when video is true, else images) and taps
     * button. It grants the permission request that the tap raises, opens the picker and taps its
     * single item. It returns the intent that the picker starts.
     */
    static Intent pick(HomeActivity home, View button, File media, boolean video) throws Exception {
        mediaUri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        mediaRow = new Object[]{1L, media.getPath(), media.getName(), media.length(), 2000L};
        Robolectric.setupContentProvider(Media.class, "media");
        button.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        shadowOf(home.getApplication()).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, which is PERMISSION_GRANTED for every requested
        // permission.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        SelectResourcesActivity select = start(SelectResourcesActivity.class, shadowOf(home).getNextStartedActivity());
        // Clearing means later checks on home see only intents started after this point.
        shadowOf(home).clearNextStartedActivities();
        assertEquals(video ? "视频" : "图片", text(select, R.id.tvSelectTitle));
        RecyclerView grid = select.findViewById(R.id.rvResource);
        TestUtil.idleUntil(() -> count(grid) == 1);
        row(grid, 0).performClick();
        return shadowOf(select).getNextStartedActivity();
    }

    /**
     * Fails unless the intent targets the expected activity, then builds and shows that activity
     * with it.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /**
     * The one-element array lets the lambda keep the intent it found.
     */
    static Intent nextStarted(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        TestUtil.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * The listener is called directly with fromUser true, so the screen reacts as it would to a
     * user drag.
     */
    static void moveBar(SeekBar bar, int progress) {
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static CompressBean bean(Fragment page, int position) {
        RecyclerView list = page.getView().findViewById(page instanceof CompressPicFragment ? R.id.rvCompressPic : R.id.rvCompressVideo);
        return (CompressBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(position);
    }

    static int count(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Idles first so the row is laid out. findViewHolderForAdapterPosition returns null for a row
     * that is not bound, and that fails here.
     */
    static View row(RecyclerView list, int position) {
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Opens a row's more menu, taps one action and checks that the menu closed itself.
     */
    static void more(RecyclerView list, int position, int action) {
        row(list, position).findViewById(R.id.iv_item_compress_more).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(action).performClick();
        assertFalse(dialog.isShowing());
        idle();
    }

    static boolean broadcast(String action) {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(i -> action.equals(i.getAction()));
    }

    /**
     * Runs main-looper tasks due within the next 100 ms, moving the clock forward that far.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * mkdirs makes the call harmless when the folder already exists.
     */
    static File dir(String name) {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        dir.mkdirs();
        return dir;
    }

    /**
     * Fills the bitmap with a gradient that varies per pixel, so the compression and sameAs checks
     * work on varied content. It is saved as lossless PNG; for a width of 200, red is x*255/200.
     */
    static File picture(File file, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                bitmap.setPixel(x, y, 0xff000000 | (x * 255 / width) << 16 | (y * 255 / height) << 8 | (x * y) & 0xff);
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
