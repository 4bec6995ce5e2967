// Stand-in for the NetEase Yunxin IM SDK (com.netease.nimlib.sdk): not served; a native SDK that needs NetEase's IM server.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the IM login and the recent sessions in memory; logout clears both.
 */
public class NIMClient {
    private static LoginInfo loginInfo;
    private static final List<RecentContact> recentContacts = new ArrayList<>();
    private static final Service service = new Service();

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        loginInfo = info;
    }

    /**
     * Only AuthService and MsgService are served; any other service class throws
     * ClassCastException here, unlike the SDK, which serves many more.
     */
    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(service);
    }

    public static void toggleNotification(boolean on) {
    }

    private static class Service implements AuthService, MsgService {
        @Override
        public void logout() {
            loginInfo = null;
            recentContacts.clear();
        }

        @Override
        public List<RecentContact> queryRecentContactsBlock() {
            return new ArrayList<>(recentContacts);
        }

        @Override
        public RecentContact createEmptyRecentContact(final String contactId, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB) {
            // The newest session comes first; an existing one moves to the top.
            for (RecentContact contact : recentContacts) {
                if (contact.getContactId().equals(contactId)) {
                    recentContacts.remove(contact);
                    break;
                }
            }
            RecentContact contact = new RecentContact() {
                @Override
                public String getContactId() {
                    return contactId;
                }
            };
            recentContacts.add(0, contact);
            return contact;
        }
    }
}
