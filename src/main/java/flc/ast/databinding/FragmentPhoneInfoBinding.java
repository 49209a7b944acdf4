/*
 * Holds the phone information page: three circular progress views with matching percent labels for
 * CPU, RAM and ROM, three image buttons for device, network and screen details, and two containers
 * named event1Container and event5Container.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import stark.common.basic.view.CircularProgressView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPhoneInfoBinding extends ViewDataBinding {
  public final RelativeLayout event1Container;
  public final RelativeLayout event5Container;
  /**
   * Each progress view has a percent TextView with the same prefix, tvCpuPercent for cpuProgress
   * and likewise for ram and rom.
   */
  public final CircularProgressView cpuProgress;
  public final CircularProgressView ramProgress;
  public final CircularProgressView romProgress;
  public final ImageView ivDeviceInfo;
  public final ImageView ivNetworkInfo;
  public final ImageView ivScreenInfo;
  public final TextView tvCpuPercent;
  public final TextView tvRamPercent;
  public final TextView tvRomPercent;

  public FragmentPhoneInfoBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout event1Container, RelativeLayout event5Container, CircularProgressView cpuProgress,
      CircularProgressView ramProgress, CircularProgressView romProgress, ImageView ivDeviceInfo,
      ImageView ivNetworkInfo, ImageView ivScreenInfo, TextView tvCpuPercent, TextView tvRamPercent,
      TextView tvRomPercent) {
    // Zero observable fields, so values reach these views only through direct calls on them.
    super((Object) _bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.cpuProgress = cpuProgress;
    this.ramProgress = ramProgress;
    this.romProgress = romProgress;
    this.ivDeviceInfo = ivDeviceInfo;
    this.ivNetworkInfo = ivNetworkInfo;
    this.ivScreenInfo = ivScreenInfo;
    this.tvCpuPercent = tvCpuPercent;
    this.tvRamPercent = tvRamPercent;
    this.tvRomPercent = tvRomPercent;
  }
}
