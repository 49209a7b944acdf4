/*
 * Concrete binding for a layout of three circular progress views, three images and three text
 * views inside two relative layouts; the constructor passes these eleven views to
 * FragmentPhoneInfoBinding. Pending state lives in mDirtyFlags, guarded by synchronizing on this.
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and executeBindings
 * clears it without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.CircularProgressView;
import flc.ast.R;

public class FragmentPhoneInfoBindingImpl extends FragmentPhoneInfoBinding {
  /**
   * Holds 0x1 after invalidateAll and 0 after executeBindings; any nonzero value counts as
   * pending.
   */
  public long mDirtyFlags;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their binding indices
  static {
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.cpuProgress, 2);
    sViewsWithIds.put(R.id.tvCpuPercent, 3);
    sViewsWithIds.put(R.id.ramProgress, 4);
    sViewsWithIds.put(R.id.tvRamPercent, 5);
    sViewsWithIds.put(R.id.romProgress, 6);
    sViewsWithIds.put(R.id.tvRomPercent, 7);
    sViewsWithIds.put(R.id.ivDeviceInfo, 8);
    sViewsWithIds.put(R.id.ivNetworkInfo, 9);
    sViewsWithIds.put(R.id.ivScreenInfo, 10);
    sViewsWithIds.put(R.id.event5Container, 11);
  }

  public FragmentPhoneInfoBindingImpl(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout container, RelativeLayout contentLayout, CircularProgressView firstProgress,
      CircularProgressView secondProgress, CircularProgressView thirdProgress, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, TextView firstText, TextView secondText, TextView thirdText) {
    // Argument order must match the parent constructor's parameter order, since the views are
    // passed positionally.
    super(_bindingComponent, _root, container, contentLayout, firstProgress, secondProgress, thirdProgress,
        firstImage, secondImage, thirdImage, firstText, secondText, thirdText);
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
      // Accepts any id and ignores the value.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing inside the lock keeps a concurrent hasPendingBindings from reading a
        // half-written long.
        mDirtyFlags = 0;
    }
  }
}
