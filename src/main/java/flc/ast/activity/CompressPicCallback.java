/*
 * Compresses the bitmap held by a CompressPicActivity as JPEG at that activity's quality setting
 * and decodes the bytes back into a Bitmap, on the background side of RxUtil. On the result side
 * it closes the dialog, hands the decoded bitmap to PreviewActivity through its static fields and
 * opens that screen. Emptying previewPath marks the preview as a picture rather than a video.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.j_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.ByteArrayOutputStream;

import stark.common.basic.utils.RxUtil;

public final class CompressPicCallback implements RxUtil.Callback {
    public final CompressPicActivity activity;

    public CompressPicCallback(CompressPicActivity compressPicActivity) {
        this.activity = compressPicActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object result) {
        Bitmap bitmap = (Bitmap) result;
        CompressPicActivity compressPicActivity = this.activity;
        compressPicActivity.dismissDialog();
        PreviewActivity.previewBitmap = bitmap;
        PreviewActivity.previewPath = "";
        compressPicActivity.startActivity(PreviewActivity.class);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        CompressPicActivity compressPicActivity = this.activity;
        Bitmap bitmap = CompressPicActivity.getBitmap(compressPicActivity);
        int quality = CompressPicActivity.getQuality(compressPicActivity);
        byte[] bytes;
        // an empty bitmap gives no bytes and so no result bitmap
        if (j_2.B(bitmap)) {
            bytes = null;
        } else {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // quality goes straight to Bitmap.compress, which takes 0 to 100; a lower value gives
            // a smaller, lossier JPEG.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            bytes = stream.toByteArray();
        }
        // Decoding the JPEG bytes again lets the preview show the compression loss instead of the
        // original pixels.
        observableEmitter.onNext(bytes != null && bytes.length != 0 ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null);
    }
}
