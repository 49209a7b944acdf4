package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.view.ProgressBarView;

public class FragmentSendFileBindingImpl extends FragmentSendFileBinding {
  /**
   * Nonzero between invalidateAll and executeBindings; every access holds this object's lock.
   */
  public long mDirtyFlags;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their binding indices
  static {
    sViewsWithIds.put(2131362366, 1);
    sViewsWithIds.put(2131361984, 2);
    sViewsWithIds.put(2131363211, 3);
    sViewsWithIds.put(2131363582, 4);
    sViewsWithIds.put(2131363584, 5);
    sViewsWithIds.put(2131363583, 6);
    sViewsWithIds.put(2131362367, 7);
  }

  public FragmentSendFileBindingImpl(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout container, ImageView firstImage, ImageView secondImage, ProgressBarView progressBar,
      TextView firstText, TextView secondText, TextView thirdText) {
    // Same-typed arguments are matched by position only. Swapping the text views or the two images
    // compiles but binds them to the wrong fields.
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
        // No bound expressions exist, so clearing the flag is the whole rebind; hasPendingBindings
        // then returns false.
        mDirtyFlags = 0;
    }
  }
}
