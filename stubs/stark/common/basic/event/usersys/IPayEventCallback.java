// Stand-in for the maker's pay-event callback: told when a paid feature may be used.
package stark.common.basic.event.usersys;

public interface IPayEventCallback {
    void onPayOk();
}
