/*
 * Adapter for SelectMediaEntity rows. It passes 3 to the base adapter, then registers an
 * StkEmptyProvider built with 122 and an AdapterItemProvider that is handed this adapter itself
 * and 0.
 */
package flc.ast.adapter;

import app.provider.AdapterItemProvider;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelectResourceAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    /**
     * No constructor sets this field, so it starts at 0.
     */
    public int spanCount;

    public SelectResourceAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<>(122));//空数据状态
        addItemProvider(new AdapterItemProvider(this, 0));//数据状态
    }

}
