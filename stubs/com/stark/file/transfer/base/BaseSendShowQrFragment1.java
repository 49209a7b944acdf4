// Stand-in for the maker's file-transfer library (com.stark.file.transfer): the sender's QR page.
// It listens on a free TCP port, shows a QR code of "address:port" (ZXing) in the subclass's
// ImageView, and once a receiver connects keeps that connection for BaseSendFragment and calls
// goFileSendActivity() on the main thread.
package com.stark.file.transfer.base;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseSendShowQrFragment1<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    // The receiver's connection, taken over by BaseSendFragment.
    static Socket connection;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile ServerSocket serverSocket;
    private String qrContent;

    @NonNull
    public abstract ImageView getShowQrCodeView();

    public abstract void goFileSendActivity();

    @Override
    public void initView() {
        initAfterGetPermission();
    }

    public void initAfterGetPermission() {
        TransferHelper helper = new TransferHelper(mContext);
        new Thread(() -> {
            try (ServerSocket server = new ServerSocket(0)) {
                serverSocket = server;
                qrContent = helper.address + ":" + server.getLocalPort();
                handler.post(() -> showQrCode(this, qrContent));
                Socket socket = server.accept();
                connection = socket;
                handler.post(() -> {
                    if (isAdded()) goFileSendActivity();
                });
            } catch (IOException e) {
                Log.i("fileTransfer", "sender stopped listening: " + e);
            }
        }).start();
    }

    public static String getQrContent(BaseSendShowQrFragment1 fragment) {
        return fragment.qrContent;
    }

    public static void showQrCode(BaseSendShowQrFragment1 fragment, String content) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 400, 400);
            int w = matrix.getWidth(), h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
            fragment.getShowQrCodeView().setImageBitmap(Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888));
        } catch (WriterException e) {
            Log.e("fileTransfer", "QR code failed", e);
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (serverSocket != null) serverSocket.close();
        } catch (IOException ignored) {
        }
        super.onDestroy();
    }
}
