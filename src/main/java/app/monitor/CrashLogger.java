package app.monitor;

import android.content.Context;

import crash.CrashType;
import report.CrashData;
import state.BatteryState;
import upload.LogSender;

/**
 * Fills and sends the reports of one crash type; kind 0 is JAVA, 1 ANR, 2 CUSTOM_JAVA (see
 * EventRouter.assemble). listener, when set, hears of every report sent.
 */
public final class CrashLogger {
    public final CrashType type;
    public final Context context;
    public final CrashInfo device;
    public final BatteryState battery;
    public final int kind;
    public LogSender.Listener listener;

    public CrashLogger(CrashType type, Context context, CrashInfo device, BatteryState battery, int kind) {
        this.type = type;
        this.context = context;
        this.device = device;
        this.battery = battery;
        this.kind = kind;
    }

    public void fill(CrashData data) {
        data.put("crash_type", type.name());
        data.put("crash_time", System.currentTimeMillis());
        data.put("battery", battery.percent);
        data.put("package", device.packageName);
    }
}
