/*
 * Gives typed access to a layout's root container and two image views; the constructor passes the
 * root view to ViewDataBinding and stores the views in final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGetQrBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final ImageView qrImage;

  public final ImageView logoImage;

  public FragmentGetQrBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout container,
      ImageView qrImage, ImageView logoImage) {
    // No observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.qrImage = qrImage;
    this.logoImage = logoImage;
  }
}
