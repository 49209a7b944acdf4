/*
 * Loads a list of media resources for SelectResourcesActivity off the main thread and then shows
 * it. doBackground picks the resource kind from the activity's static selectResourceType, and
 * accept either fills the adapter or switches to the empty image.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import app.ads.ResourceLister;
import stark.common.basic.utils.RxUtil;

public final class LoadResourcesCallback implements RxUtil.Callback {
    public final SelectResourcesActivity activity;

    public LoadResourcesCallback(SelectResourcesActivity selectResourcesActivity) {
        this.activity = selectResourcesActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object result) {
        SelectResourcesActivity selectResourcesActivity = this.activity;
        List list = (List) result;
        // A null list shows the empty image and hides the list. An empty but non-null list still
        // shows the list view.
        if (list == null) {
            selectResourcesActivity.mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
            selectResourcesActivity.mDataBinding.ivEmpty.setImageResource(R.drawable.bianzu16);
            selectResourcesActivity.mDataBinding.rvResource.setVisibility(View.GONE);
            return;
        }
        selectResourcesActivity.mDataBinding.ivEmpty.setVisibility(View.GONE);
        selectResourcesActivity.mDataBinding.rvResource.setVisibility(View.VISIBLE);
        // Only a non-null result reaches the adapter, which is fetched through the activity's
        // static getAdapter accessor after the list view is made visible.
        SelectResourcesActivity.getAdapter(selectResourcesActivity).setList(list);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        // selectResourceType is static, so it must be set before this task runs; 1 asks
        // ResourceLister for kind 1, and every other value, such as 0 or 3, falls back to kind 2.
        int i = SelectResourcesActivity.selectResourceType;
        SelectResourcesActivity selectResourcesActivity = this.activity;
        observableEmitter.onNext(i == 1 ? ResourceLister.loadResources(selectResourcesActivity.mContext, 1) : ResourceLister.loadResources(selectResourcesActivity.mContext, 2));
    }
}
