package click;

import android.view.View;

import flc.ast.fragment.GetQrFragment;

/**
 * Click roles of the QR page; role 4 is its back button and closes the page.
 */
public final class QrClickListener implements View.OnClickListener {
    public final GetQrFragment fragment;
    public final int role;

    public QrClickListener(GetQrFragment fragment, int role) {
        this.fragment = fragment;
        this.role = role;
    }

    @Override
    public void onClick(View view) {
        if (role == 4) {
            fragment.requireActivity().finish();
        }
    }
}
