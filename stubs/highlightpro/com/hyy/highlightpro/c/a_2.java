// Stand-in for HighlightPro (com.hyy.highlightpro, not served): only its dp to px helper is used, under the
// obfuscated name the callers use.
package com.hyy.highlightpro.c;

import android.content.res.Resources;

public final class a_2 {
    private a_2() {
    }

    public static int a(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
