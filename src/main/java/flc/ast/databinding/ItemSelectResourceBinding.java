/*
 * Abstract binding without view fields that forwards the component, root view and observable-field
 * count unchanged to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectResourceBinding extends ViewDataBinding {
  public ItemSelectResourceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
