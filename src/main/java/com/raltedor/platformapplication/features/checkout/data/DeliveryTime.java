/*
 * Parses one delivery slot from JSON and gives it value equality on its id and both times, so the
 * same slot read from two separate answers compares equal.
 */
package com.raltedor.platformapplication.features.checkout.data;

import org.json.JSONObject;

import java.util.Objects;

/**
 * A delivery slot. A SLOT runs from startTime to endTime, both "yyyy-MM-dd HH:mm:ss"; an ASAP
 * delivery shows its text, its endTime being the time it takes as "HH:mm".
 */
public class DeliveryTime {

    public enum Type {ASAP, SLOT}

    public long slotId;
    public Type slotType;
    public String startTime;
    public String endTime;
    public String text;

    public long getSlotId() {
        return slotId;
    }

    public Type getSlotType() {
        return slotType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getText() {
        return text;
    }

    // Slots of different days share ids, so a slot is its id with its times: the slot list's rows
    // are bound again when another day is chosen.
    @Override
    public boolean equals(Object o) {
        // startTime and endTime may be null; Objects.equals treats two nulls as equal.
        return o instanceof DeliveryTime && slotId == ((DeliveryTime) o).slotId && Objects.equals(startTime, ((DeliveryTime) o).startTime)
                && Objects.equals(endTime, ((DeliveryTime) o).endTime);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, as hash-based collections require.
        return Objects.hash(slotId, startTime, endTime);
    }

    public static DeliveryTime from(JSONObject json) {
        DeliveryTime t = new DeliveryTime();
        // optLong gives 0 when "slotId" is missing.
        t.slotId = json.optLong("slotId");
        // Only the exact string "ASAP" gives ASAP. Anything else, including a missing or lowercase
        // type, becomes SLOT.
        t.slotType = "ASAP".equals(json.optString("slotType")) ? Type.ASAP : Type.SLOT;
        t.startTime = json.optString("startTime", null);
        t.endTime = json.optString("endTime", null);
        t.text = json.optString("text", null);
        return t;
    }
}
