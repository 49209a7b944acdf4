// Stand-in for androidx.databinding's DataBinderMapper (the data binding runtime is not served):
// the app's DataBinderMapperImpl says which binding belongs to which layout.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
