package config;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import VideoHandle.OnEditorListener;

import compressor.CompressListener;

import editor.VideoEditor;

import flc.ast.adapter.CompressAdapter;
import flc.ast.bean.CompressBean;
import flc.ast.dialog.RenameDialog;
import flc.ast.fragment.CompressPicFragment;
import flc.ast.fragment.CompressVideoFragment;

import java.io.File;

/**
 * One listener for several roles, chosen by role. 13 and 14: the rename dialog's listener for a
 * compressed picture or video (host: CompressPicFragment or CompressVideoFragment, payload: the
 * row's CompressBean, extra: the RenameDialog). 17: the video editor's listener (host: the
 * VideoEditor, payload: the CompressListener, extra: the output path).
 */
public final class DeviceConfig implements RenameDialog.IListener, OnEditorListener {
    public final int role;
    public final Object host;
    public final Object payload;
    public final Object extra;

    public DeviceConfig(int role, Object host, Object payload, Object extra) {
        this.role = role;
        this.host = host;
        this.payload = payload;
        this.extra = extra;
    }

    // Roles 13 and 14: renames the file (keeping its extension) and the row, then closes the
    // dialog; an empty or taken name leaves the dialog open.
    @Override
    public void onConfirm(String name) {
        name = name.trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入名称");
            return;
        }
        CompressBean compressBean = (CompressBean) payload;
        File file = new File(compressBean.getCompressPath());
        String fileName = file.getName();
        int dot = fileName.lastIndexOf('.');
        File renamed = new File(file.getParentFile(), dot > 0 ? name + fileName.substring(dot) : name);
        if (renamed.exists()) {
            ToastUtils.showShort("该名称已存在");
            return;
        }
        if (!file.renameTo(renamed)) {
            ToastUtils.showShort("重命名失败");
            return;
        }
        compressBean.setCompressPath(renamed.getPath());
        compressBean.setCompressName(renamed.getName());
        CompressAdapter adapter = role == 13 ? CompressPicFragment.getCompressAdapter((CompressPicFragment) host)
                : CompressVideoFragment.getCompressAdapter((CompressVideoFragment) host);
        adapter.notifyDataSetChanged();
        ((RenameDialog) extra).dismiss();
        ToastUtils.showShort("重命名成功");
    }

    // Role 17: the editor's progress (0 to 1) goes on in percent.
    @Override
    public void onProgress(float progress) {
        ((VideoEditor) host).post(() -> ((CompressListener) payload).onProgress((int) (progress * 100)));
    }

    @Override
    public void onSuccess() {
        ((VideoEditor) host).post(() -> ((CompressListener) payload).onSuccess((String) extra));
    }

    @Override
    public void onFailure() {
        ((VideoEditor) host).post(() -> ((CompressListener) payload).onFailure());
    }
}
