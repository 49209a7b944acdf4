// Stand-in for MagicIndicator's common navigator under its shrunken name: a scrolling row of
// titles whose colours follow the pager through an indicator.pager.PagerIndicatorHelper.
package i4;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import indicator.pager.PagerIndicatorHelper;

import java.util.ArrayList;

public class b_2 extends FrameLayout implements g4.a_2 {
    public final HorizontalScrollView a;
    // The row of titles.
    public final LinearLayout b;
    // The titles' source; the code only tests it for null.
    public Object e_3;
    public final PagerIndicatorHelper f = new PagerIndicatorHelper();
    // g: adjust mode (the titles share the width, nothing scrolls); h: scroll the selected title
    // to the pivot i (0 to 1 of the width); j: scroll smoothly; k: scrolling held off.
    public boolean g;
    public boolean h;
    public float i = 0.5f;
    public boolean j = true;
    public boolean k;
    // The titles' positions.
    public final ArrayList<l4.a_2> p = new ArrayList<>();

    public b_2(Context context) {
        super(context);
        a = new HorizontalScrollView(context);
        b = new LinearLayout(context);
        a.addView(b);
        addView(a);
        f.deselectedItems = new SparseBooleanArray();
        f.percents = new SparseArray();
        f.navigator = this;
    }

    // The pager moved offset of the way from the page at position to the next one.
    public void b(float offset, int position) {
        f.dispatchLeave(position, offset, false);
        if (position + 1 < f.itemCount) {
            f.dispatchEnter(position + 1, offset, false);
        }
    }

    // The page at position was selected.
    public void c(int position) {
        f.lastIndex = f.currentIndex;
        f.currentIndex = position;
        f.dispatchSelected(position);
        for (int n = 0; n < f.itemCount; n++) {
            if (n != position && !f.deselectedItems.get(n)) {
                f.dispatchDeselected(n);
            }
        }
    }
}
