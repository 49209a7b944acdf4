/*
 * Concrete binding for the tab-and-pager layout whose only state is mDirtyFlags, guarded by
 * synchronizing on this. invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * whether it is nonzero, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import flc.ast.R;

public class FragmentCompressFileBindingImpl extends FragmentCompressFileBinding {
  /**
   * Bit 0x1 marks everything stale; 0 means no rebind is pending.
   */
  public long mDirtyFlags;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their binding indices
  static {
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  public FragmentCompressFileBindingImpl(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout container, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, container, tabLayout, viewPager);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // For example, after this line hasPendingBindings returns true until executeBindings
        // resets the flags to 0.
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
    // Reports success for every variable id, but the value is not stored anywhere.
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
