// Stand-in for the TopOn (AnyThink) SDK (not served): base of banner network adapters.
package com.anythink.banner.unitgroup.api;

import com.anythink.core.common.h.bt;

public abstract class CustomBannerAdapter {
    protected bt unitGroupInfo;

    public bt getUnitGroupInfo() {
        return unitGroupInfo;
    }
}
