/*
 * Runs the QR-code transfer between the app's own send and receive screens in one process. The
 * first test fills the home page's lists, opens the QR screen and saves its code as a PNG. It
 * hands that PNG to the scan screen, then builds the receive and send screens from the intents the
 * other screens recorded, and waits until both report done. Received files are compared byte for
 * byte, and the contact is looked up among the rows Store collected. Store stands in for both the
 * media store and the contacts provider.
 */
package flc.ast;

import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.READ_MEDIA_VIDEO;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import bean.ListItemBean;
import flc.ast.activity.GetQrActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.ReceiveFileActivity;
import flc.ast.activity.ScanQrActivity;
import flc.ast.activity.SendFileActivity;
import flc.ast.fragment.HomeFragment;

/** Send by QR code and receive by QR code, on this machine. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransferTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test, so each one starts with utilcode holding the application.
        TestUtil.startProcess();
    }

    // Send two pictures, a video and a contact picked on the home page; the receiver gets them all.
    @Test
    public void sendsPicturesVideoAndContactByQrCode() throws Exception {
        // Granted up front, so the send click goes straight on instead of requesting permissions
        // as in the second test.
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO);
        // Two separate Store instances: the media one answers queries from paths, and the contacts
        // one only collects inserted rows.
        Store media = Robolectric.setupContentProvider(Store.class, MediaStore.AUTHORITY);
        Store contacts = Robolectric.setupContentProvider(Store.class, ContactsContract.AUTHORITY);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment page = (HomeFragment) home.getSupportFragmentManager().getFragments().get(0);
        File dcim = new File(app.getExternalCacheDir(), "DCIM");
        dcim.mkdirs();
        String[] names = {"a.jpg", "b.png", "c.jpg", "d.mp4"};
        byte[][] bytes = new byte[4][];
        for (int i = 0; i < 4; i++) {
            // The lengths are 30000 to 30003 bytes and the contents are seeded by i, so every run
            // writes the same data.
            bytes[i] = new byte[30000 + i];
            new Random(i).nextBytes(bytes[i]);
            File file = new File(dcim, names[i]);
            Files.write(file.toPath(), bytes[i]);
            // Pictures 0 to 2 get image uris and item 3 gets a video uri, e.g. the images content
            // uri plus "/0"; Store.query matches this exact string.
            String uri = (i < 3 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI) + "/" + i;
            media.paths.put(uri, file.getPath());
            ListItemBean item = new ListItemBean(uri, names[i], "", i < 3 ? 1 : 2, "", bytes[i].length, 10);
            // Only c.jpg (i == 2) stays unselected, which is why three files arrive and only
            // indices 0, 1 and 3 are compared.
            item.selected = i != 2;
            (i < 3 ? HomeFragment.getPicList(page) : HomeFragment.getVideoList(page)).add(item);
        }
        ListItemBean contact = new ListItemBean("", "张三", "", 3, "13800138000", 0, 0);
        contact.selected = true;
        HomeFragment.getMailList(page).add(contact);

        home.findViewById(R.id.tvHomeSend).performClick();
        // Robolectric only records started activities, so next checks the recorded intent's class
        // and the test builds that screen itself.
        GetQrActivity qr = Robolectric.buildActivity(GetQrActivity.class, next(home, GetQrActivity.class)).setup().get();
        ImageView code = qr.findViewById(R.id.ivGetQrCode);
        // The code image is set later, so the test pumps the main looper until a drawable appears.
        TestUtil.idleUntil(() -> code.getDrawable() != null);
        File png = new File(app.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            ((BitmapDrawable) code.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        home.findViewById(R.id.tvHomeReceive).performClick();
        // Reuses the intent the home screen started and adds the saved PNG's path under the
        // scanner's image extra.
        Intent scan = next(home, ScanQrActivity.class).putExtra(BaseReceiveScanQrActivity1.EXTRA_QR_IMAGE, png.getPath());
        ScanQrActivity scanner = Robolectric.buildActivity(ScanQrActivity.class, scan).setup().get();
        // A readable code makes the scanner start the receive screen and finish at once.
        assertTrue(scanner.isFinishing());
        ReceiveFileActivity receiver = Robolectric.buildActivity(ReceiveFileActivity.class, next(scanner, ReceiveFileActivity.class)).setup().get();
        // Waits until the QR screen has started another activity; next then checks that it is
        // SendFileActivity.
        TestUtil.idleUntil(() -> shadowOf(qr).peekNextStartedActivity() != null);
        SendFileActivity sender = Robolectric.buildActivity(SendFileActivity.class, next(qr, SendFileActivity.class)).setup().get();
        // Both state texts must match before the 20 s limit in idleUntil.
        TestUtil.idleUntil(() -> "已完成".equals(text(sender, R.id.tvSendState)) && "已完成".equals(text(receiver, R.id.tvReceiveState)));

        File received = new File(app.getExternalFilesDir(null), "received");
        // Exactly three entries, so any extra file in the folder fails the test.
        assertEquals(3, received.list().length);
        for (int i : new int[]{0, 1, 3}) {
            assertArrayEquals(bytes[i], Files.readAllBytes(new File(received, names[i]).toPath()));
        }
        assertEquals("张三", contacts.find(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME));
        assertEquals("13800138000", contacts.find(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Phone.NUMBER));
        // The expected percent text includes a trailing space.
        assertEquals("100 ", text(sender, R.id.tvSendPercent));
        assertEquals("100 ", text(receiver, R.id.tvReceivePercent));
        assertEquals(View.VISIBLE, sender.findViewById(R.id.ivSendFinish).getVisibility());
        assertEquals(View.VISIBLE, receiver.findViewById(R.id.ivReceiveFinish).getVisibility());
        sender.findViewById(R.id.ivSendFinish).performClick();
        receiver.findViewById(R.id.ivReceiveBack).performClick();
        qr.findViewById(R.id.ivGetQrBack).performClick();
        assertTrue(sender.isFinishing() && receiver.isFinishing() && qr.isFinishing());
    }

    // The send button asks for the media permission, then gives 3 free uses and refuses the 4th (unpaid).
    @Test
    public void sendNeedsPermissionAndStopsAfterFreeUses() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View send = home.findViewById(R.id.tvHomeSend);
        send.performClick();
        // Robolectric records a permission request as a started activity with this action; the
        // null check below shows nothing else was started.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        assertNull(shadowOf(home).getNextStartedActivity());
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // A zeroed int array reports every permission as granted, because PERMISSION_GRANTED is 0.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        // The permission result itself opens the QR screen as the first use, so the two clicks
        // below are uses 2 and 3 and the fourth click is refused.
        next(home, GetQrActivity.class);
        send.performClick();
        next(home, GetQrActivity.class);
        send.performClick();
        next(home, GetQrActivity.class);
        send.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("免费次数已用完，开通会员后才能继续使用", TestUtil.toastText());
    }

    // An image with no QR code opens no receive screen; the scan screen stays and its back button closes it.
    @Test
    public void unreadableQrImageOpensNothing() throws Exception {
        File png = new File(app.getCacheDir(), "blank.png");
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // An all-white 200x200 image holds no QR code.
        blank.eraseColor(0xFFFFFFFF);
        try (FileOutputStream out = new FileOutputStream(png)) {
            blank.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent scan = new Intent(app, ScanQrActivity.class).putExtra(BaseReceiveScanQrActivity1.EXTRA_QR_IMAGE, png.getPath());
        ScanQrActivity scanner = Robolectric.buildActivity(ScanQrActivity.class, scan).setup().get();
        assertFalse(scanner.isFinishing());
        // Checks the application's queue, so no receive screen was started from any context.
        assertNull(shadowOf(app).getNextStartedActivity());
        scanner.findViewById(R.id.id_iv_back).performClick();
        assertTrue(scanner.isFinishing());
    }

    private static Intent next(Activity activity, Class<?> cls) {
        // Takes the intent out of the queue, so each started activity can be checked only once; if
        // nothing was started, the next line throws a NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The media store (DATA of each uri) and the contacts provider (rows inserted). */
    public static class Store extends TestUtil.HostProvider {
        /**
         * Keyed by the full uri string, with the file path as the value.
         */
        final Map<String, String> paths = new HashMap<>();
        final List<ContentValues> rows = new ArrayList<>();

        /**
         * Returns the key's value from the first inserted row whose mimetype matches, or null.
         */
        String find(String mime, String key) {
            for (ContentValues row : rows) {
                if (mime.equals(row.getAsString(ContactsContract.Data.MIMETYPE))) return row.getAsString(key);
            }
            return null;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Always returns a cursor with the DATA column; an unknown uri gives zero rows, not
            // null.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            if (paths.containsKey(uri.toString())) cursor.addRow(new Object[]{paths.get(uri.toString())});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The new row's id is the row count, so the first insert gets id 1.
            return ContentUris.withAppendedId(uri, rows.size());
        }
    }
}
