/*
 * Gives typed access to two image views and a list view in a layout; the constructor passes the
 * root view to ViewDataBinding and keeps the three views in final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCompressPicBinding extends ViewDataBinding {
  public final ImageView previewImage;

  public final ImageView thumbImage;

  public final RecyclerView pictureList;

  public FragmentCompressPicBinding(DataBindingComponent _bindingComponent, View _root, ImageView previewImage,
      ImageView thumbImage, RecyclerView pictureList) {
    // A count of zero leaves the base class watching no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.previewImage = previewImage;
    this.thumbImage = thumbImage;
    this.pictureList = pictureList;
  }
}
