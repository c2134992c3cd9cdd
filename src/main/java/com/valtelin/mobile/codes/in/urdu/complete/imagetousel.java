package com.valtelin.mobile.codes.in.urdu.complete;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

// The view that the image viewer shows its asset images in.
public class imagetousel extends ImageView {

    public imagetousel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
