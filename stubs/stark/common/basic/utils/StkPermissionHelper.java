// Stand-in for the maker's permission helper (stark.common.basic.utils.StkPermissionHelper):
// permission(...).reqPermissionDesc(text).callback(cb).request() asks the resumed activity (a
// BaseNoModelActivity, which reports itself and hands the answer back) for the permissions that
// are not granted yet; cb.onGranted() runs at once when all are granted already, or when the user
// grants them all. On a refusal the description is shown to the user.
// "stark.permission.ACCESS_IMAGE_VIDEO" is the media-reading permission of the running SDK.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    public static final int REQUEST_CODE = 0x5354;
    private static WeakReference<Activity> sActivity = new WeakReference<>(null);
    private static StkPermissionHelper sPending;

    private final List<String> mPermissions = new ArrayList<>();
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        for (String p : permissions) {
            if ("stark.permission.ACCESS_IMAGE_VIDEO".equals(p)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                    mPermissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    mPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                mPermissions.add(p);
            }
        }
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        Activity activity = sActivity.get();
        if (activity == null) return;
        List<String> missing = new ArrayList<>();
        for (String p : mPermissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            if (mCallback != null) mCallback.onGranted();
            return;
        }
        sPending = this;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    // The resumed activity, that requests are made through.
    public static void setActivity(Activity activity) {
        sActivity = new WeakReference<>(activity);
    }

    // The user's answer, handed on by the activity.
    public static void onRequestPermissionsResult(Activity activity, int requestCode, int[] grantResults) {
        StkPermissionHelper pending = sPending;
        if (requestCode != REQUEST_CODE || pending == null) return;
        sPending = null;
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            if (pending.mCallback != null) pending.mCallback.onGranted();
        } else {
            Toast.makeText(activity, pending.mDesc != null ? pending.mDesc : "未获得所需权限", Toast.LENGTH_SHORT).show();
        }
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }
}
