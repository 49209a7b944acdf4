// Stand-in for utilcode's GsonUtils under its shrunken name.
package com.blankj.utilcode.util;

import com.google.gson.Gson;

public final class n_2 {

    // The object as JSON.
    public static String c(Object object) {
        return new Gson().toJson(object);
    }
}
