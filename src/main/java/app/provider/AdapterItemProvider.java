/*
 * Binds rows for three adapters chosen by viewType: 0 draws media-picker cells with a Glide
 * thumbnail, checked state and an mm:ss duration; 1 draws about-page rows with a divider; any
 * other value hands binding and layout to the BaseGoodsAdapter. The adapter field is cast to the
 * class matching viewType, so provider and adapter must be created as a pair or the cast throws
 * ClassCastException.
 */
package app.provider;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.usersys.lib.goods.bean.GoodsBean;
import com.stark.usersysui.lib.vip.BaseGoodsAdapter;

import flc.ast.R;
import flc.ast.adapter.SelectResourceAdapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public final class AdapterItemProvider extends BaseItemProvider {
    public final int viewType;
    public final StkProviderMultiAdapter adapter;

    public AdapterItemProvider(StkProviderMultiAdapter stkProviderMultiAdapter, int i) {
        this.viewType = i;
        this.adapter = stkProviderMultiAdapter;
    }

    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        switch (this.viewType) {
            case 0:
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) item;
                Glide.with(getContext()).load(selectMediaEntity.getPath()).into((RoundImageView) baseViewHolder.getView(R.id.riv_asset_select));
                baseViewHolder.getView(R.id.cb_asset_select).setSelected(selectMediaEntity.isChecked());
                // Duration is hidden when the adapter shows a single column; its text is still set
                // on the next line either way.
                baseViewHolder.setGone(R.id.tv_item_video_duration, ((SelectResourceAdapter) this.adapter).spanCount == 1);
                // Formats the millisecond duration with the pattern mm:ss, e.g. 75000 ms becomes
                // "01:15"; hours are not shown, so minutes restart after each hour.
                baseViewHolder.setText(R.id.tv_item_video_duration, TimeUtils.millis2String(selectMediaEntity.getDuration(), "mm:ss"));
                return;
            case 1:
                baseViewHolder.setText(R.id.item_tv_about, ((AboutItem) item).getTitle());
                // Hides the divider only on the last data row: with getRealDataCount() of 5, the
                // row at adapter position 4 shows none.
                baseViewHolder.setVisible(R.id.item_divider_about, baseViewHolder.getAdapterPosition() != ((DefAboutItemAdapter) this.adapter).getRealDataCount() - 1);
                return;
            default:
                ((BaseGoodsAdapter) this.adapter).convert(baseViewHolder, (GoodsBean) item);
                return;
        }
    }

    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final int getItemViewType() {
        switch (this.viewType) {
            case 0:
                return 1;
            case 1:
                return 1;
            default:
                return 1;
        }
    }

    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final int getLayoutId() {
        switch (this.viewType) {
            case 0:
                return R.layout.item_select_video;
            case 1:
                return R.layout.item_def_about;
            default:
                // Layout comes from the goods adapter, which also does the binding in convert.
                return ((BaseGoodsAdapter) this.adapter).getLayoutId();
        }
    }
}
