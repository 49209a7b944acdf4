/*
 * A binding with no view fields whose overrides make binding a no-op: no variables are stored, no
 * work is pending and no expressions run.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds activity_get_qr, a single fragment host (R.id.fragment) shared by the QR, send and receive screens.
public class ActivityGetQrBinding extends ViewDataBinding {
  public ActivityGetQrBinding(DataBindingComponent _bindingComponent, View _root) {
    super((Object) _bindingComponent, _root, 0);
  }

  @Override public void invalidateAll() { requestRebind(); }
  @Override public boolean hasPendingBindings() { return false; }
  /**
   * Returns true for any variable id while storing nothing.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return true; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() { }
}
