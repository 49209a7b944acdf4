// Stand-in for MagicIndicator's colour helper under its shrunken name.
package C;

public final class e {

    // The colour fraction of the way from start to end, channel by channel (alpha too).
    public static int e(float fraction, int start, int end) {
        int color = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int from = (start >>> shift) & 0xff;
            int to = (end >>> shift) & 0xff;
            color |= ((int) (from + (to - from) * fraction) & 0xff) << shift;
        }
        return color;
    }
}
