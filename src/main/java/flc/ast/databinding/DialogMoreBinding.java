/*
 * Holds the four text buttons of a more-actions dialog: cancel, change, rename and share.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMoreBinding extends ViewDataBinding {
  public final TextView tvCancel;
  public final TextView tvChange;
  public final TextView tvRename;
  public final TextView tvShare;

  public DialogMoreBinding(DataBindingComponent _bindingComponent, View _root, TextView tvCancel,
      TextView tvChange, TextView tvRename, TextView tvShare) {
    // Zero observable fields, so the binding keeps only these view references.
    super((Object) _bindingComponent, _root, 0);
    this.tvCancel = tvCancel;
    this.tvChange = tvChange;
    this.tvRename = tvRename;
    this.tvShare = tvShare;
  }
}
