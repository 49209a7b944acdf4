/*
 * Shows the progress of an outgoing transfer on top of BaseSendFragment. initView wires the close
 * buttons and sets up the bar from the total held by the TransferableSendManager singleton.
 * onCompleteCount advances the bar and the truncated percentage, and when all items are sent it
 * switches to the finished texts and shows the finish button.
 */
package flc.ast.fragment;

import android.view.View;

import com.stark.file.transfer.base.BaseSendFragment;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.R;
import flc.ast.databinding.FragmentSendFileBinding;

import stark.common.basic.event.EventStatProxy;

public class SendFileFragment extends BaseSendFragment<FragmentSendFileBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_send_file;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(),mDataBinding.container);
        mDataBinding.backButton.setOnClickListener(new SendFileClickListener(this, 0));
        mDataBinding.finishButton.setOnClickListener(new SendFileClickListener(this, 1));
        TransferableSendManager sendManager = TransferableSendManager.getInstance();
        // The total is read once here, so it must already be known when the view is built; later
        // changes to it do not reach the bar.
        mDataBinding.progressBar.setMax(sendManager.getTotalCount());
        mDataBinding.progressBar.setProgress(0);
        mDataBinding.percentText.setText("0");
        mDataBinding.statusText.setText("传输中");
        mDataBinding.tipText.setText("请勿离开，文件传输中");
        mDataBinding.finishButton.setVisibility(View.GONE);
    }

    @Override
    public void onCompleteCount(int totalCount, int curCount) {
        mDataBinding.percentText.setText(((int) ((curCount * 1f / totalCount)*100f))+" ");
        mDataBinding.progressBar.setProgress(curCount);
        if (curCount == totalCount){
            mDataBinding.statusText.setText("已完成");
            mDataBinding.tipText.setText("恭喜！传输已完成");
            mDataBinding.finishButton.setVisibility(View.VISIBLE);
        }
    }
}
