// Stand-in for utilcode's PermissionUtils.SingleCallback under its shrunken name.
package com.blankj.utilcode.util;

import java.util.List;

public interface y_2 {
    void callback(boolean allGranted, List<String> granted, List<String> deniedForever, List<String> denied);
}
