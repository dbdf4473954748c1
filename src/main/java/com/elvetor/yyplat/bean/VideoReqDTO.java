/*
 * Describes the video constraints that ImpDTO attaches to each request: orientation, minimum and
 * maximum duration, MIME types, maximum length and delivery.
 */
package com.elvetor.yyplat.bean;

public class VideoReqDTO {
    private Integer delivery;
    /**
     * maxDuration and minDuration are Long while the other numeric fields are Integer, so their
     * setters need the matching boxed type.
     */
    private Long maxDuration;
    private Integer maxLength;
    private String mimeTypes;
    private Long minDuration;
    private Integer orientation;
    /**
     * Starts every field at 0 or the empty string, so a freshly built request holds no null
     * values. Because the fields are boxed types, a setter can still store null later.
     */
    public VideoReqDTO() {
        this.orientation = 0;
        this.minDuration = Long.valueOf(0L);
        this.maxDuration = Long.valueOf(0L);
        this.mimeTypes = "";
        this.maxLength = 0;
        this.delivery = 0;
    }
    public Integer getDelivery() {
        return this.delivery;
    }
    public Long getMaxDuration() {
        return this.maxDuration;
    }
    public Integer getMaxLength() {
        return this.maxLength;
    }
    public String getMimeTypes() {
        return this.mimeTypes;
    }
    public Long getMinDuration() {
        return this.minDuration;
    }
    public Integer getOrientation() {
        return this.orientation;
    }
    public void setDelivery(Integer delivery) {
        this.delivery = delivery;
    }
    public void setMaxDuration(Long maxDuration) {
        this.maxDuration = maxDuration;
    }
    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }
    public void setMimeTypes(String mimeTypes) {
        this.mimeTypes = mimeTypes;
    }
    public void setMinDuration(Long minDuration) {
        this.minDuration = minDuration;
    }
    public void setOrientation(Integer orientation) {
        this.orientation = orientation;
    }
}
