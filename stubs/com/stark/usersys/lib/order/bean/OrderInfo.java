// Stand-in for the maker's order bean (com.stark.usersys.lib.order.bean.OrderInfo): an order to
// pay; the code only passes it on.
package com.stark.usersys.lib.order.bean;

public class OrderInfo {
}
