// Stand-in for uCrop (com.yalantis.ucrop, PictureSelector fork, not served): the crop view of a layout, here a plain FrameLayout.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UCropView extends FrameLayout {
    public UCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
