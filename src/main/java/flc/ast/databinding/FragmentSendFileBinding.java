/*
 * Holds the send progress page, with the same view set as the receive page: container, back and
 * finish buttons, ProgressBarView, and percent, status and tip texts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.ProgressBarView;

public abstract class FragmentSendFileBinding extends ViewDataBinding {
  public final RelativeLayout container;
  public final ImageView backButton;
  public final ImageView finishButton;
  /**
   * Filled by setMax and setProgress on ProgressBarView, which clamps progress to max when
   * drawing.
   */
  public final ProgressBarView progressBar;
  public final TextView percentText;
  public final TextView statusText;
  public final TextView tipText;

  public FragmentSendFileBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout container,
      ImageView backButton, ImageView finishButton, ProgressBarView progressBar, TextView percentText,
      TextView statusText, TextView tipText) {
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.backButton = backButton;
    this.finishButton = finishButton;
    this.progressBar = progressBar;
    this.percentText = percentText;
    this.statusText = statusText;
    this.tipText = tipText;
  }
}
