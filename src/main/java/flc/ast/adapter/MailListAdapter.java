/*
 * Adapter for ListItemBean rows. Its constructor registers an StkEmptyProvider built with 68 on
 * the base adapter, then a MultiItemProvider built with 1.
 */
package flc.ast.adapter;

import app.provider.MultiItemProvider;

import bean.ListItemBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class MailListAdapter extends StkProviderMultiAdapter<ListItemBean> {
    public MailListAdapter() {
        addItemProvider(new StkEmptyProvider<>(68));//空数据状态
        addItemProvider(new MultiItemProvider(1));//数据状态
    }
}
