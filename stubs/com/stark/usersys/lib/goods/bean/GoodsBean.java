// Stand-in for the maker's goods bean (com.stark.usersys.lib.goods.bean.GoodsBean): one item on
// sale; the code only passes it on.
package com.stark.usersys.lib.goods.bean;

public class GoodsBean {
}
