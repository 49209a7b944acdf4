// Stand-in for the maker's selectable-bean base (stark.common.basic.bean.SelBean): the base of
// the app's list beans; the app calls none of its members.
package stark.common.basic.bean;

public class SelBean {
}
