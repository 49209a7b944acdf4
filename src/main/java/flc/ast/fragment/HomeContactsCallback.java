/*
 * Loads all phone contacts through RxUtil and hands them to MailListActivity. doBackground emits
 * ContactUtil.getAllContact(). accept then filters the list and publishes the home fragment's mail
 * list and count as MailListActivity statics. Finally it starts the activity for a result with
 * request code 300. The statics are the only channel to the activity, so they are written before
 * it starts.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.text.TextUtils;

import flc.ast.activity.MailListActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.ContactUtil;
import stark.common.basic.utils.RxUtil;

import bean.ListItemBean;

public final class HomeContactsCallback implements RxUtil.Callback<List<ContactInfo>>{
    public final HomeContactsPermissionCallback contactsCallback;

    public HomeContactsCallback(HomeContactsPermissionCallback callback) {
        this.contactsCallback = callback;
    }

    @Override
    public void doBackground(ObservableEmitter<List<ContactInfo>> e) {
        e.onNext(ContactUtil.getAllContact());
    }

    @Override
    public void accept(List<ContactInfo> contactInfos) {
        MailListActivity.hasPermission = true;
        MailListActivity.mailListCount = HomeFragment.getMailListCount(contactsCallback.fragment);
        // A null result clears the shared list, but the activity is still started.
        if (contactInfos == null) {
            MailListActivity.mailListList = null;
        } else {
            // Drop contacts without a name or a phone number
            for (int i = 0; i < contactInfos.size(); i++) {
                if (TextUtils.isEmpty(contactInfos.get(i).getName()) || TextUtils.isEmpty(contactInfos.get(i).getPhone())) {
                    contactInfos.remove(i);
                    // Steps back after a removal so the element that shifted into index i is also
                    // checked. For example, with [no-name, Bob], removing index 0 moves Bob to
                    // index 0, and the next pass checks index 0 again. The emitted list is edited
                    // in place.
                    i--;
                }
            }
            // Fills the fragment's own list the first time only (so reopening keeps the items and
            // their selection), and that same list object is then handed to MailListActivity.
            if (HomeFragment.getMailList(contactsCallback.fragment).isEmpty()) for (ContactInfo contactInfo : contactInfos) {
                HomeFragment.getMailList(contactsCallback.fragment).add(new ListItemBean("", contactInfo.getName(), "", 3, contactInfo.getPhone(), 1L, 1L));
            }
            MailListActivity.mailListList = HomeFragment.getMailList(contactsCallback.fragment);
        }
        contactsCallback.fragment.startActivityForResult(new Intent(contactsCallback.fragment.mContext, MailListActivity.class), 300);
    }
}
