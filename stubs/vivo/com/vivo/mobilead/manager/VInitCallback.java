// Stand-in for the vivo ads SDK (not served): init result (defaults, so an empty anonymous class compiles).
package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback {
    default void suceeded() {}

    default void failed(VivoAdError error) {}
}
