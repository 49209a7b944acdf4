// Stand-in for IndicatorSeekBar's Indicator, the bubble over the thumb: this one has nothing drawn
// to refresh.
package com.warkiz.widget;

public class Indicator {

    public void refresh() {
    }
}
