/*
 * Adapter for CompressBean rows. Its constructor registers two item providers: an StkEmptyProvider
 * built with 88, then a MultiItemProvider built with 0.
 */
package flc.ast.adapter;

import app.provider.MultiItemProvider;

import flc.ast.bean.CompressBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * 压缩适配器
 */
public class CompressAdapter extends StkProviderMultiAdapter<CompressBean> {

    public CompressAdapter() {
        addItemProvider(new StkEmptyProvider<>(88));//空数据状态
        addItemProvider(new MultiItemProvider(0));//数据状态
    }

}
