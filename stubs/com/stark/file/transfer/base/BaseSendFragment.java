// Stand-in for the maker's file-transfer library (com.stark.file.transfer): the sending page. It
// sends TransferableSendManager's items over the connection BaseSendShowQrFragment1 accepted and
// reports each item the receiver has stored through onCompleteCount on the main thread.
package com.stark.file.transfer.base;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.databinding.ViewDataBinding;

import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseSendFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void onCompleteCount(int totalCount, int curCount);

    @Override
    public void initData() {
        Socket socket = BaseSendShowQrFragment1.connection;
        List<Transferable> items = TransferableSendManager.getInstance().getTransferables();
        int total = items.size();
        new Thread(() -> {
            try (Socket s = socket) {
                DataOutputStream out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
                DataInputStream in = new DataInputStream(s.getInputStream());
                out.writeInt(total);
                out.flush();
                if (total == 0) handler.post(() -> onCompleteCount(0, 0));
                for (int i = 0; i < total; i++) {
                    TransferHelper.write(out, items.get(i));
                    out.flush();
                    in.readByte();
                    int cur = i + 1;
                    handler.post(() -> onCompleteCount(total, cur));
                }
            } catch (IOException | RuntimeException e) {
                Log.e("fileTransfer", "sending failed", e);
            }
        }).start();
    }
}
