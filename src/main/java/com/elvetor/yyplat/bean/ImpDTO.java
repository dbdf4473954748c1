/*
 * Carries an impression request made of business type, impId, size type, a list of installed
 * package names and a nested VideoReqDTO. The constructor fills all five fields, and the setters
 * can replace any of them afterwards.
 */
package com.elvetor.yyplat.bean;

import java.util.ArrayList;
import java.util.List;

public class ImpDTO {
    private Integer businessType;
    private Integer impId;
    private List<String> installedPkgs = new ArrayList<>();
    private Integer sizeType;
    private VideoReqDTO videoReq;

    /**
     * A null installedPkgs keeps the empty ArrayList from the field initializer. A non-null list
     * is stored by reference and not copied, so later changes the caller makes to it show here.
     */
    public ImpDTO(Integer businessType, Integer impId, Integer sizeType, List<String> installedPkgs) {
        this.businessType = businessType;
        this.impId = impId;
        this.sizeType = sizeType;
        this.videoReq = new VideoReqDTO();
        if (installedPkgs != null) {
            this.installedPkgs = installedPkgs;
        }
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public Integer getImpId() {
        return impId;
    }

    public List<String> getInstalledPkgs() {
        return installedPkgs;
    }

    public Integer getSizeType() {
        return sizeType;
    }

    public VideoReqDTO getVideoReq() {
        return videoReq;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public void setImpId(Integer impId) {
        this.impId = impId;
    }

    /**
     * Unlike the constructor, this setter stores null as given.
     */
    public void setInstalledPkgs(List<String> installedPkgs) {
        this.installedPkgs = installedPkgs;
    }

    public void setSizeType(Integer sizeType) {
        this.sizeType = sizeType;
    }

    public void setVideoReq(VideoReqDTO videoReq) {
        this.videoReq = videoReq;
    }
}
