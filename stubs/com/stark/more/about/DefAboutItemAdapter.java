// Stand-in for the maker's about-page list (com.stark.more.about.DefAboutItemAdapter): rows of
// AboutItem titles (AdapterItemProvider kind 1).
package com.stark.more.about;

import com.stark.more.entity.AboutItem;

import app.provider.AdapterItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {

    public DefAboutItemAdapter() {
        addItemProvider(new AdapterItemProvider(this, 1));
    }

    public int getRealDataCount() {
        return getValidData().size();
    }
}
