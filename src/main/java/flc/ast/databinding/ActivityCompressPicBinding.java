/*
 * Abstract binding for the picture-compress screen, holding its views as public finals so code
 * reads them without lookups. Labels for the original and compressed resolution and size sit
 * beside one resolution seek bar and its percent label.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCompressPicBinding extends ViewDataBinding {
  public final RelativeLayout container;
  public final ImageView ivCompressPicBack;
  public final ImageView llCompressPicSave;
  public final ImageView ivCompressPicImage;
  public final SeekBar seekBarResolution;
  public final TextView tvCompressResolution;
  public final TextView tvCompressSize;
  public final TextView tvOriginalResolution;
  public final TextView tvOriginalSize;
  public final TextView tvResolutionPercent;

  /**
   * Each view arrives as a constructor argument and is stored unchanged; nothing here checks for
   * null.
   */
  public ActivityCompressPicBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout container, ImageView ivCompressPicBack, ImageView llCompressPicSave,
      ImageView ivCompressPicImage, SeekBar seekBarResolution, TextView tvCompressResolution,
      TextView tvCompressSize, TextView tvOriginalResolution, TextView tvOriginalSize,
      TextView tvResolutionPercent) {
    // The third argument to ViewDataBinding is the count of observable local fields, zero here, so
    // the binding watches no observables.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.ivCompressPicBack = ivCompressPicBack;
    this.llCompressPicSave = llCompressPicSave;
    this.ivCompressPicImage = ivCompressPicImage;
    this.seekBarResolution = seekBarResolution;
    this.tvCompressResolution = tvCompressResolution;
    this.tvCompressSize = tvCompressSize;
    this.tvOriginalResolution = tvOriginalResolution;
    this.tvOriginalSize = tvOriginalSize;
    this.tvResolutionPercent = tvResolutionPercent;
  }
}
