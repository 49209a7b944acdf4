/*
 * Copies the video at PreviewActivity's static previewPath to a new .mp4 path under
 * /AppVideoCompress in the background. It then shows a toast with the outcome and, on success,
 * broadcasts the new path. savePath links the two phases: doBackground sets it and accept reads
 * it.
 */
package flc.ast.activity;

import android.content.Intent;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class SaveVideoCallback implements RxUtil.Callback {
    public final PreviewActivity activity;
    public String savePath;

    public SaveVideoCallback(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object result) {
        PreviewActivity previewActivity = this.activity;
        // result tells whether the copy was made; a failed copy says so and announces no path.
        if (!(Boolean) result) {
            ToastUtils.showShort("视频保存失败");
            previewActivity.dismissDialog();
            return;
        }
        ToastUtils.showShort("视频保存成功");
        // Receivers must match this action and the "videoSuccess" and "videoSavePath" extra keys
        // exactly to pick up the saved path.
        Intent intent = new Intent("jason.broadcast.videoSuccess");
        intent.putExtra("videoSuccess", "1");
        intent.putExtra("videoSavePath", this.savePath);
        previewActivity.sendBroadcast(intent);
        previewActivity.dismissDialog();
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The path is generated before the copy, so savePath is set even when the copy then fails.
        this.savePath = FileUtil.generateFilePath("/AppVideoCompress", ".mp4");
        File srcFile = FileUtils.getFileByPath(PreviewActivity.previewPath);
        File destFile = FileUtils.getFileByPath(this.savePath);
        // A null source gives false; an existing destination is replaced.
        observableEmitter.onNext(FileUtils.copy(srcFile, destFile));
    }
}
