/*
 * Snapshots the device at construction: identifiers, network type, carrier, user agent, model, OS,
 * brand, vendor and screen size. The values come from DeviceUtil, NetworkUtil, DisplayUtil and the
 * client IP held by SignHelper. NativeAdLoader2 builds one and puts that same instance in both its
 * fetch request and its report request. Setters let any field be replaced afterwards, and
 * Parcelable support lets the snapshot move between components.
 */
package com.elvetor.yyplat.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.elvetor.yyplat.sign.SignHelper;
import com.elvetor.yyplat.util.DeviceUtil;
import com.elvetor.yyplat.util.DisplayUtil;
import com.elvetor.yyplat.util.NetworkUtil;

public class DeviceDTO implements Parcelable {

    //设备的客户端ip
    private String ip;
    /**
     * Stays null unless the IMEI passes the constructor's checks.
     */
    private String imei;
    //设备操作系统类型
    private Integer osType;
    private Integer net;
    //设备的移动运营商
    private Integer carrier;
    private Integer so;
    private Integer deviceType;
    private Double dip;
    //硬件型号
    private String md;
    //设备ua
    private String ua;
    //设备的mac地址
    private String mac;
    //系统内部版本号
    private String osv;
    //操作系统标识
    private String os;
    //品牌
    private String br;
    //制造商
    private String vendor;
    //序列号
    private String serialno;
    //设备的独立ID(Open Anonymous Device Identifier)
    private String oaid;
    //设备的ssaid
    private String androidid;

    private Integer sw;// 屏幕物理宽
    private Integer sh;// 屏幕物理高

    public DeviceDTO(Context context) {
        DisplayMetrics dm = DisplayUtil.getDisplayMetrics2(context);

        // The IMEI is kept only when it is non-empty, contains no dash and is not "unknown" in any
        // case. Otherwise imei stays null.
        if (!TextUtils.isEmpty(DeviceUtil.getImei(context))
                && !DeviceUtil.getImei(context).contains("-")
                && !DeviceUtil.getImei(context).equalsIgnoreCase("unknown")
                && !DeviceUtil.getImei(context).equals(""))
            this.imei = DeviceUtil.getImei(context);

        // Copies SignHelper's clientIp as it is at this moment. A later change there does not
        // reach an existing DeviceDTO.
        this.ip = SignHelper.clientIp;
        // A fixed value; so and deviceType below are fixed at 1 in the same way.
        this.osType = 2;
        this.net = NetworkUtil.getNetworkType(context);
        this.ua = DeviceUtil.getUserAgent(context);
        this.carrier = DeviceUtil.getCarrierCode(context);
        this.mac = NetworkUtil.getMacAddress();

        this.md = DeviceUtil.getModel();
        // getOsCode's result is stored as text through String.valueOf.
        this.os = String.valueOf(DeviceUtil.getOsCode());
        this.osv = DeviceUtil.getOsVersion();
        this.androidid = DeviceUtil.getAndroidId(context);

        // The serial number is kept only when non-empty and not "unknown", ignoring case.
        // Otherwise serialno stays null.
        if (!TextUtils.isEmpty(DeviceUtil.getSerialNo(context))
                && !DeviceUtil.getSerialNo(context).equalsIgnoreCase("unknown"))
            this.serialno = DeviceUtil.getSerialNo(context);

        // sw and sh take the metrics' pixel sizes and dip the density widened from float to
        // double, for example 1080, 2340 and 2.75.
        this.sw = dm.widthPixels;
        this.sh = dm.heightPixels;
        this.dip = (double) dm.density;
        this.so = 1;
        this.br = DeviceUtil.getBrand();
        this.deviceType = 1;
        this.vendor = DeviceUtil.getVendor();
        this.oaid = DeviceUtil.getOaid();
    }

    //===== get
    public String getIp() {
        return ip;
    }

    public String getImei() {
        return imei;
    }

    public Integer getOsType() {
        return osType;
    }

    public Integer getNet() {
        return net;
    }

    public String getUa() {
        return ua;
    }

    public Integer getCarrier() {
        return carrier;
    }

    public String getMac() {
        return mac;
    }

    public String getMd() {
        return md;
    }

    public String getOs() {
        return os;
    }

    public String getOsv() {
        return osv;
    }

    public String getAndroidid() {
        return androidid;
    }

    public String getSerialno() {
        return serialno;
    }

    public Integer getSw() {
        return sw;
    }

    public Integer getSh() {
        return sh;
    }

    public Double getDip() {
        return dip;
    }

    public Integer getSo() {
        return so;
    }

    public String getBr() {
        return br;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public String getVendor() {
        return vendor;
    }

    public String getOaid() {
        return oaid;
    }

    //===== set
    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setOsType(Integer osType) {
        this.osType = osType;
    }

    public void setNet(Integer net) {
        this.net = net;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setCarrier(Integer carrier) {
        this.carrier = carrier;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMd(String md) {
        this.md = md;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsv(String osv) {
        this.osv = osv;
    }

    public void setAndroidid(String androidid) {
        this.androidid = androidid;
    }

    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }

    public void setSw(Integer sw) {
        this.sw = sw;
    }

    public void setSh(Integer sh) {
        this.sh = sh;
    }

    public void setDip(Double dip) {
        this.dip = dip;
    }

    public void setSo(Integer so) {
        this.so = so;
    }

    public void setBr(String br) {
        this.br = br;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ip);
        dest.writeString(this.imei);
        dest.writeValue(this.osType);
        dest.writeValue(this.net);
        dest.writeString(this.ua);
        dest.writeValue(this.carrier);
        dest.writeString(this.mac);
        dest.writeString(this.md);
        dest.writeString(this.os);
        dest.writeString(this.osv);
        dest.writeString(this.androidid);
        dest.writeString(this.serialno);
        dest.writeValue(this.sw);
        dest.writeValue(this.sh);
        dest.writeValue(this.dip);
        dest.writeValue(this.so);
        dest.writeString(this.br);
        dest.writeValue(this.deviceType);
        dest.writeString(this.vendor);
        dest.writeString(this.oaid);
    }

    /**
     * Follows writeToParcel's order exactly and casts each readValue result back to its boxed
     * type. Reading out of order would shift every later field or fail on a cast.
     */
    protected DeviceDTO(Parcel in) {
        this.ip = in.readString();
        this.imei = in.readString();
        this.osType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.net = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ua = in.readString();
        this.carrier = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mac = in.readString();
        this.md = in.readString();
        this.os = in.readString();
        this.osv = in.readString();
        this.androidid = in.readString();
        this.serialno = in.readString();
        this.sw = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sh = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dip = (Double) in.readValue(Double.class.getClassLoader());
        this.so = (Integer) in.readValue(Integer.class.getClassLoader());
        this.br = in.readString();
        this.deviceType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.vendor = in.readString();
        this.oaid = in.readString();
    }

    /**
     * Lets Android rebuild a DeviceDTO from a parcel, as ARequestBean's Parcel constructor does
     * for its nested device.
     */
    public static final Parcelable.Creator<DeviceDTO> CREATOR = new Parcelable.Creator<DeviceDTO>() {
        @Override
        public DeviceDTO createFromParcel(Parcel source) {
            return new DeviceDTO(source);
        }

        @Override
        public DeviceDTO[] newArray(int size) {
            return new DeviceDTO[size];
        }
    };
}
