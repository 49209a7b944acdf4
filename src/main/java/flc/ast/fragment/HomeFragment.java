/*
 * Lets the user pick contacts, pictures and videos behind permission prompts, shows how many of
 * each are selected, and offers send and receive buttons. Clicks either request a permission and
 * pass the next step to a callback object, or start the QR scan activity. Counts come back through
 * onActivityResult, keyed by request code, and showCounts writes them to the three labels. The
 * static accessors expose the fragment's lists, counts and loading dialogs to code outside it.
 */
package flc.ast.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import bean.ListItemBean;
import flc.ast.R;
import flc.ast.activity.ScanQrActivity;
import flc.ast.databinding.FragmentHomeBinding;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * The send and receive page. It keeps the picked contacts, pictures and videos (the pickers share
 * these lists and flag the selected items) and the counts the pickers return.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    /**
     * The accessors return these lists themselves, not copies, so whoever fills or flags them
     * changes what this fragment holds.
     */
    private final List<ListItemBean> mailList = new ArrayList<>();
    private final List<ListItemBean> picList = new ArrayList<>();
    private final List<ListItemBean> videoList = new ArrayList<>();
    /**
     * Counts come only from picker results, not from the lists' sizes; they start at 0 and keep
     * their last value when a picker is cancelled.
     */
    private int mailListCount;
    private int picCount;
    private int videoCount;

    public static int getMailListCount(HomeFragment fragment) {
        return fragment.mailListCount;
    }

    public static List<ListItemBean> getMailList(HomeFragment fragment) {
        return fragment.mailList;
    }

    public static int getPicCount(HomeFragment fragment) {
        return fragment.picCount;
    }

    public static List<ListItemBean> getPicList(HomeFragment fragment) {
        return fragment.picList;
    }

    public static int getVideoCount(HomeFragment fragment) {
        return fragment.videoCount;
    }

    public static List<ListItemBean> getVideoList(HomeFragment fragment) {
        return fragment.videoList;
    }

    // The loading dialogs stay up until the picker they open returns.
    public static void showContactDialog(HomeFragment fragment) {
        fragment.showDialog("正在读取联系人...");
    }

    public static void showPicDialog(HomeFragment fragment) {
        fragment.showDialog("正在读取图片...");
    }

    public static void showVideoDialog(HomeFragment fragment) {
        fragment.showDialog("正在读取视频...");
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        mDataBinding.llHomeContacts.setOnClickListener(this);
        mDataBinding.llHomePic.setOnClickListener(this);
        mDataBinding.llHomeVideo.setOnClickListener(this);
        mDataBinding.tvHomeSend.setOnClickListener(this);
        mDataBinding.tvHomeReceive.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Before any picker returns, all three labels read with 0, e.g. "已选0项".
        showCounts();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.llHomeContacts) {
            // Contacts need READ_CONTACTS, while pictures, videos and sending all ask for the same
            // storage permission string, each with its own description and callback object.
            StkPermissionHelper.permission(Manifest.permission.READ_CONTACTS)
                    .reqPermissionDesc("选择联系人，需申请通讯录权限")
                    .callback(new HomeContactsPermissionCallback(this)).request();
        } else if (id == R.id.llHomePic) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc("选择图片，需申请文件存储权限")
                    .callback(new HomePicPermissionCallback(this)).request();
        } else if (id == R.id.llHomeVideo) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc("选择视频，需申请文件存储权限")
                    .callback(new HomeVideoPermissionCallback(this)).request();
        } else if (id == R.id.tvHomeSend) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc("发送文件，需申请文件存储权限")
                    .callback(new HomePayPermissionCallback(this, v)).request();
        } else if (id == R.id.tvHomeReceive) {
            // Receiving asks for no permission here and opens the QR scanner directly.
            startActivity(ScanQrActivity.class);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dismissed before the result checks, so the loading dialog closes even when the picker
        // was cancelled or returned no data.
        dismissDialog();
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Request codes 300, 100 and 200 carry the contacts, picture and video counts; a missing
        // extra reads as 0. Example: code 100 with picResultCount 4 sets picCount to 4 and the
        // label to "已选4项". Any other code changes no count but still refreshes the labels.
        if (requestCode == 300) {
            mailListCount = data.getIntExtra("mailListResultCount", 0);
        } else if (requestCode == 100) {
            picCount = data.getIntExtra("picResultCount", 0);
        } else if (requestCode == 200) {
            videoCount = data.getIntExtra("videoResultCount", 0);
        }
        showCounts();
    }

    private void showCounts() {
        mDataBinding.tvHomeContactsCount.setText("已选" + mailListCount + "项");
        mDataBinding.tvHomePicCount.setText("已选" + picCount + "项");
        mDataBinding.tvHomeVideoCount.setText("已选" + videoCount + "项");
    }
}
