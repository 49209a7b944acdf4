package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.CircularProgressView;

public class FragmentPhoneInfoBindingImpl extends FragmentPhoneInfoBinding {
  public long mDirtyFlags;

  /**
   * Eleven entries with indices 1 through 11. Each key must be unique, since a second put with the
   * same id replaces the first index.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their binding indices
  static {
    sViewsWithIds.put(2131361984, 1);
    sViewsWithIds.put(2131361997, 2);
    sViewsWithIds.put(2131363500, 3);
    sViewsWithIds.put(2131361998, 4);
    sViewsWithIds.put(2131363532, 5);
    sViewsWithIds.put(2131361999, 6);
    sViewsWithIds.put(2131363587, 7);
    sViewsWithIds.put(2131362345, 8);
    sViewsWithIds.put(2131362346, 9);
    sViewsWithIds.put(2131362347, 10);
    sViewsWithIds.put(2131361985, 11);
  }

  public FragmentPhoneInfoBindingImpl(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout container, RelativeLayout contentLayout, CircularProgressView firstProgress,
      CircularProgressView secondProgress, CircularProgressView thirdProgress, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, TextView firstText, TextView secondText, TextView thirdText) {
    // The superclass assigns views by position, and the three progress views, images and texts
    // each share a type, so reordering any of them compiles but binds the wrong view.
    super(_bindingComponent, _root, container, contentLayout, firstProgress, secondProgress, thirdProgress,
        firstImage, secondImage, thirdImage, firstText, secondText, thirdText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, which is enough while 0x1 is the only flag.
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
