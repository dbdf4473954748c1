/*
 * Click listener that captures a layout, the fragment, a title view, a label and three shaped text
 * buttons. On each click it forwards all of them, plus the clicked view, to
 * AboutUsFragment.showAdDetailStatic. It keeps no other state, so one instance can handle repeated
 * clicks on whatever view it is set on.
 */
package com.peltenia.video.ui.fragment.setting;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;

public final class AboutUsClickListener implements View.OnClickListener {

    public final ConstraintLayout layout;
    public final AboutUsFragment fragment;
    public final TextView titleView;
    public final String label;
    public final ShapeTextView firstButton;
    public final ShapeTextView secondButton;
    public final ShapeTextView thirdButton;

    public AboutUsClickListener(ConstraintLayout layout, AboutUsFragment fragment, TextView titleView, String label, ShapeTextView firstButton, ShapeTextView secondButton, ShapeTextView thirdButton) {
        this.layout = layout;
        this.fragment = fragment;
        this.titleView = titleView;
        this.label = label;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    @Override
    public final void onClick(View view) {
        AboutUsFragment.showAdDetailStatic(this.layout, this.fragment, this.titleView, this.label, this.firstButton, this.secondButton, this.thirdButton, view);
    }


}
