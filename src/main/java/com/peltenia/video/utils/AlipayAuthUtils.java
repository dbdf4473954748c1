/*
 * Runs the Alipay SDK's authorization flow off the main thread and reports the outcome through
 * AuthCallback on the UI thread. authenticate submits a task to a cached thread pool, where
 * AuthTask.authV2 blocks until the flow ends. The returned map is wrapped in PayResult and
 * checked. On success the user id, if present, is stored in SPUtils before onSuccess runs. On a
 * mismatch or an exception, a toast is shown and onFailure gets a code and a message. With a null
 * callback the result is dropped, though a non-empty user id is still stored.
 */
package com.peltenia.video.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.ThreadUtils;
import com.peltenia.video.StringResolver;
import com.peltenia.video.data.model.bean.PayResult;

import common.ui.toast.ToastHelper;

import java.util.Map;

public class AlipayAuthUtils {

    private static final String TAG = StringResolver.resolve("", "");

    public static void authenticate(Activity activity, String authInfo, AuthCallback callback) {
        ThreadUtils.getCachedPool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    AuthTask authTask = new AuthTask(activity);
                    // authV2 blocks, which is why this runs on the pool; true asks the SDK to show
                    // its loading UI.
                    final Map<String, String> result = authTask.authV2(authInfo, true);
                    PayResult authResult = new PayResult(result);
                    // Success needs both the result code and the result status to equal their
                    // expected constants; any other pair goes to the failure branch.
                    if (StringResolver.resolve("", "").equals(authResult.getResultCode()) && StringResolver.resolve("", "").equals(authResult.getResultStatus())) {
                        com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "")+ authResult.toString());
                        String userId = authResult.getUserId();
                        if (!TextUtils.isEmpty(userId)) {
                            com.blankj.utilcode.util.SPUtils.getInstance().put(StringResolver.resolve("", ""), userId);
                        }
                        // Results are posted to the UI thread so receivers can touch views
                        // directly.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onSuccess(true, authResult);
                                }
                            }
                        });
                    } else {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    // The toast shows only when a callback exists, since it sits
                                    // inside the null check.
                                    ToastHelper.showToast(StringResolver.resolve("", ""));
                                    if (result != null) {
                                        // The message joins the result code and status so the
                                        // receiver can see which value failed the check.
                                        String resultMsg = StringResolver.resolve("", "") +
                                                authResult.getResultCode() +
                                                StringResolver.resolve("", "") +
                                                authResult.getResultStatus();
                                        callback.onFailure(authResult.getResultStatus(), resultMsg);
                                    } else {
                                        callback.onFailure(authResult.getResultStatus(), StringResolver.resolve("", ""));
                                    }
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any exception, from the SDK call or from reading the result, ends here, and
                    // its message is appended to the failure text.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onFailure(StringResolver.resolve("", ""),
                                        StringResolver.resolve("", "") + e.getMessage());
                                ToastHelper.showToast(StringResolver.resolve("", ""));
                            }
                        }
                    });
                }
            }
        });
    }

    public interface AuthCallback {
        /**
         * The shown caller always passes true for success.
         */
        void onSuccess(boolean success, PayResult result);

        void onFailure(String code, String message);
    }
}
