/*
 * Unlike the abstract bindings beside it, this one is concrete and implements ViewDataBinding's
 * abstract methods as no-ops, so it can be built directly from views and carries no variables or
 * binding expressions.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds fragment_home: the ad container, the three picker rows with their counts, send and receive.
public class FragmentHomeBinding extends ViewDataBinding {
  public final RelativeLayout container;
  public final LinearLayout llHomeContacts;
  public final LinearLayout llHomePic;
  public final LinearLayout llHomeVideo;
  public final TextView tvHomeContactsCount;
  public final TextView tvHomePicCount;
  public final TextView tvHomeVideoCount;
  public final TextView tvHomeSend;
  public final TextView tvHomeReceive;

  public FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout container,
      LinearLayout llHomeContacts, LinearLayout llHomePic, LinearLayout llHomeVideo, TextView tvHomeContactsCount,
      TextView tvHomePicCount, TextView tvHomeVideoCount, TextView tvHomeSend, TextView tvHomeReceive) {
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.llHomeContacts = llHomeContacts;
    this.llHomePic = llHomePic;
    this.llHomeVideo = llHomeVideo;
    this.tvHomeContactsCount = tvHomeContactsCount;
    this.tvHomePicCount = tvHomePicCount;
    this.tvHomeVideoCount = tvHomeVideoCount;
    this.tvHomeSend = tvHomeSend;
    this.tvHomeReceive = tvHomeReceive;
  }

  /**
   * A full rebind only leads to executeBindings, which does nothing, so invalidating has no
   * visible effect.
   */
  @Override public void invalidateAll() { requestRebind(); }
  @Override public boolean hasPendingBindings() { return false; }
  /**
   * Accepts any variable id by returning true but stores nothing, so setting a variable never
   * fails and never shows on screen.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return true; }
  /**
   * Returning false means no field change ever triggers a rebind.
   */
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() { }
}
