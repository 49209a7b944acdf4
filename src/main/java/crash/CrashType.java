/*
 * Names four crash kinds; ordinal() follows the order written here.
 */
package crash;

public enum CrashType {
    JAVA, ANR, CUSTOM_JAVA, NATIVE
}
