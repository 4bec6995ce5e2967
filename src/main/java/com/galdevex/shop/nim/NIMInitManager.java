package com.galdevex.shop.nim;

public class NIMInitManager {
    private static NIMInitManager instance;

    /**
     * Created on the first call and then reused; the instance holds no state.
     */
    public static NIMInitManager getInstance() {
        if (instance == null) {
            instance = new NIMInitManager();
        }
        return instance;
    }

    /**
     * register true adds the global IM observers, false removes them. The app observes no IM
     * event yet, so there is nothing to add.
     */
    public void init(boolean register) {
    }
}
