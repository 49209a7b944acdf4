/*
 * Shows the picture at the static compressPicPath with its file size and resolution, and lets the
 * user pick a scale on a seek bar that updates the resolution and size labels. The seek bar sets
 * two pieces of shared state: mResolutionScale, used for the labels, and mRate, a 10 to 100
 * percent value. Helper classes read mRate and the decoded bitmap through the static accessors.
 * The save click shows a dialog and hands a CompressPicCallback built with this activity to
 * RxUtil.create. compressPicPath has to be set before the activity starts, because initView reads
 * it right away.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCompressPicBinding;

import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;

public class CompressPicActivity extends BaseAc<ActivityCompressPicBinding> implements SeekBar.OnSeekBarChangeListener {
    private Bitmap mSelectBitmap;
    /**
     * Starts at 100, the top of the 10 to 100 range that the seek bar maps to (progress 0..90 plus
     * 10). MAX_PROGRESS is a compile-time constant, so using it above its declaration is legal.
     */
    private int mRate = MAX_PROGRESS + 10;
    private float mResolutionScale = 1.0f;
    private static final int MAX_PROGRESS = 90;

    /**
     * Static input to this screen, set by the launching code. Each value is read once, in
     * initView.
     */
    public static String compressPicPath;

    // Accessors used by the helper classes of this package
    public static int getQuality(CompressPicActivity activity) {
        // Range 10 to 100. It stays 100 until the user moves the seek bar.
        return activity.mRate;
    }

    public static Bitmap getBitmap(CompressPicActivity activity) {
        // Null when the path is blank or the file does not decode as a picture, so callers must
        // handle null.
        return activity.mSelectBitmap;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_compress_pic;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        Glide.with(mContext).load(compressPicPath).into(mDataBinding.ivCompressPicImage);
        // The bitmap is decoded from the file rather than taken from Glide, whose load above only
        // fills the preview view.
        mSelectBitmap = StringUtils.isSpace(compressPicPath) ? null : BitmapFactory.decodeFile(compressPicPath);
        mDataBinding.tvOriginalSize.setText("文件大小:" + FileUtils.getSize(compressPicPath));
        // A file that does not decode as a picture has no resolution to show.
        mDataBinding.tvOriginalResolution.setText("分辨率:" + (mSelectBitmap == null ? "" : mSelectBitmap.getWidth() + "*" + mSelectBitmap.getHeight()));
        mDataBinding.tvCompressSize.setText("文件大小:" + FileUtils.getSize(compressPicPath));
        mDataBinding.tvCompressResolution.setText("分辨率:" + (mSelectBitmap == null ? "" : mSelectBitmap.getWidth() + "*" + mSelectBitmap.getHeight()));

        mDataBinding.ivCompressPicBack.setOnClickListener(this);
        mDataBinding.llCompressPicSave.setOnClickListener(this);

        // Max and progress are both 90, so the slider opens at its right end, which matches the
        // initial 100% rate.
        mDataBinding.seekBarResolution.setMax(MAX_PROGRESS);
        mDataBinding.seekBarResolution.setProgress(MAX_PROGRESS);
        mDataBinding.seekBarResolution.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back icon finishes directly; every other registered view, here the save button, goes
        // through the base class and arrives at onClickCallback.
        if (id == R.id.ivCompressPicBack) {
            finish();
        }else {
            super.onClick(v);
        }

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.llCompressPicSave){
            // The dialog is shown before the work is handed to RxUtil.create, so it is already
            // visible while the callback runs.
            showDialog("图片生成中...");
            RxUtil.create(new CompressPicCallback(this));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Only moves by the user recompute, so the setProgress call in initView leaves mRate
            // at its initial 100 and the scale at 1.0.
            mResolutionScale = ProgressConvertUtil.progress2value(progress, 0.1f, 1f, MAX_PROGRESS);
            // The label and mRate both use progress + 10; for example, progress 40 shows 50% and
            // sets mRate to 50.
            mDataBinding.tvResolutionPercent.setText((progress + 10) + "%");
            mRate = progress + 10;
            if (mSelectBitmap != null) {
                // Odd sizes are rounded up to even ones
                int compressWidth = (int)(mSelectBitmap.getWidth() * mResolutionScale);
                // Example: width 999 at scale 0.5 gives 499, which becomes 500; width 1000 gives
                // 500 and stays.
                compressWidth = compressWidth % 2 != 0 ? compressWidth + 1 : compressWidth;
                int compressHeight = (int)(mSelectBitmap.getHeight() * mResolutionScale);
                compressHeight = compressHeight % 2 != 0 ? compressHeight + 1 : compressHeight;
                mDataBinding.tvCompressResolution.setText("分辨率:" + compressWidth + "*" + compressHeight);
                updateCompressFileSize();
            }
        }
    }

    private void updateCompressFileSize() {
        // The estimate scales linearly with the resolution factor, not its square: at 0.5 it shows
        // half the value from FileUtils.getLength.
        long size = (long)(FileUtils.getLength(compressPicPath) * mResolutionScale);
        String readableFileSize = ConvertUtils.byte2FitMemorySize(size, 2);
        mDataBinding.tvCompressSize.setText("文件大小:" + readableFileSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
