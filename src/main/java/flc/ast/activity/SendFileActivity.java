/*
 * Hosts the file-send screen by adding a new SendFileFragment into the layout's fragment container
 * when the view is built; it reads no intent data and loads nothing itself.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityGetQrBinding;
import flc.ast.fragment.SendFileFragment;

public class SendFileActivity extends BaseAc<ActivityGetQrBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_get_qr;
    }

    @Override
    public void initView() {
        SendFileFragment fragment = new SendFileFragment();
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fragment);
    }

    @Override
    public void initData() {

    }
}
