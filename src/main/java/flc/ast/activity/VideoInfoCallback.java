/*
 * Gathers metadata and file size for CompressVideoActivity's static compressVideoPath in the
 * background. It then fills both the original and the compressed info labels with the same values.
 * Bitrate is stored twice, as the source value and as the selected value, so the selection begins
 * equal to the source.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;


import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoInfoCallback implements RxUtil.Callback {
    public final CompressVideoActivity activity;

    public VideoInfoCallback(CompressVideoActivity compressVideoActivity) {
        this.activity = compressVideoActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object result) {
        CompressVideoActivity compressVideoActivity = this.activity;
        MediaMetadataInfo mediaMetadataInfo = (MediaMetadataInfo) result;
        // The metadata is stored even when it is null, replacing whatever an earlier run left.
        CompressVideoActivity.setMediaInfo(compressVideoActivity, mediaMetadataInfo);
        if (mediaMetadataInfo != null) {
            int bitrate = mediaMetadataInfo.getBitrate();
            CompressVideoActivity.setBitrate(compressVideoActivity, bitrate);
            CompressVideoActivity.setSelectedBitrate(compressVideoActivity, bitrate);
            compressVideoActivity.mDataBinding.tvOriginalResolution.setText("分辨率:" + mediaMetadataInfo.getWidth() + "*" + mediaMetadataInfo.getHeight());
            compressVideoActivity.mDataBinding.tvCompressResolution.setText("分辨率:" + mediaMetadataInfo.getWidth() + "*" + mediaMetadataInfo.getHeight());
        }
        // byte2FitMemorySize chooses the unit from the size and keeps 2 decimals, so 1572864 bytes
        // comes out as 1.50 in megabytes.
        String size = ConvertUtils.byte2FitMemorySize(CompressVideoActivity.getFileSize(compressVideoActivity), 2);
        compressVideoActivity.mDataBinding.tvOriginalSize.setText("文件大小:".concat(size));
        compressVideoActivity.mDataBinding.tvCompressSize.setText("文件大小:".concat(size));
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        MediaMetadataInfo mediaMetadataInfo = MediaUtil.getMediaMetadataInfo(CompressVideoActivity.compressVideoPath);
        long fileSize = FileUtils.getFileLength(CompressVideoActivity.compressVideoPath);
        // The size is stored on the activity on the background side and read back in accept, which
        // runs only after this emission.
        CompressVideoActivity.setFileSize(this.activity, fileSize);
        observableEmitter.onNext(mediaMetadataInfo);
    }
}
