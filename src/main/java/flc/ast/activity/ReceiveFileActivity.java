/*
 * Hosts the file-receive screen. start() packs a content string into the launching intent; when
 * the view is built, getFragment reads it back and hands it to BaseReceiveFragment.newInstance to
 * create a ReceiveFileFragment, which goes into the fragment container.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.stark.file.transfer.base.BaseReceiveFragment;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityGetQrBinding;
import flc.ast.fragment.ReceiveFileFragment;

import stark.common.basic.utils.IntentUtil;

public class ReceiveFileActivity extends BaseAc<ActivityGetQrBinding> {
    private Fragment getFragment() {
        String content = "";
        Intent intent = getIntent();
        if (intent != null) {
            // With no intent the content stays empty; an intent without the extra yields null from
            // getStringExtra.
            content = intent.getStringExtra("content");
        }
        return BaseReceiveFragment.newInstance(ReceiveFileFragment.class, content);
    }

    public static void start(Context context, String content) {
        Intent intent = IntentUtil.getIntent(context, ReceiveFileActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_get_qr;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        FragmentUtils.add(getSupportFragmentManager(), getFragment(), R.id.fragment);
    }
}
