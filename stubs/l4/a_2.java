// Stand-in for MagicIndicator's title position under its shrunken name: left and right edges.
package l4;

public final class a_2 {
    public int a;
    public int c;

    // The width.
    public int a() {
        return c - a;
    }
}
