/*
 * Holds the views of the screen information page: the container, a back button and four text views
 * for density, rate, resolution and size, all handed to the constructor ready-made.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScreenInfoBinding extends ViewDataBinding {
  public final RelativeLayout container;
  public final ImageView ivBack;
  public final TextView tvDensity;
  public final TextView tvRate;
  public final TextView tvResolution;
  public final TextView tvSize;

  public ActivityScreenInfoBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout container, ImageView ivBack, TextView tvDensity, TextView tvRate,
      TextView tvResolution, TextView tvSize) {
    // The zero tells ViewDataBinding there are no observable fields to track, and the Object cast
    // picks its Object-taking constructor.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.ivBack = ivBack;
    this.tvDensity = tvDensity;
    this.tvRate = tvRate;
    this.tvResolution = tvResolution;
    this.tvSize = tvSize;
  }
}
