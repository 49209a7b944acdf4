/*
 * Concrete binding that stores no views and only tracks whether a rebind is pending, in
 * mDirtyFlags under a lock on this. invalidateAll sets 0x1 and requests a rebind, and
 * executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import flc.ast.R;

public class ItemMailListBindingImpl extends ItemMailListBinding {
  public long mDirtyFlags;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their binding indices
  static {
    sViewsWithIds.put(R.id.tv_item_name, 1);
    sViewsWithIds.put(R.id.tv_item_desc, 2);
    sViewsWithIds.put(R.id.cb_item_check, 3);
  }

  public ItemMailListBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
    // The caller supplies the observable-field count, unlike the layout bindings that fix it at
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ignores change notifications, so observed objects never mark bindings dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
