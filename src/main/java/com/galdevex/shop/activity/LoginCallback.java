/*
 * Handles a login reply for TestActivity. A nonzero code shows the server's message. Code 0 stores
 * the returned user info, posts a LoginStateChanged event on the default EventBus, shows a success
 * toast and closes the activity.
 */
package com.galdevex.shop.activity;

import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.messageevent.MessageEvent;
import com.galdevex.shop.modelenum.EventTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseAppUser;
import com.galdevex.shop.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

class LoginCallback extends CommonHttpCallback {
    final TestActivity activity;
    LoginCallback(TestActivity outRef) {
        activity = outRef;
    }
    @Override
    public void onSuccess(Object obj) {
        ResponseAppUser responseAppUser = (ResponseAppUser) obj;
        if (responseAppUser.code != 0) {
            ToastUtils.showToast(responseAppUser.msg);
        } else {
            // User info is stored before the event is posted, so a subscriber that reads it while
            // handling LoginStateChanged finds the new user.
            UserInfoManager.setUserInfo(responseAppUser.data.user_info);
            EventBus.getDefault().post(new MessageEvent(EventTypeEnum.LoginStateChanged, null));
            ToastUtils.showToast("登陆成功");
            activity.finish();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Any failure shows the engine's fixed network-error tip, not the throwable's own message.
        ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
    }
}
