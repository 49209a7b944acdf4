/*
 * Lists picture resources through RxUtil and opens PicActivity for them. doBackground emits
 * ResourceLister.loadResources with type 1. accept turns each entry into a ListItemBean in the
 * home fragment's picture list. It then publishes that list and the fragment's picture count as
 * PicActivity statics, and starts the activity with request code 100.
 */
package flc.ast.fragment;

import android.content.Intent;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.PicActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

import bean.ListItemBean;

import app.ads.ResourceLister;

public final class HomePicListCallback implements RxUtil.Callback<List<SelectMediaEntity>> {
    public final HomePicPermissionCallback picPermissionCallback;

    public HomePicListCallback(HomePicPermissionCallback picPermissionCallback) {
        this.picPermissionCallback = picPermissionCallback;
    }

    @Override
    public void doBackground(ObservableEmitter<List<SelectMediaEntity>> observableEmitter) {
        observableEmitter.onNext(ResourceLister.loadResources(picPermissionCallback.fragment.mContext, 1));
    }

    @Override
    public void accept(List<SelectMediaEntity> selectMediaEntities) {
        PicActivity.hasPermission = true;
        PicActivity.picCount = HomeFragment.getPicCount(picPermissionCallback.fragment);
        // A null result clears PicActivity.picList, yet the activity still opens.
        if (selectMediaEntities == null) {
            PicActivity.picList = null;
        } else {
            // Entries fill the fragment's own list the first time only (reopening keeps them and their
            // selection), which is then published as PicActivity.picList.
            if (HomeFragment.getPicList(picPermissionCallback.fragment).isEmpty()) for (SelectMediaEntity selectMediaEntity : selectMediaEntities) {
                // Keeps each entry's uri, media name and size; the remaining constructor arguments
                // are the same fixed values for every picture.
                HomeFragment.getPicList(picPermissionCallback.fragment).add(new ListItemBean(selectMediaEntity.getUri(), selectMediaEntity.getMediaName(), "", 1, "", selectMediaEntity.getSize(), 10L));
            }
            PicActivity.picList = HomeFragment.getPicList(picPermissionCallback.fragment);
        }
        picPermissionCallback.fragment.startActivityForResult(new Intent(picPermissionCallback.fragment.mContext, PicActivity.class), 100);
    }
}
