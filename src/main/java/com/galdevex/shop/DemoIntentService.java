/*
 * Handles callbacks from the igexin push SDK, most of which only log what arrived. A transmitted
 * message's payload bytes become a string that executePushMessage parses as JSON to pull out a
 * "command". When no activity or the splash activity is in front, that command is parked in
 * CacheStorage.push_command. Otherwise it is opened on the current activity's UI thread. A newly
 * received client id is always cached, and it is also sent to the server for binding when the user
 * is logged in.
 */
package com.galdevex.shop;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.galdevex.shop.activity.SplashActivity;
import com.galdevex.shop.manager.CacheStorage;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseAppPushConfig;
import com.galdevex.shop.utils.CommandUtils;
import com.galdevex.shop.utils.Utils;

public class DemoIntentService extends GTIntentService {

    /**
     * The service process id is ignored.
     */
    @Override
    public void onReceiveServicePid(Context context, int i) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        //接收消息处理器
        Log.i("jumper", "push_onReceiveMessageData" + ":" + msg.toString());
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkgName = msg.getPkgName();
        String clientid = msg.getClientId();
        Log.i("jumper", "onReceiveMessageData -> msg = " + msg);
        Log.i("jumper", "onReceiveMessageData -> msg = " + msg.toString());
        Log.i("jumper", "onReceiveMessageData -> messageid = " + msg.getMessageId());
        // Decodes with the platform default charset, so the sender's encoding must match it for
        // non-ASCII commands.
        String data = new String(payload);
        Log.i("jumper", "onReceiveMessageData -> payload = " + data);
        // Logging aside, the payload is the only part of the message that is acted on.
        executePushMessage(data);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        //获取clientid
        Log.i("GTIntentService", "push_onReceiveClientId" + " -> clientid = " + clientid);
        // Cached before the login check, so the id is kept even when no bind request is sent now.
        CacheStorage.getInstance().push_client_id = clientid;
        if (UserInfoManager.isLogin()) {
            //如果已登录，进行绑定推送id
            JumperHttpEngine jumperHttpEngine = new JumperHttpEngine();
            jumperHttpEngine.requestBindPushClientId(clientid, new CommonHttpCallback() {

                @Override
                public void onSuccess(Object response) {
                    // The cast relies on the engine delivering a ResponseAppPushConfig for this
                    // request; any other type would throw ClassCastException here.
                    ResponseAppPushConfig appPushConfig = (ResponseAppPushConfig) response;
                    // A code of 0 counts as bound; any other code is only logged with the server's
                    // msg text, with no retry.
                    if (appPushConfig.code == 0) {
                        Log.i("push_jumper", "绑定推送id成功");
                    } else {
                        Log.i("push_jumper", "绑定推送id失败:" + appPushConfig.msg);
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    // A transport failure is also only logged; nothing is retried.
                    Log.i("push_jumper", "绑定推送id失败:" + e.toString());
                }
            });
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
        //接收在线状态
        Log.i("jumper", "push_onReceiveOnlineState" + ":" + b);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        //接收命令状态
        Log.i("jumper", "push_onReceiveCommandResult" + ":" + cmdMessage.toString());
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        //接收通知消息
        Log.i("jumper", "push_onNotificationMessageArrived" + ":" + msg.toString());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        //接收通知消息点击
        Log.i("jumper", "push_onNotificationMessageClicked" + ":" + msg.toString());
    }

    //执行推送消息
    public void executePushMessage(String data) {
        Log.i("jumper", "executePushMessage:" + data);
        // Only text wrapped in braces reaches the parser; for example a payload of "ok" or "[1]"
        // is dropped without a log of why.
        if (Utils.valid(data) && data.startsWith("{") && data.endsWith("}")) {
            JSONObject jsonObject = JSON.parseObject(data);
            // With fastjson, a missing "command" key gives null here, which the validity check
            // below is expected to reject.
            String command = jsonObject.getString("command");
            if (Utils.valid(command)) {
                final Activity currentActivity = JumperApplication.getCurrentActivity();
                // The cached slot holds one command, so a second command that arrives before the
                // first is used replaces it.
                if (currentActivity == null) {
                    //如果null，缓存起来
                    CacheStorage.getInstance().push_command = command;
                    Log.i("jumper", "push_cache_push_command_becase_null:" + command);
                } else if (currentActivity.getClass().equals(SplashActivity.class)) {
                    //如果是启动页，缓存起来
                    CacheStorage.getInstance().push_command = command;
                    Log.i("jumper", "push_cache_push_command_because_splashActivity:" + command);
                } else {
                    //进行打开指令
                    Log.i("jumper", "executePushMessage push to main:" + currentActivity.getClass().getName());
                    // runOnUiThread runs the block at once if already on that thread, otherwise it
                    // queues the block on the activity's main looper.
                    currentActivity.runOnUiThread(() -> {
                        Log.i("jumper", "openUrlOrCommand in main thread:" + command);
                        CommandUtils.openUrlOrCommand(currentActivity, command);
                    });
                }
            }
        }
    }

}
