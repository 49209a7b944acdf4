package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// a: ad container, b: back, c: model, d: device, e: Android version, f: serial.
public abstract class ActivityDeviceInfoBinding extends ViewDataBinding {
  public final RelativeLayout a;
  public final ImageView b;
  public final TextView c;
  public final TextView d;
  public final TextView e;
  public final TextView f;

  public ActivityDeviceInfoBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout a,
      ImageView b, TextView c, TextView d, TextView e, TextView f) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }
}
