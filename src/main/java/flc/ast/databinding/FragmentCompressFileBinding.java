/*
 * Gives typed access to a layout's root container, tab strip and pager; the constructor passes the
 * root view to ViewDataBinding and keeps the three views in final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCompressFileBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public FragmentCompressFileBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout container, TabLayout tabLayout, ViewPager viewPager) {
    // Zero means the base class watches no observable fields for this binding.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
