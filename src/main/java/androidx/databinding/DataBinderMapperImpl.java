package androidx.databinding;

import android.view.View;

import flc.ast.R;
import flc.ast.databinding.*;

/**
 * Says which binding belongs to which layout: each case finds the layout's views by id and hands
 * them to the binding's constructor in its order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        switch (layoutId) {
            default:
                return null;
        }
    }

    private static <T extends View> T v(View root, int id) {
        return root.findViewById(id);
    }
}
