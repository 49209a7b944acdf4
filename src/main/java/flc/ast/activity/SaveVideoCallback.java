package flc.ast.activity;

import android.content.Intent;

import com.blankj.utilcode.util.Z_2;
import com.blankj.utilcode.util.l_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Copies the video at PreviewActivity.previewPath to a new .mp4 file and announces the new path by
 * broadcast.
 */
public final class SaveVideoCallback implements RxUtil.Callback {
    public final PreviewActivity activity;
    public String savePath;

    public SaveVideoCallback(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        PreviewActivity previewActivity = this.activity;
        // obj tells whether the copy was made; a failed copy says so and announces no path.
        if (!(Boolean) obj) {
            Z_2.a("视频保存失败");
            previewActivity.dismissDialog();
            return;
        }
        Z_2.a("视频保存成功");
        // Receivers match this action; the extra carries the saved file path.
        Intent intent = new Intent("jason.broadcast.videoSuccess");
        intent.putExtra("videoSuccess", "1");
        intent.putExtra("videoSavePath", this.savePath);
        previewActivity.sendBroadcast(intent);
        previewActivity.dismissDialog();
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Written here and read in accept, which runs only after onNext.
        this.savePath = FileUtil.generateFilePath("/AppVideoCompress", ".mp4");
        File srcFile = l_2.g(PreviewActivity.previewPath);
        File destFile = l_2.g(this.savePath);
        // A null source gives false. A directory goes through l_2.a and anything else through
        // l_2.b, both with true.
        observableEmitter.onNext(Boolean.valueOf(srcFile == null ? false : srcFile.isDirectory() ? l_2.a(srcFile, destFile, true) : l_2.b(srcFile, destFile, true)));
    }
}
