// Stand-in for the maker's user bean (com.stark.usersys.lib.user.bean.User): a signed-in user;
// the code only tells it from null.
package com.stark.usersys.lib.user.bean;

public class User {
}
