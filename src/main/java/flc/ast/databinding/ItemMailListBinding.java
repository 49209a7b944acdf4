/*
 * Abstract binding with no view fields; its constructor passes the component, root view and
 * observable-field count straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMailListBinding extends ViewDataBinding {
  public ItemMailListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
