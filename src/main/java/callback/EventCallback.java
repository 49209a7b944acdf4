package callback;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import java.util.ArrayList;
import java.util.List;

import bean.ListItemBean;
import flc.ast.activity.GetQrActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.HomePayPermissionCallback;
import stark.common.basic.event.usersys.IPayEventCallback;

/**
 * Pay-event roles. Role 26: the send may go on, so the home page's selected pictures and videos
 * (as files) and contacts go to the transfer, and the QR page opens.
 */
public final class EventCallback implements IPayEventCallback {
    public final HomePayPermissionCallback callback;
    public final int role;

    public EventCallback(HomePayPermissionCallback callback, int role) {
        this.callback = callback;
        this.role = role;
    }

    @Override
    public void onPayOk() {
        if (role != 26) {
            return;
        }
        HomeFragment fragment = callback.fragment;
        List<Transferable> items = new ArrayList<>();
        for (ListItemBean bean : HomeFragment.getPicList(fragment)) {
            if (bean.selected) items.add(new FileInfo(filePath(fragment.mContext, bean.path)));
        }
        for (ListItemBean bean : HomeFragment.getVideoList(fragment)) {
            if (bean.selected) items.add(new FileInfo(filePath(fragment.mContext, bean.path)));
        }
        for (ListItemBean bean : HomeFragment.getMailList(fragment)) {
            if (bean.selected) items.add(new TfContactInfo(bean.name, bean.description));
        }
        TransferableSendManager.getInstance().setTransferables(items);
        fragment.startActivity(GetQrActivity.class);
    }

    // The file behind a media store uri (its DATA column); any other path is taken as a file path.
    private static String filePath(Context context, String path) {
        if (path == null || !path.startsWith("content:")) {
            return path;
        }
        try (Cursor cursor = context.getContentResolver().query(Uri.parse(path),
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : path;
        }
    }
}
