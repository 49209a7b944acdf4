// Stand-in for the maker's goods list base (com.stark.usersysui.lib.vip.BaseGoodsAdapter): a
// subclass gives the row layout and binds each GoodsBean (rows through AdapterItemProvider).
package com.stark.usersysui.lib.vip;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.usersys.lib.goods.bean.GoodsBean;

import app.provider.AdapterItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public abstract class BaseGoodsAdapter extends StkProviderMultiAdapter<GoodsBean> {

    public BaseGoodsAdapter() {
        addItemProvider(new AdapterItemProvider(this, 2));
    }

    public abstract int getLayoutId();

    @Override
    public abstract void convert(BaseViewHolder holder, GoodsBean item);
}
