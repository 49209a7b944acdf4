/*
 * Gives typed access to two image views and a video list view; the constructor hands the root view
 * to ViewDataBinding and keeps the three views in final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCompressVideoBinding extends ViewDataBinding {
  public final ImageView previewImage;

  public final ImageView thumbImage;

  public final RecyclerView videoList;

  public FragmentCompressVideoBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView previewImage, ImageView thumbImage, RecyclerView videoList) {
    // Zero local fields means no observable objects are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.previewImage = previewImage;
    this.thumbImage = thumbImage;
    this.videoList = videoList;
  }
}
