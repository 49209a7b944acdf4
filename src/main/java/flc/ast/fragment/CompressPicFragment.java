/*
 * Lists compressed pictures kept in the app's internal AppPicCompress folder; each row opens a
 * viewer or a more-actions dialog. initData scans that folder into CompressBean rows, or shows a
 * placeholder image when the folder is empty. initView sets up the reversed list, the click
 * handling and a receiver for the picture-success broadcast, which onDestroyView unregisters. The
 * compress button asks for storage access through CompressPicPermissionCallback. The static
 * helpers let callback classes outside the fragment reach the adapter, saving and the rename
 * dialog.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.monitor.StateReceiver;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.PhotoActivity;
import flc.ast.adapter.CompressAdapter;
import flc.ast.bean.CompressBean;
import flc.ast.databinding.FragmentCompressPicBinding;
import flc.ast.dialog.MoreDialog;
import flc.ast.dialog.RenameDialog;

import config.DeviceConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import proxy.TaskWrapper;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class CompressPicFragment extends BaseNoModelFragment<FragmentCompressPicBinding> {
    private CompressAdapter mCompressAdapter;
    /**
     * Backing list handed to the adapter; initData only appends to it.
     */
    private List<CompressBean> mCompressBeanList;

    // Access points for the helper classes of this fragment
    public static CompressAdapter getCompressAdapter(CompressPicFragment fragment) {
        return fragment.mCompressAdapter;
    }

    public static void preservePicFor(CompressPicFragment fragment, String path) {
        fragment.preservePic(path);
    }

    public static void renamePicFor(CompressPicFragment fragment, CompressBean compressBean) {
        fragment.showRenameDialog(compressBean);
    }

    @Override
    public void initData() {
        // If the directory can neither be created nor found, nothing is listed and both views keep
        // their layout visibility.
        if (FileUtils.createOrExistsDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/AppPicCompress"))) {
            File file = FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/AppPicCompress");
            List<File> files = FileUtils.listFilesInDir(file, false);
            // An empty folder shows the placeholder and hides the list; otherwise the list is
            // shown and the placeholder hidden.
            if (files.size() == 0) {
                mDataBinding.thumbImage.setVisibility(View.VISIBLE);
                mDataBinding.pictureList.setVisibility(View.GONE);
            } else {
                mDataBinding.thumbImage.setVisibility(View.GONE);
                mDataBinding.pictureList.setVisibility(View.VISIBLE);
                for (File fileElement : files) {
                    File modifiedFile = FileUtils.getFileByPath(fileElement.getPath());
                    // A null file yields -1 as the time passed to TimeUtils.millis2String rather than throwing.
                    // Pictures have no duration, so the last field is "".
                    mCompressBeanList.add(new CompressBean(fileElement.getPath(), FileUtils.getFileName(fileElement.getPath()),
                            TimeUtils.millis2String(modifiedFile == null ? -1L : modifiedFile.lastModified(), "yyyy.MM.dd HH:mm"), FileUtils.getSize(fileElement.getPath()), ""));
                }

                // Gives the adapter the whole list once, after the loop has filled it.
                mCompressAdapter.setList(mCompressBeanList);
            }
        }
    }

    @Override
    public void initView() {
        mCompressBeanList = new ArrayList<>();
        mDataBinding.previewImage.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // A reverse layout puts position 0 at the bottom, so the last file in the listing appears
        // at the top.
        linearLayoutManager.setReverseLayout(true);
        mDataBinding.pictureList.setLayoutManager(linearLayoutManager);
        mCompressAdapter = new CompressAdapter();
        mDataBinding.pictureList.setAdapter(mCompressAdapter);
        // Makes the row and its more icon child-click targets; onItemClickCallback tells them
        // apart by view id.
        mCompressAdapter.addChildClickViewIds(R.id.llItemCompress, R.id.iv_item_compress_more);
        mCompressAdapter.setOnItemClickListener(this);
        mCompressAdapter.setOnItemChildClickListener(this);

        // The action must match the one the sender broadcasts. The receiver is the field below,
        // built when the fragment is constructed, so it already exists here.
        IntentFilter intentFilter = new IntentFilter("jason.broadcast.picSuccess");
        BroadcastReceiverUtil.registerReceiver(mContext, broadcastReceiver, intentFilter);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Clicks from other views are ignored; only ivCompressPic starts the permission request.
        if (id != R.id.ivCompressPic) {
            return;
        }
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc("压缩图片功能，需申请文件存储权限")
                .callback(new CompressPicPermissionCallback(this)).request();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_compress_pic;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    private void preservePic(String path) {
        RxUtil.create(new CompressPicSaveCallback(this, path));
    }

    private void showRenameDialog(CompressBean compressBean) {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new DeviceConfig(13, this, compressBean, renameDialog));
        renameDialog.show();
    }

    /**
     * Created at construction and then registered in initView and unregistered in onDestroyView,
     * so both calls use this same instance.
     */
    BroadcastReceiver broadcastReceiver = new StateReceiver(this, 4);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BroadcastReceiverUtil.unregisterReceiver(mContext, broadcastReceiver);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position is the adapter index, the same index handed to the action dialog's wrapper
        // below.
        CompressBean compressBean = mCompressAdapter.getItem(position);
        int id = view.getId();
        if (id == R.id.llItemCompress) {
            // PhotoActivity reads its image path and title from static fields, so these are set
            // before the activity starts.
            PhotoActivity.photoUrl = compressBean.getCompressPath();
            PhotoActivity.photoTitle = compressBean.getCompressName();
            startActivity(PhotoActivity.class);
        } else if (id == R.id.iv_item_compress_more) {
            MoreDialog moreDialog = new MoreDialog(mContext);
            moreDialog.setListener(new TaskWrapper(this, compressBean, position, 6));
            moreDialog.show();
        }
    }
}
