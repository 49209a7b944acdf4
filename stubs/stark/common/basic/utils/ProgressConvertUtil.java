// Stand-in for the maker's seek-bar helper (stark.common.basic.utils.ProgressConvertUtil): maps a
// progress of 0..maxProgress linearly onto minValue..maxValue.
package stark.common.basic.utils;

public class ProgressConvertUtil {

    public static float progress2value(int progress, float minValue, float maxValue, int maxProgress) {
        return minValue + (maxValue - minValue) * progress / maxProgress;
    }
}
