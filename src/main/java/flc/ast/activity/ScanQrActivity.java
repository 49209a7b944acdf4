/*
 * QR scanning screen built on the library base activity: it supplies the layout and a back button,
 * passes each content string given to goFileReceiveActivity on to ReceiveFileActivity.start, and
 * does nothing on scan failure.
 */
package flc.ast.activity;

import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;

import flc.ast.R;

public class ScanQrActivity extends BaseReceiveScanQrActivity1 {

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_qr;
    }

    @Override
    public void initUI() {
        super.initUI();
        findViewById(R.id.id_iv_back).setOnClickListener(new FinishClickListener(this,4));
    }

    @Override
    public void goFileReceiveActivity(String content) {
        ReceiveFileActivity.start(getApplicationContext(), content);
    }

    @Override
    public void onScanResultFailure() {

    }
}
