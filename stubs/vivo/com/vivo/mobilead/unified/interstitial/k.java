// Stand-in for the vivo ads SDK (not served): internal video-interstitial wrap; O is the inner ad (also read by reflection).
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

public class k extends a_2 {
    a_2 O;

    k(Activity activity) {
        super(activity);
        O = new a_2(activity);
    }
}
