/*
 * Shows a QR code in logoImage through the BaseSendShowQrFragment1 base, records a stat event for
 * its container, and opens SendFileActivity from goFileSendActivity.
 */
package flc.ast.fragment;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.stark.file.transfer.base.BaseSendShowQrFragment1;

import flc.ast.R;
import flc.ast.activity.SendFileActivity;
import flc.ast.databinding.FragmentGetQrBinding;

import click.QrClickListener;

import stark.common.basic.event.EventStatProxy;

public class GetQrFragment extends BaseSendShowQrFragment1<FragmentGetQrBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_get_qr;
    }

    @Override
    public void initData() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);

        // Taps on qrImage go to a QrClickListener bound to this fragment.
        mDataBinding.qrImage.setOnClickListener(new QrClickListener(this, 4));
    }

    @NonNull
    @Override
    public ImageView getShowQrCodeView() {
        // The QR code is drawn into logoImage, not into qrImage.
        return mDataBinding.logoImage;
    }

    @Override
    public void goFileSendActivity() {
        startActivity(SendFileActivity.class);
    }
}
