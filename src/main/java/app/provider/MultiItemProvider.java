/*
 * Binds rows for five list layouts chosen by viewType: 0 compressed-file entries, 1 checkable name
 * and description rows, 2 selectable image cells, 3 video rows with size and date, and any other
 * value a plain text line. Each branch casts the item to the type its layout expects
 * (CompressBean, ListItemBean or String), so the adapter must hand each provider only items of
 * that type. getLayoutId pairs each viewType with its layout; the default one picks between two
 * VIP templates based on the current user-system template type.
 */
package app.provider;

import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.usersysui.lib.base.UsuTemplateType;

import flc.ast.R;
import flc.ast.bean.CompressBean;

import bean.ListItemBean;

import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.view.RoundImageView;

public final class MultiItemProvider extends BaseItemProvider {
    public final int viewType;

    public MultiItemProvider(int i) {
        this.viewType = i;
    }

    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        switch (this.viewType) {
            case 0:
                CompressBean compressBean = (CompressBean) item;
                Glide.with(getContext()).load(compressBean.getCompressPath()).into((RoundImageView) baseViewHolder.getView(R.id.iv_item_compress_media));
                baseViewHolder.setText(R.id.tv_item_compress_name, compressBean.getCompressName());
                // Puts a fixed label ending in a full-width space in front of the creation time,
                // in one text field.
                StringBuilder timeText = new StringBuilder("更新于　");
                timeText.append(compressBean.getCompressCreateTime());
                baseViewHolder.setText(R.id.tv_item_compress_time, timeText.toString());
                baseViewHolder.setText(R.id.tv_item_compress_size, compressBean.getCompressSize());
                // The play icon and the play-time label appear only when play time is non-empty;
                // the icon is removed from layout (GONE) while the label turns INVISIBLE and keeps
                // its space.
                baseViewHolder.setGone(R.id.iv_item_compress_play, TextUtils.isEmpty(compressBean.getCompressPlayTime()));
                baseViewHolder.setVisible(R.id.tv_item_compress_day, TextUtils.isEmpty(compressBean.getCompressPlayTime()) ^ true);
                baseViewHolder.setText(R.id.tv_item_compress_day, compressBean.getCompressPlayTime());
                return;
            case 1:
                ListItemBean listItemBean = (ListItemBean) item;
                baseViewHolder.setText(R.id.tv_item_name, listItemBean.name);
                baseViewHolder.setText(R.id.tv_item_desc, listItemBean.description);
                // Checked state is shown through setSelected, so the checkbox's look follows its
                // selected state rather than a checked flag.
                baseViewHolder.getView(R.id.cb_item_check).setSelected(listItemBean.selected);
                return;
            case 2:
                ListItemBean listItemBean2 = (ListItemBean) item;
                Glide.with(getContext()).load(listItemBean2.path).into((RoundImageView) baseViewHolder.getView(R.id.riv_asset_select));
                baseViewHolder.getView(R.id.cb_asset_select).setSelected(listItemBean2.selected);
                // Image cells never show a duration label.
                baseViewHolder.setGone(R.id.tv_item_video_duration, true);
                return;
            case 3:
                ListItemBean listItemBean3 = (ListItemBean) item;
                Glide.with(getContext()).load(listItemBean3.path).into((RoundImageView) baseViewHolder.getView(R.id.riv_item_video_photo));
                baseViewHolder.setText(R.id.tv_item_video_name, listItemBean3.name);
                // Scales the byte count to a fitting unit with one decimal, e.g. 1536 bytes shows
                // as 1.5 KB.
                baseViewHolder.setText(R.id.tv_item_video_size, ConvertUtils.byte2FitMemorySize(listItemBean3.size, 1));
                baseViewHolder.setText(R.id.tv_item_video_data, listItemBean3.date);
                baseViewHolder.getView(R.id.cb_item_video_select).setSelected(listItemBean3.selected);
                return;
            default:
                ((TextView) baseViewHolder.getView(R.id.tv_item_music)).setText((String) item);
                return;
        }
    }

    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final int getItemViewType() {
        // Every branch returns 1, so all five providers report the same item type.
        switch (this.viewType) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
            case 3:
                return 1;
            default:
                return 1;
        }
    }

    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final int getLayoutId() {
        switch (this.viewType) {
            case 0:
                return R.layout.item_compress;
            case 1:
                return R.layout.item_mail_list;
            case 2:
                return R.layout.item_select_video;
            case 3:
                return R.layout.item_video;
            default:
                // Compares the stored template type with TYPE_1's ordinal; any other value gets
                // the second template.
                return UserSysEventProxy.getInstance().getUsuTemplateType() == UsuTemplateType.TYPE_1.ordinal() ? R.layout.fragment_vip_template1 : R.layout.fragment_vip_template2;
        }
    }
}
