// Stand-in for the maker's user-system UI template kinds (com.stark.usersysui.lib.base.UsuTemplateType).
package com.stark.usersysui.lib.base;

public enum UsuTemplateType {
    TYPE_1, TYPE_2
}
