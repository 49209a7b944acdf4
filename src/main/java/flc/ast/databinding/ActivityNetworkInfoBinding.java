/*
 * Abstract binding for a network info screen: a back button and labels for address, mask, network
 * type, operator and typed address, held as public finals.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNetworkInfoBinding extends ViewDataBinding {
  public final RelativeLayout container;
  public final ImageView ivBack;
  public final TextView tvAddress;
  public final TextView tvMask;
  public final TextView tvNetworkType;
  public final TextView tvOperator;
  public final TextView tvTypedAddress;

  /**
   * Stores each view as passed; the superclass gets zero observable fields, so nothing rebinds on
   * a data change.
   */
  public ActivityNetworkInfoBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout container, ImageView ivBack, TextView tvAddress, TextView tvMask,
      TextView tvNetworkType, TextView tvOperator, TextView tvTypedAddress) {
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.ivBack = ivBack;
    this.tvAddress = tvAddress;
    this.tvMask = tvMask;
    this.tvNetworkType = tvNetworkType;
    this.tvOperator = tvOperator;
    this.tvTypedAddress = tvTypedAddress;
  }
}
