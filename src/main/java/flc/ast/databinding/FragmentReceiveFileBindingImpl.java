/*
 * Concrete binding for a layout with a container, two images, a ProgressBarView and three text
 * views, all passed through to FragmentReceiveFileBinding. Its only state is mDirtyFlags,
 * synchronized on this. invalidateAll sets it to 0x1 and requests a rebind, hasPendingBindings
 * reports whether it is nonzero, and executeBindings resets it to 0 without writing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import flc.ast.view.ProgressBarView;

public class FragmentReceiveFileBindingImpl extends FragmentReceiveFileBinding {
  /**
   * Starts at 0, so a fresh instance reports no pending bindings until invalidateAll runs.
   */
  public long mDirtyFlags;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their binding indices
  static {
    sViewsWithIds.put(R.id.ivReceiveBack, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.pbReceive, 3);
    sViewsWithIds.put(R.id.tvReceivePercent, 4);
    sViewsWithIds.put(R.id.tvReceiveTip, 5);
    sViewsWithIds.put(R.id.tvReceiveState, 6);
    sViewsWithIds.put(R.id.ivReceiveFinish, 7);
  }

  public FragmentReceiveFileBindingImpl(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout container, ImageView firstImage, ImageView secondImage, ProgressBarView progressBar,
      TextView firstText, TextView secondText, TextView thirdText) {
    // Views go to the parent positionally; swapping two same-typed arguments would bind the wrong
    // views without a compile error.
    super(_bindingComponent, _root, container, firstImage, secondImage, progressBar, firstText, secondText,
        thirdText);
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
