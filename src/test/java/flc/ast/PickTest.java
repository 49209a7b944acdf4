/*
 * Robolectric tests that run the contact, picture and video pickers from the home page, with a
 * provider registered for the contacts and media authorities serving fixed rows. The tests tap
 * rows and the select-all label, then check counts, check states, placeholders and the home page's
 * count text. Parallel constant arrays indexed by CONTACTS, PICS and VIDEOS let one set of helpers
 * drive all three pickers. open starts a picker from a home row and keeps the started intent; back
 * must follow it so the picker's result reaches home with that same intent before home resumes.
 * setUp clears the pickers' static fields, because they outlive a single test.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import bean.ListItemBean;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.MailListActivity;
import flc.ast.activity.PicActivity;
import flc.ast.activity.VideoActivity;
import flc.ast.fragment.HomeFragment;

/** Picking contacts, pictures and videos from the home page. */
@RunWith(RobolectricTestRunner.class)
public class PickTest {
    /**
     * Indexes into every parallel array below; each array lists its contacts, pictures and videos
     * entries in that order.
     */
    private static final int CONTACTS = 0, PICS = 1, VIDEOS = 2;
    private static final int[] ROW = {R.id.llHomeContacts, R.id.llHomePic, R.id.llHomeVideo};
    private static final Class<?>[] PICKER = {MailListActivity.class, PicActivity.class, VideoActivity.class};
    private static final int[] LIST = {R.id.rvMailList, R.id.rvPic, R.id.rvVideo};
    private static final int[] ALL = {R.id.tvMailListSelectAll, R.id.tvPicSelectAll, R.id.tvVideoSelectAll};
    private static final int[] COUNT = {R.id.tvMailListSelectCount, R.id.tvPicSelectCount, R.id.tvVideoSelectCount};
    private static final int[] CHECK = {R.id.cb_item_check, R.id.cb_asset_select, R.id.cb_item_video_select};
    private static final int[] BACK = {R.id.ivMailListBack, R.id.ivPicBack, R.id.ivVideoBack};
    private static final int[] HOME = {R.id.tvHomeContactsCount, R.id.tvHomePicCount, R.id.tvHomeVideoCount};
    /**
     * Media rows given by column position; 125000 ms is 125 s, which the video row shows as 02:05.
     */
    private static final Object[][] MEDIA = {{1L, "/sdcard/a", "a.mp4", 2048L, 125000L}, {2L, "/sdcard/b", "b.mp4", 4096L, 3000L}};

    private ActivityController<HomeActivity> home;
    /**
     * The intent home started for the open picker; back passes it to receiveResult so home matches
     * the result to its request.
     */
    private Intent started;
    private TimeZone zone;

