/*
 * Concrete binding for a layout whose container, two images, ProgressBarView and three text views
 * are forwarded to FragmentSendFileBinding. mDirtyFlags is always accessed while synchronized on
 * this and records whether a rebind is pending. invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and no view is updated.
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

public class FragmentSendFileBindingImpl extends FragmentSendFileBinding {
  /**
   * 0x1 means all bindings are stale; 0 means none are pending.
   */
  public long mDirtyFlags;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their binding indices
  static {
    sViewsWithIds.put(R.id.ivSendBack, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.pbSend, 3);
    sViewsWithIds.put(R.id.tvSendPercent, 4);
    sViewsWithIds.put(R.id.tvSendTip, 5);
    sViewsWithIds.put(R.id.tvSendState, 6);
    sViewsWithIds.put(R.id.ivSendFinish, 7);
  }

  public FragmentSendFileBindingImpl(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout container, ImageView firstImage, ImageView secondImage, ProgressBarView progressBar,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, container, firstImage, secondImage, progressBar, firstText, secondText,
        thirdText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called outside the synchronized block so the lock is not held while the rebind is scheduled.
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
    // With no observed objects there is nothing to react to, so this always returns false.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
