/*
 * Concrete binding for the two-image-and-video-list layout that tracks only whether a rebind is
 * pending, in mDirtyFlags under a lock on this. invalidateAll marks it, executeBindings resets it,
 * and no view is written.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.R;

public class FragmentCompressVideoBindingImpl extends FragmentCompressVideoBinding {
  public long mDirtyFlags;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their binding indices
  static {
    sViewsWithIds.put(R.id.rvCompressVideo, 1);
    sViewsWithIds.put(R.id.ivEmpty, 2);
    sViewsWithIds.put(R.id.ivCompressVideo, 3);
  }

  public FragmentCompressVideoBindingImpl(DataBindingComponent _bindingComponent, View _root,
      ImageView previewImage, ImageView thumbImage, RecyclerView videoList) {
    super(_bindingComponent, _root, previewImage, thumbImage, videoList);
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
    // Reading under the same lock as the writers makes a flag set on another thread visible here.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Every variable id is accepted and the value discarded, so callers always see true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Example: after invalidateAll the flags are 0x1; this sets them to 0, so
        // hasPendingBindings then returns false.
        mDirtyFlags = 0;
    }
  }
}
