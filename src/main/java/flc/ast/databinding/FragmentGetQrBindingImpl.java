/*
 * Concrete binding for the container-and-two-images layout. Its only state, mDirtyFlags, is 0x1
 * after invalidateAll and 0 after executeBindings, and every access is synchronized on this.
 * hasPendingBindings reports which of the two values it holds.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import flc.ast.R;

public class FragmentGetQrBindingImpl extends FragmentGetQrBinding {
  /**
   * Only ever assigned 0 or 0x1 within this class.
   */
  public long mDirtyFlags;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their binding indices
  static {
    sViewsWithIds.put(R.id.ivGetQrBack, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.ivGetQrCode, 3);
  }

  public FragmentGetQrBindingImpl(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout container, ImageView qrImage, ImageView logoImage) {
    super(_bindingComponent, _root, container, qrImage, logoImage);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Setting the flag before requestRebind lets hasPendingBindings report true until the
        // scheduled rebind has run.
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
    // No observed fields exist, so a change notification never triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
