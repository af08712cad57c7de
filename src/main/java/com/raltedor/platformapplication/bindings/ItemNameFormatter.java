/*
 * Builds the title as styled text from a SpannableString joined with TextUtils.concat. Only an
 * item with a brand gets spans; otherwise the plain full name is returned.
 */
package com.raltedor.platformapplication.bindings;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;

/**
 * The product title: the brand in bold black, then the full name on the same line or, multilined,
 * on the next one.
 */
public class ItemNameFormatter {

    public static CharSequence format(Context context, Item item, boolean multiline) {
        if (item.getBrand() == null) return item.getFullName();
        SpannableString brand = new SpannableString(item.getBrand());
        // EXCLUSIVE_EXCLUSIVE spans cover only the brand's characters, so the separator and name
        // that follow stay unstyled.
        brand.setSpan(new StyleSpan(Typeface.BOLD), 0, brand.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        brand.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(context, R.color.black)), 0, brand.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // TextUtils.concat keeps the spans. Brand "B" with name "Rice 1 kg" gives "B Rice 1 kg",
        // or with multiline "B" on one line and "Rice 1 kg" below it.
        return TextUtils.concat(brand, multiline ? "\n" : " ", item.getFullName());
    }
}
