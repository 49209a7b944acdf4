/*
 * Holds the rename dialog's views: an StkEditText for the new name and the cancel and confirm
 * buttons that RenameDialog wires up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import stark.common.basic.view.StkEditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRenameBinding extends ViewDataBinding {
  /**
   * RenameDialog reads this field's text when a click other than cancel reaches it.
   */
  public final StkEditText etRename;
  public final TextView tvCancel;
  public final TextView tvConfirm;

  public DialogRenameBinding(DataBindingComponent _bindingComponent, View _root, StkEditText etRename,
      TextView tvCancel, TextView tvConfirm) {
    super((Object) _bindingComponent, _root, 0);
    this.etRename = etRename;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
