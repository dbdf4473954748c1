/*
 * Carries one ad report: the device, the ad's id and key, a report type code, the view's width and
 * height, and the press and release coordinates. As a Parcelable it can cross Android component
 * boundaries. NativeAdLoader2 builds one with only the device set and shares it with every handler
 * it creates.
 */
package com.elvetor.yyplat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ARequestBean implements Parcelable {

    private String id;
    private String key;
    private DeviceDTO device;
    /**
     * Touch points are boxed Integers so an unset point stays null instead of 0, and
     * writeValue/readValue keep that null through a parcel.
     */
    private Integer downX;
    private Integer downY;
    private Integer upX;
    private Integer upY;
    private int reportTypeCode;// 上报类型


    public int getReportTypeCode() {
        return reportTypeCode;
    }

    public void setReportTypeCode(int reportTypeCode) {
        this.reportTypeCode = reportTypeCode;
    }



    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public DeviceDTO getDevice() {
        return device;
    }

    public void setDevice(DeviceDTO device) {
        this.device = device;
    }

    public Integer getDownX() {
        return downX;
    }

    public void setDownX(Integer downX) {
        this.downX = downX;
    }

    public Integer getDownY() {
        return downY;
    }

    public void setDownY(Integer downY) {
        this.downY = downY;
    }

    public Integer getUpX() {
        return upX;
    }

    public void setUpX(Integer upX) {
        this.upX = upX;
    }

    public Integer getUpY() {
        return upY;
    }

    public void setUpY(Integer upY) {
        this.upY = upY;
    }

    public ARequestBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.device, flags);
        dest.writeString(this.id);
        dest.writeString(this.key);
        dest.writeInt(this.reportTypeCode);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeValue(this.downX);
        dest.writeValue(this.downY);
        dest.writeValue(this.upX);
        dest.writeValue(this.upY);
    }

    /**
     * Reads back in writeToParcel's order. DeviceDTO's class loader is passed so the nested
     * parcelable can be rebuilt.
     */
    protected ARequestBean(Parcel in) {
        this.device = in.readParcelable(DeviceDTO.class.getClassLoader());
        this.id = in.readString();
        this.key = in.readString();
        this.reportTypeCode = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.downX = (Integer) in.readValue(Integer.class.getClassLoader());
        this.downY = (Integer) in.readValue(Integer.class.getClassLoader());
        this.upX = (Integer) in.readValue(Integer.class.getClassLoader());
        this.upY = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<ARequestBean> CREATOR = new Creator<ARequestBean>() {
        @Override
        public ARequestBean createFromParcel(Parcel source) {
            return new ARequestBean(source);
        }

        @Override
        public ARequestBean[] newArray(int size) {
            return new ARequestBean[size];
        }
    };

}
