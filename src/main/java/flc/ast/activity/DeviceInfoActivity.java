/*
 * Shows the device model, device name, serial and Android version from DeviceInfoUtil, read once
 * in initData and never refreshed, with a back icon that closes the screen.
 */
package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityDeviceInfoBinding;

import stark.common.basic.device.DeviceInfoUtil;

public class DeviceInfoActivity extends BaseAc<ActivityDeviceInfoBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_device_info;
    }

    @Override
    public void initData() {
        mDataBinding.tvDeviceModel.setText(DeviceInfoUtil.getDeviceModel());
        mDataBinding.tvDeviceName.setText(DeviceInfoUtil.getDeviceDevice());
        mDataBinding.tvDeviceSerial.setText(DeviceInfoUtil.getDeviceSerial());
        mDataBinding.tvDeviceVersion.setText(DeviceInfoUtil.getDeviceAndroidVersion());
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // FinishClickListener receives this activity and the value 1, where CompressVideoActivity
        // passes 0.
        mDataBinding.ivDeviceBack.setOnClickListener(new FinishClickListener(this, 1));
    }
}
