// Stand-in for the maker's empty-state row (stark.common.basic.adaptermutil.StkEmptyProvider):
// the row an StkProviderMultiAdapter shows for an empty list, a centred "暂无数据" of the given
// height in dp.
package stark.common.basic.adaptermutil;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkEmptyProvider<T> extends BaseItemProvider<T> {
    public static final int TYPE = -100;
    private final int mHeightDp;

    public StkEmptyProvider(int heightDp) {
        mHeightDp = heightDp;
    }

    View createView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setText("暂无数据");
        view.setTextColor(Color.GRAY);
        view.setGravity(Gravity.CENTER);
        int height = (int) (mHeightDp * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }

    @Override
    public int getItemViewType() {
        return TYPE;
    }

    // The row is made in code (createView), not from a layout.
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
    }
}
