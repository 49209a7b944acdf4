package state;

// The last battery level seen, in percent.
public final class BatteryState {
    public int percent;
}
