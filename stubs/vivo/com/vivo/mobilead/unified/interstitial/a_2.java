// Stand-in for the vivo ads SDK (not served): internal interstitial wrap; field y is the Activity it shows in (the app's adapter sets it by reflection).
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

public class a_2 {
    Activity y;

    a_2(Activity activity) {
        y = activity;
    }
}
