/*
 * Parses one delivery day and its list of time slots from JSON.
 */
package com.raltedor.platformapplication.features.checkout.data;

import com.raltedor.platformapplication.bindings.JsonUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A delivery day and its slots: date is the day of the month ("5"), month "JAN".."DEC", day
 * "Sun".."Sat", slotDate "yyyy-MM-dd".
 */
public class DeliveryDay {
    public String date;
    public String month;
    public String day;
    public String slotDate;
    public ArrayList<DeliveryTime> timeSlots;

    public String getSlotDate() {
        return slotDate;
    }

    public static DeliveryDay from(JSONObject json) {
        DeliveryDay d = new DeliveryDay();
        d.date = json.optString("date", null);
        // Locale.ROOT makes the upper-casing independent of the device's language, so "jan" always
        // gives "JAN". Unlike the other fields, month has no null fallback.
        d.month = json.optString("month").toUpperCase(Locale.ROOT);
        d.day = json.optString("day", null);
        d.slotDate = json.optString("slotDate", null);
        d.timeSlots = JsonUtils.list(json.optJSONArray("timeSlots"), DeliveryTime::from);
        return d;
    }
}
