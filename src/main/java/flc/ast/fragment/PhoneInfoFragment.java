/*
 * Dashboard with three gauges plus links to device, network and screen detail screens. initView
 * records two stat events and wires the link icons. initData sets the CPU gauge to a fixed 30 and
 * computes RAM and storage percentages from StorageUtil readings. Each percentage is shown as a
 * rounded whole number on a gauge and a text label.
 */
package flc.ast.fragment;

import android.app.ActivityManager;
import android.os.StatFs;
import android.view.View;

import flc.ast.R;
import flc.ast.activity.DeviceInfoActivity;
import flc.ast.activity.NetworkInfoActivity;
import flc.ast.activity.ScreenInfoActivity;
import flc.ast.databinding.FragmentPhoneInfoBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;

public class PhoneInfoFragment extends BaseNoModelFragment<FragmentPhoneInfoBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_phone_info;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);

        mDataBinding.ivDeviceInfo.setOnClickListener(this);
        mDataBinding.ivNetworkInfo.setOnClickListener(this);
        mDataBinding.ivScreenInfo.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The CPU gauge shows a fixed value
        mDataBinding.cpuProgress.setProgColor(R.color.gauge_cpu);
        // All three gauges use the same widths of 10 and a shared background color; only the
        // progress color differs.
        mDataBinding.cpuProgress.setProgWidth(10);
        mDataBinding.cpuProgress.setBackColor(R.color.gauge_back);
        mDataBinding.cpuProgress.setBackWidth(10);
        mDataBinding.cpuProgress.setProgress(30, 2000);
        mDataBinding.tvCpuPercent.setText(30 + "%");

        ActivityManager.MemoryInfo ramInfo = StorageUtil.getRAMInfo(mContext);
        // Measures the share of memory still available, not the share in use. For example,
        // availMem of 3 GB and totalMem of 8 GB give 37.5, which "%.0f" rounds to "38" and
        // parseInt turns into 38.
        double ram = ramInfo.availMem * 1.0 / ramInfo.totalMem * 100;
        int ramData = Integer.parseInt(String.format("%.0f", ram));
        mDataBinding.tvRamPercent.setText(ramData + "%");
        mDataBinding.ramProgress.setProgColor(R.color.gauge_ram);
        mDataBinding.ramProgress.setProgWidth(10);
        mDataBinding.ramProgress.setBackColor(R.color.gauge_back);
        mDataBinding.ramProgress.setBackWidth(10);
        mDataBinding.ramProgress.setProgress(ramData, 2000);

        StatFs externalMemory = StorageUtil.getExternalMemory();
        // Same ratio for external storage: 40 GB available of 128 GB gives 31.25, formatted as
        // "31".
        double rom = externalMemory.getAvailableBytes() * 1.0 / externalMemory.getTotalBytes() * 100;
        String romData = String.format("%.0f", rom);
        int romPercent = Integer.parseInt(romData);
        // The label shows the formatted string and the gauge gets the parsed int, so both display
        // the same rounded value.
        mDataBinding.tvRomPercent.setText(romData + "%");

        mDataBinding.romProgress.setProgColor(R.color.gauge_rom);
        mDataBinding.romProgress.setProgWidth(10);
        mDataBinding.romProgress.setBackColor(R.color.gauge_back);
        mDataBinding.romProgress.setBackWidth(10);
        mDataBinding.romProgress.setProgress(romPercent, 2000);
    }

    @Override
    public void onClickCallback(View v) {
        // Each icon id opens its matching info activity; any other id does nothing.
        switch (v.getId()) {
            case R.id.ivDeviceInfo:
                startActivity(DeviceInfoActivity.class);
                break;
            case R.id.ivNetworkInfo:
                startActivity(NetworkInfoActivity.class);
                break;
            case R.id.ivScreenInfo:
                startActivity(ScreenInfoActivity.class);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
