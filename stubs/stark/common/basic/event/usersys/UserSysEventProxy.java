// Stand-in for the maker's user-system proxy (stark.common.basic.event.usersys.UserSysEventProxy):
// a billing stand-in that answers unpaid. Each key gets its given number of free uses (the count is
// kept in SharedPreferences); after that the use is refused and the user is told so.
package stark.common.basic.event.usersys;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.stark.usersysui.lib.base.UsuTemplateType;

public class UserSysEventProxy {
    private static final UserSysEventProxy sInstance = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return sInstance;
    }

    public void payEventWithFreeNumOfTimes(Activity activity, String key, int freeNum, IPayEventCallback callback) {
        SharedPreferences sp = activity.getSharedPreferences("stk_pay_free_uses", Context.MODE_PRIVATE);
        int used = sp.getInt(key, 0);
        if (used < freeNum) {
            sp.edit().putInt(key, used + 1).apply();
            callback.onPayOk();
        } else {
            Toast.makeText(activity, "免费次数已用完，开通会员后才能继续使用", Toast.LENGTH_SHORT).show();
        }
    }

    public int getUsuTemplateType() {
        return UsuTemplateType.TYPE_1.ordinal();
    }
}
