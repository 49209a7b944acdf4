/*
 * Holds the views of a video selection page: the container, an image named for the empty state,
 * the video list, and three text views for back, select-all and the selected count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVideoBinding extends ViewDataBinding {
  public final RelativeLayout container;
  public final ImageView ivEmpty;
  public final RecyclerView rvList;
  /**
   * Typed as a TextView here, unlike the ImageView back buttons of the other bindings, so callers
   * can set text on it but not an image drawable.
   */
  public final TextView ivBack;
  public final TextView tvSelectAll;
  public final TextView tvSelectedCount;

  public ActivityVideoBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout container,
      ImageView ivEmpty, RecyclerView rvList, TextView ivBack, TextView tvSelectAll, TextView tvSelectedCount) {
    // Zero observable fields; the binding only carries the views.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.ivEmpty = ivEmpty;
    this.rvList = rvList;
    this.ivBack = ivBack;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectedCount = tvSelectedCount;
  }
}
