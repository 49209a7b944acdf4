/*
 * Shows screen facts in one pass: pixel resolution and ratio text from DeviceInfoUtil, a diagonal
 * size in inches computed here, and the system display density.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.res.Resources;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityScreenInfoBinding;

import stark.common.basic.device.DeviceInfoUtil;

public class ScreenInfoActivity extends BaseAc<ActivityScreenInfoBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_screen_info;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this,5));
    }

    @Override
    public void initData() {
        int width = DeviceInfoUtil.getDeviceWidth(mContext);
        int height = DeviceInfoUtil.getDeviceHeight(mContext);
        mDataBinding.tvResolution.setText(width + "x" + height);
        float screenMuSize = getPingMuSize(mContext);
        mDataBinding.tvSize.setText(screenMuSize + "");
        // Density is read from Resources.getSystem(), not from the activity resources that
        // getPingMuSize uses.
        float dense = Resources.getSystem().getDisplayMetrics().density;
        mDataBinding.tvDensity.setText(dense + "");
        String s = DeviceInfoUtil.getHWRate(width,height);
        mDataBinding.tvRate.setText(s);
    }


    /**
     * The diagonal comes from Pythagoras over the physical width and height, each being pixels
     * divided by that axis's dpi. Example: 1080 by 2340 pixels at 400 dpi on both axes gives 2.7
     * and 5.85 inches, so about 6.44. The float is not rounded, so the text shows every digit.
     */
    public static float getPingMuSize(Context context) {//获取屏幕尺寸
        float x = context.getResources().getDisplayMetrics().xdpi;
        float y = context.getResources().getDisplayMetrics().ydpi;
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
        float widthInch = widthPixels / x;
        float sum = heightPixels / y * (heightPixels / y) + widthInch * widthInch;
        float size = (float) Math.sqrt(sum);
        return size;
    }
}
