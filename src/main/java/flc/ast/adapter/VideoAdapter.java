/*
 * A multi-type list adapter for ListItemBean rows with two providers: one for the empty state and
 * one for data rows.
 */
package flc.ast.adapter;

import app.provider.MultiItemProvider;

import bean.ListItemBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class VideoAdapter extends StkProviderMultiAdapter<ListItemBean> {
    public VideoAdapter() {
        addItemProvider(new StkEmptyProvider<>(68));//空数据状态
        addItemProvider(new MultiItemProvider(3));//数据状态
    }
}
