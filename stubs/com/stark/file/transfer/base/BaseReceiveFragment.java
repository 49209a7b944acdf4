// Stand-in for the maker's file-transfer library (com.stark.file.transfer): the receiving page.
// It connects to the "address:port" content of the sender's QR code, stores files under the app's
// files folder "received" and contacts through the contacts provider, and reports the total,
// each item and the count on the main thread.
package com.stark.file.transfer.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.file.transfer.core.Transferable;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.Socket;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseReceiveFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static <T extends BaseReceiveFragment<?>> T newInstance(Class<T> cls, String content) {
        try {
            T fragment = cls.getDeclaredConstructor().newInstance();
            Bundle args = new Bundle();
            args.putString("content", content);
            fragment.setArguments(args);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public abstract void onGetTotalReceiveCount(int totalCount);

    public abstract void onCompleteCount(int totalCount, int curCount);

    public abstract void onReceivedTransferable(@NonNull Transferable transferable);

    @Override
    public void initData() {
        String content = requireArguments().getString("content");
        File base = mContext.getExternalFilesDir(null);
        File dir = new File(base != null ? base : mContext.getFilesDir(), "received");
        new Thread(() -> {
            int sep = content == null ? -1 : content.lastIndexOf(':');
            try (Socket s = new Socket(content.substring(0, sep), Integer.parseInt(content.substring(sep + 1)))) {
                DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
                DataOutputStream out = new DataOutputStream(s.getOutputStream());
                int total = in.readInt();
                handler.post(() -> onGetTotalReceiveCount(total));
                if (total == 0) handler.post(() -> onCompleteCount(0, 0));
                dir.mkdirs();
                for (int i = 0; i < total; i++) {
                    Transferable item = TransferHelper.read(in, dir, mContext);
                    out.writeByte(1);
                    out.flush();
                    int cur = i + 1;
                    handler.post(() -> {
                        onReceivedTransferable(item);
                        onCompleteCount(total, cur);
                    });
                }
            } catch (IOException | RuntimeException e) {
                Log.e("fileTransfer", "receiving from " + content + " failed", e);
            }
        }).start();
    }
}
