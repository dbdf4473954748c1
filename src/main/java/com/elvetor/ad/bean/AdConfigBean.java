/*
 * Holds one ad placement entry (place id, SDK source id, position type and weight) read from
 * Gson-mapped config and copied field by field with clone.
 */
package com.elvetor.ad.bean;

import com.google.gson.annotations.SerializedName;
import com.elvetor.ad.confusion.AdSdkManager;

import java.io.Serializable;

public class AdConfigBean implements Serializable {
    /**
     * Gson reads this field from the JSON key adCode rather than from adPlaceId.
     */
    @SerializedName("adCode")
    private String adPlaceId;//广告位id


    private int adSourceId;//广告sdk

    private int positionType;//广告位类型

    private int weight; //权重

    public String getAdPlaceId() {
        return adPlaceId;
    }

    public int getAdSourceId() {
        // The raw stored id is converted through AdSdkManager on each read, while setAdSourceId,
        // toString and clone use the raw value, so a clone's getter gives the same converted id.
        return AdSdkManager.convertAdSourceId(adSourceId);
    }

    public int getPositionType(){
        return positionType;
    }

    public int getWeight(){
        return weight;
    }

    public void setAdPlaceId(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setAdSourceId(int adSourceId) {
        this.adSourceId = adSourceId;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "AdConfigBean{" +
                "adPlaceId='" + adPlaceId + '\'' +
                ", adSourceId=" + adSourceId +
                ", positionType=" + positionType +
                ", weight=" + weight +
                '}';
    }

    @Override
    public AdConfigBean clone() {
        AdConfigBean bean = new AdConfigBean();
        bean.adPlaceId = adPlaceId;
        bean.adSourceId = adSourceId;
        bean.positionType = positionType;
        bean.weight = weight;
        return bean;
    }
}
