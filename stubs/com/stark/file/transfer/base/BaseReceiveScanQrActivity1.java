// Stand-in for the maker's file-transfer library (com.stark.file.transfer): the receiver's QR
// scan screen. With no camera, it decodes a QR image it is given (ZXing): the file named by the
// Intent extra EXTRA_QR_IMAGE when it opens, or a Bitmap passed to decodeQrImage. A read content
// goes to goFileReceiveActivity and the screen closes; an unreadable image to onScanResultFailure.
package com.stark.file.transfer.base;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.king.zxing.h_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class BaseReceiveScanQrActivity1 extends AppCompatActivity {
    public static final String EXTRA_QR_IMAGE = "qr_image_path";
    private final h_2 cameraScan = new h_2();
    private Dialog dialog;

    public abstract int getLayoutId();

    public abstract void goFileReceiveActivity(String content);

    public abstract void onScanResultFailure();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
        String path = getIntent().getStringExtra(EXTRA_QR_IMAGE);
        if (path == null) return;
        try (InputStream in = new FileInputStream(path)) {
            decodeQrImage(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            onScanResultFailure();
        }
    }

    public void initUI() {
    }

    // Stands in for a camera frame: reads the QR code in the image while the scan is analysing.
    public void decodeQrImage(Bitmap bitmap) {
        if (!cameraScan.i) return;
        String content = null;
        if (bitmap != null) {
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            try {
                content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
            } catch (ReaderException ignored) {
            }
        }
        if (content == null) {
            onScanResultFailure();
            return;
        }
        cameraScan.i = false;
        goFileReceiveActivity(content);
        finish();
    }

    public h_2 getCameraScan() {
        return cameraScan;
    }

    // How often a receiver retries reaching the sender.
    public int getMaxTryCount() {
        return 3;
    }

    public void hideLoading() {
        if (dialog != null) dialog.dismiss();
    }

    public static Dialog getDialog(BaseReceiveScanQrActivity1 activity) {
        return activity.dialog;
    }

    public static void setDialog(BaseReceiveScanQrActivity1 activity, Dialog dialog) {
        activity.dialog = dialog;
    }
}
