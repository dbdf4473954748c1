/*
 * Every public builder goes through create, and they differ only in layout direction and whether a
 * call-to-action button is added. create stacks a MediaView and the title text in a LinearLayout,
 * places the layout inside a NativeView, registers each child with the NativeView, and binds the
 * ad last.
 */
package com.vallaria.ad.ads.adapter.huawei;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;

/**
 * Builds the view of a Huawei native ad per creative style: a NativeView holding the ad's media
 * (image(s) or video, drawn by the SDK), its title and, for app ads, the call-to-action button.
 */
public class NativeViewFactory {

    private static View create(Context context, NativeAd nativeAd, boolean horizontal, boolean withButton) {
        NativeView nativeView = new NativeView(context);
        LinearLayout root = new LinearLayout(context);
        // Horizontal puts the media and title side by side; vertical stacks them.
        root.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        MediaView mediaView = new MediaView(context);
        TextView title = new TextView(context);
        title.setText(nativeAd.getTitle());
        root.addView(mediaView);
        root.addView(title);
        nativeView.addView(root);
        // The children are registered through the NativeView setters so the SDK knows which view
        // is the media, the title or the button.
        nativeView.setMediaView(mediaView);
        nativeView.setTitleView(title);
        if (withButton) {
            Button button = new Button(context);
            button.setText(nativeAd.getCallToAction());
            root.addView(button);
            nativeView.setCallToActionView(button);
        }
        // Called last, once every child view has been registered.
        nativeView.setNativeAd(nativeAd);
        return nativeView;
    }

    public static View createImageOnlyAdView(Context context, NativeAd nativeAd) {
        // Vertical with no button, the same shape that createMediuiAdListener and
        // createThreeImagesAdView build.
        return create(context, nativeAd, false, false);
    }

    /** Large image or video with title. */
    public static View createMediuiAdListener(Context context, NativeAd nativeAd) {
        return create(context, nativeAd, false, false);
    }

    public static View createAppDownloadButtonAdView(Context context, NativeAd nativeAd) {
        // The only builder with a button, labelled with the ad's own call-to-action text.
        return create(context, nativeAd, false, true);
    }

    public static View createSmallImageAdView(Context context, NativeAd nativeAd) {
        // The only horizontal builder: media first, then the title beside it.
        return create(context, nativeAd, true, false);
    }

    public static View createThreeImagesAdView(Context context, NativeAd nativeAd) {
        return create(context, nativeAd, false, false);
    }
}
