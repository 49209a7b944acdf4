// Stand-in for MagicIndicator's simple pager title under its shrunken name: a text with its normal
// colour a and selected colour b.
package m4;

import android.content.Context;
import android.widget.TextView;

public class a_2 extends TextView implements j4.b_2 {
    public int a;
    public int b;

    public a_2(Context context) {
        super(context);
    }
}
