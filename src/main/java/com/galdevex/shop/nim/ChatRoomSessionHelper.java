/*
 * Registers a common chat-room session customization with NimUIKit. init first calls
 * registerViewHolders, which has an empty body, and then installs a customization whose action
 * list is empty.
 */
package com.galdevex.shop.nim;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.chatroom.ChatRoomSessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.util.ArrayList;

public class ChatRoomSessionHelper {

    public static void init() {
        registerViewHolders();
        NimUIKit.setCommonChatRoomSessionCustomization(getChatRoomSessionCustomization());
    }

    private static ChatRoomSessionCustomization getChatRoomSessionCustomization() {
        // Empty list, so the chat-room session gets no extra input actions.
        ArrayList<BaseAction> actions = new ArrayList<>();
        ChatRoomSessionCustomization customization = new ChatRoomSessionCustomization();
        customization.actions = actions;

        return customization;
    }

    private static void registerViewHolders() {
    }

}
