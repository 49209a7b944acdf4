package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityDeviceInfoBinding;

import stark.common.basic.device.DeviceInfoUtil;

/**
 * Shows model, device name, serial and Android version, read once in initData. Nothing refreshes
 * them while the screen is open.
 */
public class DeviceInfoActivity extends BaseAc<ActivityDeviceInfoBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_device_info;
    }

    @Override
    public void initData() {
        mDataBinding.c.setText(DeviceInfoUtil.getDeviceModel());
        mDataBinding.d.setText(DeviceInfoUtil.getDeviceDevice());
        mDataBinding.f.setText(DeviceInfoUtil.getDeviceSerial());
        mDataBinding.e.setText(DeviceInfoUtil.getDeviceAndroidVersion());
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.a);
        mDataBinding.b.setOnClickListener(new FinishClickListener(this, 1));
    }
}
