// Stand-in for MagicIndicator's pager navigator type under its shrunken name.
package g4;

public interface a_2 {
}
