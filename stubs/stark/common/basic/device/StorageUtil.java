// Stand-in for the maker's storage facts helper (stark.common.basic.device.StorageUtil): the RAM
// figures from the ActivityManager and the shared storage's file system figures.
package stark.common.basic.device;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

public class StorageUtil {

    public static ActivityManager.MemoryInfo getRAMInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }

    @SuppressWarnings("deprecation")
    public static StatFs getExternalMemory() {
        return new StatFs(Environment.getExternalStorageDirectory().getPath());
    }
}
