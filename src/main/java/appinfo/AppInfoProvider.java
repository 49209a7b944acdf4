package appinfo;

/**
 * Source of the app's own information; only passed along as a type here.
 */
public interface AppInfoProvider {
}
