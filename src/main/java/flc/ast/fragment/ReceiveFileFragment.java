/*
 * Shows the progress of an incoming transfer on top of BaseReceiveFragment. onGetTotalReceiveCount
 * resets the bar to the total and shows the receiving texts. onCompleteCount advances the bar and
 * the percentage, and once every item has arrived it swaps in the finished texts and the finish
 * button. onReceivedTransferable only logs each file or contact it receives, and other types are
 * ignored.
 */
package flc.ast.fragment;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;

import com.stark.file.transfer.base.BaseReceiveFragment;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableType;

import flc.ast.R;
import flc.ast.databinding.FragmentReceiveFileBinding;

import stark.common.basic.event.EventStatProxy;

public class ReceiveFileFragment extends BaseReceiveFragment<FragmentReceiveFileBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_receive_file;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(),mDataBinding.container);
        mDataBinding.backButton.setOnClickListener(new ReceiveFileClickListener(this, 0));
        mDataBinding.finishButton.setOnClickListener(new ReceiveFileClickListener(this,1));
    }

    @Override
    public void onCompleteCount(int totalCount, int curCount) {
        // The percentage is truncated: 3 of 8 gives 37.5, which becomes 37. With totalCount 0 and
        // curCount 0 the NaN casts to 0. A trailing space follows the number.
        mDataBinding.percentText.setText(((int) ((curCount * 1f / totalCount)*100f))+" ");
        mDataBinding.progressBar.setProgress(curCount);
        // Completion is detected only by exact equality with the total.
        if (curCount == totalCount){
            mDataBinding.statusText.setText("已完成");
            mDataBinding.tipText.setText("恭喜！接收已完成");
            mDataBinding.finishButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetTotalReceiveCount(int totalCount) {
        // The bar's max is the item count, so progress is set in items, not in percent.
        mDataBinding.progressBar.setMax(totalCount);
        mDataBinding.progressBar.setProgress(0);
        mDataBinding.statusText.setText("接收中");
        mDataBinding.tipText.setText("请勿离开，文件接收中");
        mDataBinding.finishButton.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedTransferable(@NonNull Transferable transferable) {
        if (transferable.getTransferType() == TransferableType.FILE) {
            FileInfo fileInfo = (FileInfo) transferable;
            Log.i( "fileTransfer", "onReceivedTransferable : fileInfo = " + fileInfo.toString());
        } else if (transferable.getTransferType() == TransferableType.CONTACT) {
            TfContactInfo contactInfo = (TfContactInfo) transferable;
            Log.i( "fileTransfer", "onReceivedTransferable : tfContactInfo = " + GsonUtils.toJson(contactInfo));
        }
    }
}
