package com.raltedor.platformapplication;

import com.airbnb.epoxy.EpoxyDataBindingPattern;

/**
 * epoxy-processor makes an Epoxy model, &lt;Name&gt;BindingModel_, for each layout view_holder_&lt;name&gt;,
 * from the setters of its binding class databinding.ViewHolder&lt;Name&gt;Binding.
 */
@EpoxyDataBindingPattern(rClass = R.class, layoutPrefix = "view_holder_")
interface EpoxyDataBindingConfig {
}
