/*
 * Static formatters for prices and dates in display text. None keeps state; each builds what it
 * needs on every call.
 */
package com.raltedor.platformapplication.bindings;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Formats prices and dates for display.
 */
public class DateUtils {

    // 1234.5 with 2 decimals gives "1,234.50".
    public static String formatPrice(double price, int decimals) {
        // Locale.US fixes comma grouping and a dot decimal whatever the device locale. decimals is
        // spliced into the pattern, so 0 gives "%,.0f" and 1234.5 becomes "1,235".
        return String.format(Locale.US, "%,." + decimals + "f", price);
    }

    // Fashion prices drop trailing zeros and have no grouping: 1299.0 gives "1299", 12.5 gives "12.5".
    public static String formatFashionPrice(double price, int decimals) {
        // valueOf goes through the double's decimal string, so 12.345 rounds HALF_UP to 12.35.
        // toPlainString keeps 1300 from showing as 1.3E+3 after stripTrailingZeros.
        return BigDecimal.valueOf(price).setScale(decimals, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    // "2024-03-05" (a time may follow) gives "05 Mar 2024"; text that is no such date is returned as it is.
    public static String formatDate(String date) {
        try {
            // A new SimpleDateFormat is made per call because instances are not thread safe. parse
            // reads only the yyyy-MM-dd prefix, and the month name follows the device locale.
            return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }
}
