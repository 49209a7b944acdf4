/*
 * Dialog built from dialog_rename with a text field and two buttons; initView sets this dialog as
 * the click listener of both, and onClick chooses what to do by the clicked view's id.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogRenameBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks for a new name: confirm hands the text to the listener, which renames and closes the
 * dialog; cancel only closes it.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameBinding> implements View.OnClickListener {

    private IListener listener;

    public RenameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only a click on the view with id tvRenameCancel dismisses here; any other click, when a
        // listener is set, passes the field's current text, which may be empty, and does not
        // dismiss the dialog itself.
        if (v.getId() == R.id.tvRenameCancel) {
            dismiss();
        } else if (listener != null) {
            listener.onConfirm(mDataBinding.etRename.getText().toString());
        }
    }

    /**
     * Set this before the dialog is used; with no listener set, a confirm click does nothing.
     */
    public void setListener(IListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename;
    }

    public interface IListener {
        void onConfirm(String name);
    }
}
