/*
 * Singleton holding shared app data: init_data, parsed once from the JSON saved under
 * key_init_data when the instance is built, and the push client id and command, which start null.
 */
package com.galdevex.shop.manager;

import com.alibaba.fastjson.JSON;
import com.galdevex.shop.response.ResponseInitData;
import com.galdevex.shop.utils.Utils;

public class CacheStorage {
    final private static CacheStorage instance = new CacheStorage();
    public static CacheStorage getInstance() {
        return instance;
    }

    public ResponseInitData.InitData init_data;

    public String push_client_id = null;
    public String push_command = null;

    private CacheStorage() {
        String str_init_data = UserInfoManager.loadStringPersist("key_init_data");
        if(Utils.valid(str_init_data)) {
            try {
                // Unparseable JSON leaves init_data null, the same result as having nothing saved.
                init_data = JSON.parseObject(str_init_data, ResponseInitData.InitData.class);
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
    }
}
