/*
 * Abstract binding for a selectable list screen: a RecyclerView, an empty-state image, and back,
 * select-all and selected-count text views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMailListBinding extends ViewDataBinding {
  public final RelativeLayout container;
  public final ImageView ivEmpty;
  public final RecyclerView rvMailList;
  public final TextView ivMailListBack;
  public final TextView tvMailListSelectAll;
  public final TextView tvMailListSelectCount;

  /**
   * Views are stored in the order passed, without checks, and zero observable fields go to the
   * superclass.
   */
  public ActivityMailListBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout container, ImageView ivEmpty, RecyclerView rvMailList, TextView ivMailListBack,
      TextView tvMailListSelectAll, TextView tvMailListSelectCount) {
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.ivEmpty = ivEmpty;
    this.rvMailList = rvMailList;
    this.ivMailListBack = ivMailListBack;
    this.tvMailListSelectAll = tvMailListSelectAll;
    this.tvMailListSelectCount = tvMailListSelectCount;
  }
}
