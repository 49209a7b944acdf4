// Stand-in for the maker's file-transfer library (com.stark.file.transfer): tells the app whether
// a network is available, as a broadcast on the target context.
package com.stark.file.transfer.base;

import android.content.Context;
import android.content.Intent;

public class NetworkStateDispatcher {
    public static final String ACTION = "com.stark.file.transfer.NETWORK_STATE";
    public Object target;

    // kind: the caller's role number; this class has one role.
    public NetworkStateDispatcher(int kind) {
    }

    public void dispatchNetworkState(boolean available) {
        Context context = (Context) target;
        context.sendBroadcast(new Intent(ACTION).putExtra("available", available).setPackage(context.getPackageName()));
    }
}
