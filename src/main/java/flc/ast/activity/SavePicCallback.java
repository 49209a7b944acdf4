/*
 * Saves PreviewActivity's static previewBitmap as a PNG under a generated path, then reports the
 * outcome. doBackground picks the path, checks the bitmap, replaces any file there, writes the
 * image and emits whether the write worked. accept then shows a toast and, on success, broadcasts
 * the saved path. savePath is written on the background side and read on the result side, so
 * accept must follow doBackground of the same instance.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.j_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class SavePicCallback implements RxUtil.Callback {
    public final PreviewActivity activity;
    /**
     * Kept between the two phases so the broadcast carries the same path that doBackground wrote
     * to.
     */
    public String savePath;

    public SavePicCallback(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object result) {
        PreviewActivity previewActivity = this.activity;
        // result tells whether the file was written; a failed write says so and announces no path.
        if (!(Boolean) result) {
            ToastUtils.showShort("图片保存失败");
            previewActivity.dismissDialog();
            return;
        }
        ToastUtils.showShort("图片保存成功");
        // Receivers must match this action and the "picSuccess" and "picSavePath" extra keys
        // exactly to pick up the saved path.
        Intent intent = new Intent("jason.broadcast.picSuccess");
        intent.putExtra("picSuccess", "1");
        intent.putExtra("picSavePath", this.savePath);
        previewActivity.sendBroadcast(intent);
        previewActivity.dismissDialog();
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The path is under /AppPicCompress with a .png ending, matching the PNG format used for
        // the write below.
        this.savePath = FileUtil.generateFilePath("/AppPicCompress", ".png");
        Bitmap previewBitmap = PreviewActivity.previewBitmap;
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        File file = FileUtils.getFileByPath(this.savePath);
        // saved stays false on every early exit, so an empty or recycled bitmap and a failed file
        // setup all reach accept as failure.
        boolean saved = false;
        if (j_2.B(previewBitmap)) {
            Log.e("ImageUtils", "bitmap is empty.");
        } else if (previewBitmap.isRecycled()) {
            Log.e("ImageUtils", "bitmap is recycled.");
        } else {
            // replace any existing file and make sure the parent folder exists
            boolean created;
            // Each step must pass in order: a non-null File, then no existing file or a successful
            // delete, then the parent folder; the first failure skips createNewFile.
            if (file != null && (!file.exists() || file.delete()) && FileUtils.createOrExistsDir(file.getParentFile())) {
                try {
                    created = file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    created = false;
                }
            } else {
                created = false;
            }
            if (!created) {
                Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
            } else {
                OutputStream stream = null;
                try {
                    stream = new BufferedOutputStream(new FileOutputStream(file));
                    // PNG is lossless, so Bitmap.compress ignores the quality of 100; the boolean
                    // it returns becomes the reported outcome.
                    saved = previewBitmap.compress(format, 100, stream);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Closing in finally flushes the buffered stream; a failed close is only
                    // logged and does not change saved.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        observableEmitter.onNext(saved);
    }
}
