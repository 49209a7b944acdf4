// Stand-in for MagicIndicator's pager title view type under its shrunken name.
package j4;

public interface b_2 {
}
