/*
 * Adapter for ListItemBean rows. Its constructor passes 3 to the base adapter, then registers an
 * StkEmptyProvider built with 122 and a MultiItemProvider built with 2.
 */
package flc.ast.adapter;

import app.provider.MultiItemProvider;

import bean.ListItemBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PicAdapter extends StkProviderMultiAdapter<ListItemBean> {
    public PicAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<>(122));//空数据状态
        addItemProvider(new MultiItemProvider(2));//数据状态
    }
}
