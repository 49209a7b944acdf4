package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// a: ad container, b: back, c: save, d: the picture, e: resolution bar, f/g: compressed
// resolution/size, h/i: original resolution/size, j: percentage.
public abstract class ActivityCompressPicBinding extends ViewDataBinding {
  public final RelativeLayout a;
  public final ImageView b;
  public final ImageView c;
  public final ImageView d;
  public final SeekBar e;
  public final TextView f;
  public final TextView g;
  public final TextView h;
  public final TextView i;
  public final TextView j;

  public ActivityCompressPicBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout a,
      ImageView b, ImageView c, ImageView d, SeekBar e, TextView f, TextView g, TextView h, TextView i,
      TextView j) {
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
  }
}
