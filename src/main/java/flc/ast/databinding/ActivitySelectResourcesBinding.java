/*
 * Holds the views of a resource picking page: a container, a back button, an image named for the
 * empty state, the resource RecyclerView and a title.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectResourcesBinding extends ViewDataBinding {
  public final RelativeLayout container;
  public final ImageView ivBack;
  public final ImageView ivEmpty;
  public final RecyclerView rvResource;
  public final TextView tvTitle;

  public ActivitySelectResourcesBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout container, ImageView ivBack, ImageView ivEmpty, RecyclerView rvResource,
      TextView tvTitle) {
    // Zero local fields, so nothing is observed for changes and the binding only keeps these view
    // references.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.rvResource = rvResource;
    this.tvTitle = tvTitle;
  }
}
