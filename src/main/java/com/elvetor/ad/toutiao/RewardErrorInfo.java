/*
 * Copies an error code and message out of a reward Bundle once, at construction, and exposes them
 * read-only.
 */
package com.elvetor.ad.toutiao;

import android.os.Bundle;

public class RewardErrorInfo {
    private int errorCode;
    private String errorMsg;

    public RewardErrorInfo(Bundle rewardBundle) {
        // Missing keys give 0 and null; a null bundle's exception is swallowed, leaving the same
        // defaults.
        try {
            this.errorCode = rewardBundle.getInt("reward_extra_key_error_code");
            this.errorMsg = rewardBundle.getString("reward_extra_key_error_msg");
        } catch (Exception e) {
        }
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }
}
