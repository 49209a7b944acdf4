/*
 * Concrete binding that keeps no views and records only whether a rebind is pending, in
 * mDirtyFlags guarded by synchronizing on this. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import flc.ast.R;

public class ItemSelectResourceBindingImpl extends ItemSelectResourceBinding {
  public long mDirtyFlags;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their binding indices
  static {
    sViewsWithIds.put(R.id.riv_asset_select, 1);
    sViewsWithIds.put(R.id.cb_asset_select, 2);
    sViewsWithIds.put(R.id.tv_item_video_duration, 3);
  }

  public ItemSelectResourceBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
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
    // Reached when the flags are 0, as on a new instance or after executeBindings.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Any variable id is reported as set, though the value is dropped.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
