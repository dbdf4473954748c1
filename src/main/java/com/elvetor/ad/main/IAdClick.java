/*
 * Listener pair reporting an ad's click, with the clicked view, and its display.
 */
package com.elvetor.ad.main;

import android.view.View;

public interface IAdClick {
    public void onAdClick(View view);
    public void onAdShow();
}
