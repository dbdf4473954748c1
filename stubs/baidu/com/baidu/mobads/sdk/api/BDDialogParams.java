// Stand-in for Baidu MobAds (not served): download dialog parameters.
package com.baidu.mobads.sdk.api;

public class BDDialogParams {
    int dialogType, animStyle;

    public static class Builder {
        private final BDDialogParams p = new BDDialogParams();

        public Builder setDlDialogType(int type) { p.dialogType = type; return this; }

        public Builder setDlDialogAnimStyle(int style) { p.animStyle = style; return this; }

        public BDDialogParams build() { return p; }
    }
}
