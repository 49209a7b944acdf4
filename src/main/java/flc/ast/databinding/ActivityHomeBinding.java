/*
 * Binding that exposes the bottom bar's three tabs as TextViews for HomeActivity to read in index
 * order; the overrides leave nothing to bind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds activity_home: the page host (R.id.flHomeContent) and the bottom bar's three tabs.
public class ActivityHomeBinding extends ViewDataBinding {
  public final TextView tvTabHome;
  public final TextView tvTabCompress;
  public final TextView tvTabPhone;

  public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, TextView tvTabHome,
      TextView tvTabCompress, TextView tvTabPhone) {
    super((Object) _bindingComponent, _root, 0);
    this.tvTabHome = tvTabHome;
    this.tvTabCompress = tvTabCompress;
    this.tvTabPhone = tvTabPhone;
  }

  /**
   * requestRebind only schedules executeBindings, which is empty here, so invalidating has no
   * visible effect.
   */
  @Override public void invalidateAll() { requestRebind(); }
  @Override public boolean hasPendingBindings() { return false; }
  @Override public boolean setVariable(int variableId, Object variable) { return true; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() { }
}
