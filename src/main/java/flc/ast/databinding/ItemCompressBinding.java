/*
 * Exposes an item layout's root LinearLayout as container; the constructor hands the root view to
 * ViewDataBinding with no observable fields tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCompressBinding extends ViewDataBinding {
  public final LinearLayout container;

  public ItemCompressBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout container) {
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
  }
}
