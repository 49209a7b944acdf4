// Stand-in for utilcode's FragmentUtils under its shrunken name.
package com.blankj.utilcode.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class m_2 {

    // Adds fragment into the container with the id containerId.
    public static void a(FragmentManager manager, Fragment fragment, int containerId) {
        manager.beginTransaction().add(containerId, fragment, fragment.getClass().getName()).commit();
    }
}