    /** The host's contacts and media store: every query answers the rows, cut to its columns. */
    public static class Host extends TestUtil.HostProvider {
        /**
         * Static and shared by both authorities, so the same rows answer contact and media
         * queries; setUp clears it.
         */
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Values are matched to columns by position: copyOf cuts each row to the projection's
            // width, or pads it with nulls when the projection is wider.
            for (Object[] row : rows) cursor.addRow(Arrays.copyOf(row, projection.length));
            return cursor;
        }
    }

    @Before
    public void setUp() {
        TestUtil.startProcess();
        zone = TimeZone.getDefault();
        // Pins the default zone to UTC so time-derived text such as the 02:05 duration does not
        // depend on the machine; tearDown restores the saved zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // These picker fields are static and survive between tests in one JVM, so permission
        // flags, lists and counts start cleared.
        MailListActivity.hasPermission = PicActivity.hasPermission = VideoActivity.hasPermission = false;
        MailListActivity.mailListList = null;
        PicActivity.picList = null;
        VideoActivity.videoList = null;
        MailListActivity.mailListCount = PicActivity.picCount = VideoActivity.videoCount = 0;
        Host.rows.clear();
        Robolectric.setupContentProvider(Host.class, "com.android.contacts");
        Robolectric.setupContentProvider(Host.class, "media");
        TestUtil.setDeviceMemory();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void pickContacts() throws Exception {
        pickTwo(CONTACTS, new Object[][]{{"Ann", "111"}, {"Bob", "222"}});
    }

    @Test
    public void pickPictures() throws Exception {
        pickTwo(PICS, MEDIA);
    }

    @Test
    public void pickVideos() throws Exception {
        pickTwo(VIDEOS, MEDIA);
    }

    // Contacts without name or phone are dropped, rows show their item, the home count matches the selected items after reopening and survives a cancelled result.
    @Test
    public void rowsAndCountsFollowTheSelection() throws Exception {
        grant();
        // Only Ann and Bob have both a non-empty name and a non-empty phone, so four of the six
        // rows are dropped and Bob lands at position 1.
        Host.rows.addAll(Arrays.asList(new Object[][]{{"Ann", "111"}, {"", "222"}, {null, "333"}, {"Cy", ""}, {"Dan", null}, {"Bob", "444"}}));
        startHome();
        Activity picker = open(CONTACTS);
        assertEquals(2, list(picker, CONTACTS).getAdapter().getItemCount());
        assertEquals("Bob", text(row(picker, CONTACTS, 1), R.id.tv_item_name));
        assertEquals("444", text(row(picker, CONTACTS, 1), R.id.tv_item_desc));
        back(picker, CONTACTS);
        Host.rows.clear();
        // The same rows now answer the media queries for both the picture and video pickers.
        Host.rows.addAll(Arrays.asList(MEDIA));
        picker = open(PICS);
        assertEquals(3, ((GridLayoutManager) list(picker, PICS).getLayoutManager()).getSpanCount());
        back(picker, PICS);
        picker = open(VIDEOS);
        assertEquals("a.mp4", text(row(picker, VIDEOS, 0), R.id.tv_item_video_name));
        assertEquals("02:05", text(row(picker, VIDEOS, 0), R.id.tv_item_video_data));
        // Selects both videos before going back, so home shows a count of two.
        picker.findViewById(ALL[VIDEOS]).performClick();
        back(picker, VIDEOS);
        assertEquals("已选2项", text(home.get(), HOME[VIDEOS]));
        picker = open(VIDEOS);
        expect(picker, VIDEOS, "已选择（2）", "取消全选", true, true);
        row(picker, VIDEOS, 1).performClick();
        expect(picker, VIDEOS, "已选择（1）", "全选", true, false);
        picker.findViewById(ALL[VIDEOS]).performClick();
        expect(picker, VIDEOS, "已选择（2）", "取消全选", true, true);
        // Uses system back instead of the back icon; delivering RESULT_CANCELED must leave the
        // earlier count and the fragment's selected flags untouched.
        picker.onBackPressed();
        shadowOf(home.get()).receiveResult(started, Activity.RESULT_CANCELED, null);
        assertEquals("已选2项", text(home.get(), HOME[VIDEOS]));
        int selected = 0;
        // Counts the selected flags in the fragment's video list; both must still be set after the
        // cancelled result.
        for (ListItemBean bean : HomeFragment.getVideoList(fragment())) selected += bean.selected ? 1 : 0;
        assertEquals(2, selected);
    }

    // Without permission a refused row opens nothing and tells why; a picker without permission shows its placeholder and returns no count.
    @Test
    public void withoutPermission() throws Exception {
        startHome();
        home.get().findViewById(R.id.llHomeContacts).performClick();
        // No permission was granted, so the click must request READ_CONTACTS instead of opening
        // the picker.
        ShadowActivity.PermissionsRequest request = shadowOf(home.get()).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions[0]);
        home.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(getMainLooper()).idle();
        // The only started intent is the permission request itself; the following null shows that
        // no picker was launched after the denial.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home.get()).getNextStartedActivity().getAction());
        assertNull(shadowOf(home.get()).getNextStartedActivity());
        assertEquals("选择联系人，需申请通讯录权限", TestUtil.toastText());
        for (int k = CONTACTS; k <= VIDEOS; k++) {
            // Each picker is built directly, not through home, with its static fields as setUp
            // left them.
            Activity picker = Robolectric.buildActivity(PICKER[k].asSubclass(Activity.class)).setup().get();
            assertPlaceholder(picker, k, R.drawable.bianzu15);
            picker.onBackPressed();
            assertTrue(picker.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        }
    }

    // One picker as a user runs it: taps, select-all, back to the home count, reopening, then the empty media store or contacts.
    private void pickTwo(int k, Object[][] rows) throws Exception {
        grant();
        Host.rows.addAll(Arrays.asList(rows));
        startHome();
        Activity picker = open(k);
        // Both rows must be listed before any selection; the varargs in expect give each row's
        // check state in position order.
        assertEquals(2, list(picker, k).getAdapter().getItemCount());
        expect(picker, k, "已选择（0）", "全选", false, false);
        row(picker, k, 0).performClick();
        expect(picker, k, "已选择（1）", "全选", true, false);
        row(picker, k, 1).performClick();
        // Selecting every row one by one switches the select-all text to its cancel form, just as
        // the select-all button does.
        expect(picker, k, "已选择（2）", "取消全选", true, true);
        // Select-all toggles: the first click clears both rows, the second selects both again.
        picker.findViewById(ALL[k]).performClick();
        expect(picker, k, "已选择（0）", "全选", false, false);
        picker.findViewById(ALL[k]).performClick();
        expect(picker, k, "已选择（2）", "取消全选", true, true);
        // Deselecting row 0 leaves one of two selected, so the label returns to select-all with
        // only row 1 checked.
        row(picker, k, 0).performClick();
        expect(picker, k, "已选择（1）", "全选", false, true);
        back(picker, k);
        // The latest dialog shown during the flow must be closed by the time home has the result.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("已选1项", text(home.get(), HOME[k]));
        // Reopening keeps the earlier choice: row 1 alone stays selected.
        picker = open(k);
        assertEquals(2, list(picker, k).getAdapter().getItemCount());
        expect(picker, k, "已选择（1）", "全选", false, true);
        back(picker, k);

        // With no rows and a new home page, the picker shows its empty placeholder, which differs
        // from the no-permission one, and home reports zero selected.
        Host.rows.clear();
        startHome();
        picker = open(k);
        assertPlaceholder(picker, k, R.drawable.bianzu16);
        back(picker, k);
        assertEquals("已选0项", text(home.get(), HOME[k]));
    }

    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /**
     * Keeps the controller so that open and back can pause and resume the home page.
     */
    private void startHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
    }

    private HomeFragment fragment() {
        // Relies on the home page's first fragment being the HomeFragment.
        return (HomeFragment) home.get().getSupportFragmentManager().getFragments().get(0);
    }

    private Activity open(int k) throws Exception {
        HomeActivity activity = home.get();
        activity.findViewById(ROW[k]).performClick();
        // The picker is started by work the click posts, so the looper runs until a started intent
        // is queued.
        TestUtil.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PICKER[k].getName(), started.getComponent().getClassName());
        // Home is paused while the picker is in front and resumed in back, matching the lifecycle
        // of a real activity switch.
        home.pause();
        // The picker is built from the same intent home started and made visible, so the
        // RecyclerView lays out its rows and row() can find their view holders.
        Activity picker = Robolectric.buildActivity(PICKER[k].asSubclass(Activity.class), started).setup().visible().get();
        shadowOf(getMainLooper()).idle();
        return picker;
    }

    private void back(Activity picker, int k) {
        picker.findViewById(BACK[k]).performClick();
        assertTrue(picker.isFinishing());
        // Hands the picker's result code and data to home as the answer to the stored intent.
        shadowOf(home.get()).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        home.resume();
    }

    private static RecyclerView list(Activity picker, int k) {
        return picker.findViewById(LIST[k]);
    }

    private static View row(Activity picker, int k, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so this
        // works only for positions the visible list has bound.
        return list(picker, k).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Object parent, int id) {
        // Looks up the id either in an activity or inside a row view, and requires a TextView.
        View view = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static void expect(Activity picker, int k, String count, String all, boolean... selected) {
        // Idles first so that updates posted by the last click have been applied; only as many
        // rows are checked as states are passed.
        shadowOf(getMainLooper()).idle();
        assertEquals(count, text(picker, COUNT[k]));
        assertEquals(all, text(picker, ALL[k]));
        for (int i = 0; i < selected.length; i++) {
            // The check view's selected state, not a checked property, carries each row's
            // selection.
            assertEquals("row " + i, selected[i], row(picker, k, i).findViewById(CHECK[k]).isSelected());
        }
    }

    private static void assertPlaceholder(Activity picker, int k, int drawable) {
        ImageView empty = picker.findViewById(R.id.ivEmpty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // Compares the resource the placeholder drawable was created from: one image for a missing
        // permission, another for an empty result.
        assertEquals(drawable, shadowOf(empty.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, list(picker, k).getVisibility());
        assertEquals(View.GONE, picker.findViewById(ALL[k]).getVisibility());
    }
}
