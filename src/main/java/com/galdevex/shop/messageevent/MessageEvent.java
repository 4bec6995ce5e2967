/*
 * Event object posted on EventBus, pairing a fixed EventTypeEnum with an optional payload that
 * setData can replace later; UserInfoManager posts it with null data.
 */
package com.galdevex.shop.messageevent;

import com.galdevex.shop.modelenum.EventTypeEnum;

public class MessageEvent {

    private EventTypeEnum event_type;
    private Object data;

    public MessageEvent(EventTypeEnum event_type, Object data) {
        this.event_type = event_type;
        this.data = data;
    }

    public EventTypeEnum getEventType() {
        return this.event_type;
    }

    public Object getDat() {
        return this.data;
    }

    public void setData(Object data) {
        this.data = data;
    }

}
