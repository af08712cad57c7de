package com.raltedor.platformapplication.features.checkout.data;

import java.util.ArrayList;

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
}
