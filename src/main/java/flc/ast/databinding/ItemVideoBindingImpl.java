package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemVideoBindingImpl extends ItemVideoBinding {
  public long mDirtyFlags;

  /**
   * Five ids mapped to indices 1 through 5; a repeated key would overwrite the earlier index.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their binding indices
  static {
    sViewsWithIds.put(2131362370, 1);
    sViewsWithIds.put(2131363598, 2);
    sViewsWithIds.put(2131363600, 3);
    sViewsWithIds.put(2131363601, 4);
    sViewsWithIds.put(2131362371, 5);
  }

  public ItemVideoBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
    // Forwards the field count unchanged. Because onFieldChange returns false, no field can mark
    // this binding dirty.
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
      // No variables exist, so nothing is stored for any id.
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
