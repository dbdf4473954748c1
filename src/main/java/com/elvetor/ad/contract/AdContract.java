/*
 * Pairs a view that receives ad success or failure with a presenter that requests the ad
 * configuration list.
 */
package com.elvetor.ad.contract;

import com.elvetor.ad.utils.BaseView;

/**
 * 广告业务抽离
 */
public interface AdContract {

    interface View extends BaseView {

        void onAdSuccess();

        void onAdFail(String error);
    }

    interface Presenter {
        void qryAdConfigList();
    }
}
