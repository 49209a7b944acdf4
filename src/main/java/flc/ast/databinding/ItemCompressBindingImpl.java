/*
 * Concrete binding for the item layout whose LinearLayout is passed to ItemCompressBinding.
 * Pending-rebind state is the single field mDirtyFlags, read and written under a lock on this.
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import flc.ast.R;

public class ItemCompressBindingImpl extends ItemCompressBinding {
  public long mDirtyFlags;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their binding indices
  static {
    sViewsWithIds.put(R.id.iv_item_compress_media, 1);
    sViewsWithIds.put(R.id.iv_item_compress_play, 2);
    sViewsWithIds.put(R.id.tv_item_compress_name, 3);
    sViewsWithIds.put(R.id.tv_item_compress_day, 4);
    sViewsWithIds.put(R.id.tv_item_compress_time, 5);
    sViewsWithIds.put(R.id.tv_item_compress_size, 6);
    sViewsWithIds.put(R.id.iv_item_compress_more, 7);
  }

  public ItemCompressBindingImpl(DataBindingComponent _bindingComponent, View _root,
      LinearLayout container) {
    super(_bindingComponent, _root, container);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Example: a fresh instance has flags 0; after this line they are 0x1 and
        // hasPendingBindings returns true.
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
      // Returns true for any id; nothing is stored.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Only the flag is reset; none of the seven mapped views is changed here.
        mDirtyFlags = 0;
    }
  }
}
