/*
 * Base binding for the upload-prescription pop-up that holds direct references to its heading,
 * image, two bullets, two message texts, text container and close button. A subclass supplies
 * every view through the constructor, which stores each one unchanged; nothing is looked up by id
 * here.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The upload-prescription pop-up: heading, image, two bullet messages and a close button.
 */
public abstract class EmptyStateBindingBase extends ViewDataBinding {
    public final View bullet1;
    public final View bullet2;
    public final FloatingActionButton cancel;
    public final TextView headingTv;
    public final ImageView imageView3;
    public final TextView messageTv;
    public final TextView messageTv2;
    public final ConstraintLayout textContainer;

    protected EmptyStateBindingBase(Object bindingComponent, View root, int localFieldCount, View bullet1,
            View bullet2, FloatingActionButton cancel, TextView headingTv, ImageView imageView3,
            TextView messageTv, TextView messageTv2, ConstraintLayout textContainer) {
        // localFieldCount is passed to ViewDataBinding as given; this class declares no variables
        // or setters of its own.
        super(bindingComponent, root, localFieldCount);
        this.bullet1 = bullet1;
        this.bullet2 = bullet2;
        this.cancel = cancel;
        this.headingTv = headingTv;
        this.imageView3 = imageView3;
        this.messageTv = messageTv;
        this.messageTv2 = messageTv2;
        this.textContainer = textContainer;
    }
}
