/*
 * Binding for PreviewActivity: ivImage serves picture mode, while rlVideo groups the player's
 * controls and is hidden as a whole in that mode. The no-op overrides mean nothing is bound from
 * data.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds activity_preview: the compressed picture, or the compressed video with its play/pause, bar
// and time label (rlVideo holds those).
public class ActivityPreviewBinding extends ViewDataBinding {
  public final RelativeLayout container;
  public final ImageView ivBack;
  public final ImageView ivImage;
  public final ImageView ivPlay;
  public final ImageView ivSave;
  public final RelativeLayout rlVideo;
  public final SeekBar seekBar;
  public final TextView tvPlayTime;
  public final VideoView videoView;

  /**
   * Fields are stored in parameter order; four parameters are ImageViews, so swapping two of them
   * still compiles but wires the wrong views.
   */
  public ActivityPreviewBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout container, ImageView ivBack, ImageView ivImage, ImageView ivPlay, ImageView ivSave,
      RelativeLayout rlVideo, SeekBar seekBar, TextView tvPlayTime, VideoView videoView) {
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.ivSave = ivSave;
    this.rlVideo = rlVideo;
    this.seekBar = seekBar;
    this.tvPlayTime = tvPlayTime;
    this.videoView = videoView;
  }

  /**
   * The layout has no expressions, so these overrides do nothing beyond scheduling an empty
   * rebind, and setVariable reports any variable as accepted.
   */
  @Override public void invalidateAll() { requestRebind(); }
  @Override public boolean hasPendingBindings() { return false; }
  @Override public boolean setVariable(int variableId, Object variable) { return true; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() { }
}
