/*
 * Keeps the Context and a BaseView-typed view for subclasses and builds the token and account
 * query fragment they send.
 */
package com.elvetor.ad.utils;

import android.content.Context;

import androidx.annotation.NonNull;

public class BasePresenter<T extends BaseView> {

    protected Context mContext;
    protected T mView;

    public BasePresenter(Context context, T view) {
        this.mContext = context;
        this.mView = view;
    }

    @NonNull
    protected StringBuilder getTokenId() {
        StringBuilder params = new StringBuilder();
        String accountId = SPUtils.getId(mContext);
        // An account id rejected by StringUtil.isNull gives an empty builder; otherwise the result
        // is token_sign=<token>&account_id=<id>, which callers can extend.
        if (StringUtil.isNull(accountId)) {
            return params;
        }
        return params.append("token_sign=").append(SPUtils.getToken(mContext))
                .append("&account_id=")
                .append(accountId);
    }
}
