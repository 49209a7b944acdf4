// Stand-in for the maker's pay client (com.stark.usersyspay.lib.Purchaser): a billing stand-in that
// answers unpaid through every channel, with no network.
package com.stark.usersyspay.lib;

import androidx.fragment.app.FragmentActivity;

import com.stark.usersys.lib.order.bean.OrderInfo;

import stark.common.basic.retrofit.IReqRetCallback;

public class Purchaser {

    public static void payWithAlipay(Purchaser purchaser, FragmentActivity activity, OrderInfo orderInfo, IReqRetCallback callback) {
        refuse(callback);
    }

    public static void payWithWechat(Purchaser purchaser, FragmentActivity activity, OrderInfo orderInfo, IReqRetCallback callback) {
        refuse(callback);
    }

    public static void payWithOther(Purchaser purchaser, FragmentActivity activity, OrderInfo orderInfo, IReqRetCallback callback) {
        refuse(callback);
    }

    @SuppressWarnings("unchecked")
    private static void refuse(IReqRetCallback callback) {
        if (callback != null) {
            callback.onResult(false, "未支付", Boolean.FALSE);
        }
    }
}
