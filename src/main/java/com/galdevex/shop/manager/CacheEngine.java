/*
 * Remembers, per notification id, when that notification was last shown, and stores the whole map
 * as one JSON object through UserInfoManager. isNeedShowNotify compares a server ticket with the
 * stored value; recordShowNotify stamps the current time and rewrites the saved map. The
 * constructor reads the saved map back only when a value exists under key_init_data.
 */
package com.galdevex.shop.manager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdevex.shop.utils.TimeUtil;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class CacheEngine {
    final private static CacheEngine instance = new CacheEngine();
    public static CacheEngine getInstance() {
        return instance;
    }

    private static String key_notify_ticket_data = "key_notify_ticket_data";
    private Map<String, Long> notifyTicketMap = new HashMap<>();

    private CacheEngine() {
        String str_init_data = UserInfoManager.loadStringPersist("key_init_data");
        if(Utils.valid(str_init_data)) {
            // Any error while reading the saved map is printed, and the map stays as loadData left
            // it, empty or partly filled.
            try {
                 loadData();
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
    }

    private void loadData () {
        notifyTicketMap.clear();
        String str_dataDict = UserInfoManager.loadStringPersist(key_notify_ticket_data);
        JSONObject jsonObject = JSON.parseObject(str_dataDict);
        for(String key : jsonObject.keySet()) {
            Long tmpTicket = jsonObject.getLong(key);
            notifyTicketMap.put(key, tmpTicket);
        }
    }

    public long getNotifyTicket(String notifyId) {
        Long timeTicket = notifyTicketMap.get(notifyId);
        if (Utils.validAndNot0(timeTicket)) {
            return timeTicket;
        } else {
            return 0;
        }
    }

    public boolean isNeedShowNotify(String notifyId, Long serverTicket) {
        Long clientTicket = getNotifyTicket(notifyId);
        if (!Utils.validAndNot0(clientTicket)){
            return true;
        }
        // Example: a stored 1000 with a server value of 1500 gives true, while a server value of
        // 1000 gives false. A stored value that Utils.validAndNot0 rejects gives true at once.
        // serverTicket is unboxed here, so it must not be null.
        if (serverTicket > clientTicket) {
            return true;
        }
        return false;
    }

    public void recordShowNotify(String notifyId) {
        Long tmpTicket = Long.valueOf(TimeUtil.getTimestamp());
        notifyTicketMap.put(notifyId, tmpTicket);
        saveNotifyTicketDict();
    }

    public void saveNotifyTicketDict() {
        String str_dataDict = JSON.toJSONString(notifyTicketMap);
        UserInfoManager.saveStringPersist(key_notify_ticket_data, str_dataDict);
    }

    public void clearAllNotifyData(){
        notifyTicketMap.clear();
        saveNotifyTicketDict();
        ToastUtils.showToast("Done");
    }
}
