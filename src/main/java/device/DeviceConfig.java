package device;

/**
 * The device settings a helper is built with; only passed along as a type here.
 */
public final class DeviceConfig {
}
