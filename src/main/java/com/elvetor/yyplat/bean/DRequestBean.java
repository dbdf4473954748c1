/*
 * Body of the ad-fetch POST: the device details and the impression spec. NativeAdLoader2's
 * constructor sets both once.
 */
package com.elvetor.yyplat.bean;

public class DRequestBean {

    /**
     * device : {}
     * imp : {}
     */

    private DeviceDTO device;
    private ImpDTO imp;

    public DeviceDTO getDevice() {
        return device;
    }

    public void setDevice(DeviceDTO device) {
        this.device = device;
    }

    public ImpDTO getImp() {
        return imp;
    }

    public void setImp(ImpDTO imp) {
        this.imp = imp;
    }
}
