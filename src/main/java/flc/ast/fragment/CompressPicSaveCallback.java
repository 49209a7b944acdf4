/*
 * Copies a compressed image from private storage into the public gallery through RxUtil.
 * doBackground emits the Uri returned by FileP2pUtil.copyPrivateImgToPublic, and accept then shows
 * a saved toast and calls the fragment's dismissDialog.
 */
package flc.ast.fragment;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class CompressPicSaveCallback implements RxUtil.Callback<Uri> {
    public final CompressPicFragment fragment;
    public final String filePath;

    public CompressPicSaveCallback(CompressPicFragment compressPicFragment, String filePath) {
        this.fragment = compressPicFragment;
        this.filePath = filePath;
    }

    @Override
    public final void accept(final Uri uri) {
        // The emitted Uri is not inspected; the toast shows whenever a value arrives.
        ToastUtils.showShort("图片已保存到相册中");
        this.fragment.dismissDialog();
    }

    @Override
    public final void doBackground(final ObservableEmitter<Uri> observableEmitter) {
        observableEmitter.onNext(FileP2pUtil.copyPrivateImgToPublic(this.fragment.mContext, this.filePath));
    }
}
