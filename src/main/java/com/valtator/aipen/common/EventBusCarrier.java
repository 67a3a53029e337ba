/*
 * Pairs an integer event type with a payload of any type, held in two mutable fields that are set
 * and read through plain accessors.
 */
package com.valtator.aipen.common;

public class EventBusCarrier {

    private int eventType;
    private Object object;

    public int getEventType() {
        return eventType;
    }

    public Object getObject() {
        return object;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
