// Stand-in for the maker's pay channels (com.stark.usersys.lib.order.PayType).
package com.stark.usersys.lib.order;

public enum PayType {
    ALIPAY, WECHAT
}
