/*
 * Abstract binding for a device info screen: a back button and four text labels for model, name,
 * version and serial, stored as public finals.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDeviceInfoBinding extends ViewDataBinding {
  public final RelativeLayout container;
  public final ImageView ivDeviceBack;
  public final TextView tvDeviceModel;
  public final TextView tvDeviceName;
  public final TextView tvDeviceVersion;
  public final TextView tvDeviceSerial;

  public ActivityDeviceInfoBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout container, ImageView ivDeviceBack, TextView tvDeviceModel,
      TextView tvDeviceName, TextView tvDeviceVersion, TextView tvDeviceSerial) {
    // Zero local fields: the binding observes nothing and only exposes views.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.ivDeviceBack = ivDeviceBack;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceVersion = tvDeviceVersion;
    this.tvDeviceSerial = tvDeviceSerial;
  }
}
