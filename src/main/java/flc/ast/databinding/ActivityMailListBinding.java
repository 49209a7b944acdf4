package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMailListBinding extends ViewDataBinding {
  // a: ad container, b: empty image, c: contact list, d: back, e: select all, f: selected count
  public final RelativeLayout a;
  public final ImageView b;
  public final RecyclerView c;
  public final TextView d;
  public final TextView e;
  public final TextView f;

  public ActivityMailListBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout a,
      ImageView b, RecyclerView c, TextView d, TextView e, TextView f) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }
}
