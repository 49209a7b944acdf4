/*
 * Lists video resources through RxUtil and opens VideoActivity for them. doBackground emits
 * ResourceLister.loadResources with type 2. accept turns each entry into a ListItemBean in the
 * home fragment's video list. It then publishes that list and the fragment's video count as
 * VideoActivity statics, and starts the activity with request code 200.
 */
package flc.ast.fragment;

import android.content.Intent;

import com.blankj.utilcode.util.TimeUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.VideoActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

import bean.ListItemBean;

import app.ads.ResourceLister;

public final class HomeVideoListCallback implements RxUtil.Callback<List<SelectMediaEntity>> {
    public final HomeVideoPermissionCallback videoPermissionCallback;

    public HomeVideoListCallback(HomeVideoPermissionCallback videoPermissionCallback) {
        this.videoPermissionCallback = videoPermissionCallback;
    }

    @Override
    public void doBackground(ObservableEmitter<List<SelectMediaEntity>> observableEmitter) {
        observableEmitter.onNext(ResourceLister.loadResources(videoPermissionCallback.fragment.mContext, 2));
    }

    @Override
    public void accept(List<SelectMediaEntity> selectMediaEntities) {
        VideoActivity.hasPermission = true;
        VideoActivity.videoCount = HomeFragment.getVideoCount(videoPermissionCallback.fragment);
        if (selectMediaEntities == null) {
            // A null result clears VideoActivity.videoList, yet the activity still opens.
            VideoActivity.videoList = null;
        } else {
            // Filled the first time only, so reopening keeps the items and their selection.
            if (HomeFragment.getVideoList(videoPermissionCallback.fragment).isEmpty()) for (SelectMediaEntity selectMediaEntity : selectMediaEntities) {
                // The duration in milliseconds is formatted with the pattern mm:ss; for example,
                // 125000 ms becomes 02:05. Uri, media name and size come from the entry, and the
                // other arguments are fixed.
                HomeFragment.getVideoList(videoPermissionCallback.fragment).add(new ListItemBean(selectMediaEntity.getUri(), selectMediaEntity.getMediaName(), TimeUtils.millis2String(selectMediaEntity.getDuration(), "mm:ss"), 2, "", selectMediaEntity.getSize(), 30L));
            }
            VideoActivity.videoList = HomeFragment.getVideoList(videoPermissionCallback.fragment);
        }
        videoPermissionCallback.fragment.startActivityForResult(new Intent(videoPermissionCallback.fragment.mContext, VideoActivity.class), 200);
    }

}
