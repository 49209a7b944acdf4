/*
 * Closes one of six activities when a view is clicked, with the constructor's type choosing which
 * class the stored activity is cast to before finish is called.
 */
package flc.ast.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class FinishClickListener implements View.OnClickListener {
    /**
     * 0 is CompressVideoActivity, 1 DeviceInfoActivity, 2 NetworkInfoActivity, 3 PhotoActivity and
     * 4 ScanQrActivity; any other value is treated as ScreenInfoActivity.
     */
    public final int type;
    public final AppCompatActivity activity;

    public FinishClickListener(AppCompatActivity appCompatActivity, int i) {
        this.type = i;
        this.activity = appCompatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        AppCompatActivity appCompatActivity = this.activity;
        // The type and the activity passed in must match, since a mismatched pair throws
        // ClassCastException on the click instead of finishing.
        switch (i) {
            case 0:
                ((CompressVideoActivity) appCompatActivity).finish();
                return;
            case 1:
                ((DeviceInfoActivity) appCompatActivity).finish();
                return;
            case 2:
                ((NetworkInfoActivity) appCompatActivity).finish();
                return;
            case 3:
                ((PhotoActivity) appCompatActivity).finish();
                return;
            case 4:
                ((ScanQrActivity) appCompatActivity).finish();
                return;
            default:
                ((ScreenInfoActivity) appCompatActivity).finish();
                return;
        }
    }
}
