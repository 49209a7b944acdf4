// Stand-in for MagicIndicator's MagicIndicator: the frame that holds a pager navigator.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {
    // The navigator.
    public g4.a_2 a;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
