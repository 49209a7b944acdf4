// Stand-in for XPopup's OnConfirmListener: the confirm button of a popup was pressed.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
