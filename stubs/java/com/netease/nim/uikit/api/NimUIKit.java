// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): not served; a source module on top of a native SDK that needs NetEase's IM server.
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.chatroom.ChatRoomSessionCustomization;
import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;
import com.netease.nim.uikit.api.model.session.CustomPushContentProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * There is no chat window here: starting a session only records it among the recent sessions.
 */
public class NimUIKit {
    public static void init(Context context, UIKitOptions options) {
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
    }

    public static void setOnlineStateContentProvider(OnlineStateContentProvider provider) {
    }

    public static void setCommonChatRoomSessionCustomization(ChatRoomSessionCustomization customization) {
    }

    public static void startP2PSession(Context context, String account) {
        NIMClient.getService(MsgService.class).createEmptyRecentContact(account, SessionTypeEnum.P2P, 0, System.currentTimeMillis(), true);
    }
}
