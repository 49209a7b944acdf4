/*
 * Holds the one view of the video playback page, a StandardGSYVideoPlayer from the GSYVideoPlayer
 * library, with no observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  public final StandardGSYVideoPlayer videoPlayer;

  public ActivityVideoPlayBinding(DataBindingComponent _bindingComponent, View _root,
      StandardGSYVideoPlayer videoPlayer) {
    super((Object) _bindingComponent, _root, 0);
    this.videoPlayer = videoPlayer;
  }
}
