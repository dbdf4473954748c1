// Stand-in for the vivo ads SDK (not served): internal image-interstitial wrap; O is the inner ad (also read by reflection).
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

public class j extends a_2 {
    a_2 O;

    j(Activity activity) {
        super(activity);
        O = new a_2(activity);
    }
}
