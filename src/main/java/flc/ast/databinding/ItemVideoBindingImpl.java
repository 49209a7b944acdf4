/*
 * Concrete binding over ItemVideoBinding that stores no views of its own and only tracks a pending
 * rebind in mDirtyFlags, synchronized on this. invalidateAll marks it, hasPendingBindings reports
 * it and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import flc.ast.R;

public class ItemVideoBindingImpl extends ItemVideoBinding {
  /**
   * 0x1 after invalidateAll, 0 after executeBindings; no other value is written in this class.
   */
  public long mDirtyFlags;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their binding indices
  static {
    sViewsWithIds.put(R.id.riv_item_video_photo, 1);
    sViewsWithIds.put(R.id.tv_item_video_data, 2);
    sViewsWithIds.put(R.id.tv_item_video_name, 3);
    sViewsWithIds.put(R.id.tv_item_video_size, 4);
    sViewsWithIds.put(R.id.cb_item_video_select, 5);
  }

  public ItemVideoBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule executeBindings.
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
    // No observed fields, so returning false never triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
