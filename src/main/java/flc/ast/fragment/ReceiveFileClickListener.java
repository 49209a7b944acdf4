/*
 * Handles the back and finish buttons of the receive screen by finishing the host activity.
 */
package flc.ast.fragment;

import android.view.View;

public final class ReceiveFileClickListener implements View.OnClickListener {
    public final int type;
    public final ReceiveFileFragment fragment;

    public ReceiveFileClickListener(ReceiveFileFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Both the default branch and case 0 finish the activity, so every type value closes the
        // screen. The fragment must be attached, or getActivity returns null.
        switch (this.type) {
            default: {
                this.fragment.getActivity().finish();
                return;
            }
            case 0: {
                this.fragment.getActivity().finish();
                return;
            }
        }
    }
}
