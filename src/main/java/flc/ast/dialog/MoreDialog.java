/*
 * Bottom-anchored action sheet that passes each button tap on to a MoreDialogListener. initView
 * wires four text views to this one click handler. onClick dismisses the dialog and then, if
 * setListener supplied a listener, calls the callback that matches the tapped view id.
 */
package flc.ast.dialog;

import dialog.MoreDialogListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogMoreBinding;

import stark.common.basic.base.BaseSmartDialog;

public class MoreDialog extends BaseSmartDialog<DialogMoreBinding> implements View.OnClickListener {

    /**
     * Optional; while it is null, every tap just dismisses the dialog.
     */
    private MoreDialogListener listener;

    public MoreDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.tvChange.setOnClickListener(this);
        mDataBinding.tvRename.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch dismisses before calling back, so the listener runs with the sheet already
        // closed. An id outside the four cases does nothing.
        switch (v.getId()) {
            case R.id.tvMoreChange:
                dismiss();
                if (listener != null) {
                    listener.deleteCompressed();
                }
                break;
            case R.id.tvMoreShare:
                dismiss();
                if (listener != null) {
                    listener.saveFile();
                }
                break;
            case R.id.tvMoreCancel:
                dismiss();
                break;
            case R.id.tvMoreRename:
                dismiss();
                if (listener != null) {
                    listener.updateItem();
                }
                break;
        }
    }

    public void setListener(MoreDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_more;
    }
}
