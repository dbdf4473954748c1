/*
 * Groups the placement entries for one ad position id; the getter returns the stored list itself,
 * so changes made through it show up here.
 */
package com.elvetor.ad.bean;

import java.io.Serializable;
import java.util.List;

public class AdConfigListBean implements Serializable {

    private List<AdConfigBean> adCodeList;

    private int adPositionId;

    public List<AdConfigBean> getAdCodeList(){
        return adCodeList;
    }

    public int getAdPositionId(){
        return adPositionId;
    }

    public void setAdCodeList(List<AdConfigBean> adCodeList) {
        this.adCodeList = adCodeList;
    }

    /**
     * The parameter and the toString label both use the name adPositionConfigId, but they refer to
     * the adPositionId field.
     */
    public void setAdPositionId(int adPositionConfigId) {
        this.adPositionId = adPositionConfigId;
    }

    @Override
    public String toString() {
        return "AdConfigListBean{" +
                "adCodeList=" + adCodeList +
                ", adPositionConfigId=" + adPositionId +
                '}';
    }
}
