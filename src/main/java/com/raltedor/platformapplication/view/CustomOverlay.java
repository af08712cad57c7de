/*
 * Inflates its binding into itself and caps its own measured height. Once a positive maximum is
 * set, a height spec that is unlimited or larger than that maximum is replaced by an at-most spec
 * of the maximum.
 */
package com.raltedor.platformapplication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.binding.CustomOverlayLayoutBinding;

/**
 * The panel of search results laid over a dynamic page, no taller than its maximum height.
 */
public class CustomOverlay extends FrameLayout {
    public final CustomOverlayLayoutBinding binding;
    /**
     * Stays 0 until set; 0 or less leaves measuring untouched.
     */
    private int maxHeight;

    public CustomOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_overlay_layout, this, true);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // The new cap only takes effect on the next measure, hence the layout request.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(heightMeasureSpec) > maxHeight)) {
            // AT_MOST still lets shorter content keep its own height. With maxHeight 600, an
            // EXACTLY 900 spec becomes at most 600, while an EXACTLY 400 spec is left as it is.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
