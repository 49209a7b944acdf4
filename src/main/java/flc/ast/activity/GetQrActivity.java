package flc.ast.activity;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityGetQrBinding;
import flc.ast.fragment.GetQrFragment;

/**
 * Holds no state; its content is a GetQrFragment placed in the fragment container.
 */
public class GetQrActivity extends BaseAc<ActivityGetQrBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_get_qr;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        FragmentUtils.add(getSupportFragmentManager(), new GetQrFragment(), R.id.fragment);
    }
}
