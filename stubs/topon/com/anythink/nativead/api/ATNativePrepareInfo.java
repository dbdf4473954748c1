// Stand-in for the TopOn (AnyThink) SDK (not served): views a native ad registers for clicks.
package com.anythink.nativead.api;

import android.view.View;
import java.util.List;

public class ATNativePrepareInfo {
    private List<View> clickViewList;

    public void setClickViewList(List<View> list) { clickViewList = list; }

    public List<View> getClickViewList() { return clickViewList; }
}
