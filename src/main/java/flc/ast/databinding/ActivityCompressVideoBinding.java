/*
 * Abstract binding for the video-compress screen, holding its views as public finals. Besides
 * resolution and size labels like the picture screen's, it has a VideoView with a player button, a
 * time bar and a time label, and a rate seek bar with its percent label.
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

public abstract class ActivityCompressVideoBinding extends ViewDataBinding {
  public final RelativeLayout container;
  public final ImageView ivCompressVideoBack;
  public final ImageView llCompressVideoSave;
  public final ImageView ivCompressVideoPlayer;
  /**
   * Three separate SeekBars for rate, resolution and time; each is its own field, so listeners
   * must be attached to each one.
   */
  public final SeekBar seekBarRate;
  public final SeekBar seekBarResolution;
  public final SeekBar seekBarTime;
  public final TextView tvRatePercent;
  public final TextView tvPlayTime;
  public final TextView tvCompressResolution;
  public final TextView tvCompressSize;
  public final TextView tvOriginalResolution;
  public final TextView tvOriginalSize;
  public final TextView tvResolutionPercent;
  public final VideoView videoView;

  public ActivityCompressVideoBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout container, ImageView ivCompressVideoBack, ImageView llCompressVideoSave,
      ImageView ivCompressVideoPlayer, SeekBar seekBarRate, SeekBar seekBarResolution,
      SeekBar seekBarTime, TextView tvRatePercent, TextView tvPlayTime,
      TextView tvCompressResolution, TextView tvCompressSize, TextView tvOriginalResolution,
      TextView tvOriginalSize, TextView tvResolutionPercent, VideoView videoView) {
    // Zero observable fields are passed to ViewDataBinding, so no property change triggers a
    // rebind.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.ivCompressVideoBack = ivCompressVideoBack;
    this.llCompressVideoSave = llCompressVideoSave;
    this.ivCompressVideoPlayer = ivCompressVideoPlayer;
    this.seekBarRate = seekBarRate;
    this.seekBarResolution = seekBarResolution;
    this.seekBarTime = seekBarTime;
    this.tvRatePercent = tvRatePercent;
    this.tvPlayTime = tvPlayTime;
    this.tvCompressResolution = tvCompressResolution;
    this.tvCompressSize = tvCompressSize;
    this.tvOriginalResolution = tvOriginalResolution;
    this.tvOriginalSize = tvOriginalSize;
    this.tvResolutionPercent = tvResolutionPercent;
    this.videoView = videoView;
  }
}
