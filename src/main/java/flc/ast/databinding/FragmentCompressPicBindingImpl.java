/*
 * Concrete binding for the two-image-and-list layout. mDirtyFlags is read and written only while
 * synchronized on this; invalidateAll sets it to 0x1, hasPendingBindings tests it, and
 * executeBindings clears it without updating any views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.R;

public class FragmentCompressPicBindingImpl extends FragmentCompressPicBinding {
  /**
   * Nonzero while a rebind is pending; 0x1 is the only nonzero value set here.
   */
  public long mDirtyFlags;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their binding indices
  static {
    sViewsWithIds.put(R.id.rvCompressPic, 1);
    sViewsWithIds.put(R.id.ivEmpty, 2);
    sViewsWithIds.put(R.id.ivCompressPic, 3);
  }

  public FragmentCompressPicBindingImpl(DataBindingComponent _bindingComponent, View _root,
      ImageView previewImage, ImageView thumbImage, RecyclerView pictureList) {
    super(_bindingComponent, _root, previewImage, thumbImage, pictureList);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs after the lock is released, so the scheduled rebind can take the same lock in
    // executeBindings.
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
    // Returning false tells the base class no rebind is needed when a watched object changes.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
