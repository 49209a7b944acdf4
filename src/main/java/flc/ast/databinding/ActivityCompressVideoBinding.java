package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// a: ad container, b: back, c: save, d: play/pause, e/f/g: bitrate/resolution/time bars, h: bitrate
// percentage, i: play time, j/k: compressed resolution/size, l/m: original resolution/size,
// n: resolution percentage, o: the video.
public abstract class ActivityCompressVideoBinding extends ViewDataBinding {
  public final RelativeLayout a;
  public final ImageView b;
  public final ImageView c;
  public final ImageView d;
  public final SeekBar e;
  public final SeekBar f;
  public final SeekBar g;
  public final TextView h;
  public final TextView i;
  public final TextView j;
  public final TextView k;
  public final TextView l;
  public final TextView m;
  public final TextView n;
  public final VideoView o;

  public ActivityCompressVideoBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout a,
      ImageView b, ImageView c, ImageView d, SeekBar e, SeekBar f, SeekBar g, TextView h, TextView i,
      TextView j, TextView k, TextView l, TextView m, TextView n, VideoView o) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
  }
}
