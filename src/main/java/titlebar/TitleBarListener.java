package titlebar;

import android.view.View;

// Clicks on the left button, right button and title of a title bar.
public interface TitleBarListener {
    void onLeftClick(View view);

    void onRightClick(View view);

    void onTitleClick(View view);
}
