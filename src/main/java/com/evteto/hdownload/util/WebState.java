/*
 * Plain mutable value object with five fields and no logic: each getter returns its field and each
 * setter overwrites it without validation, so a new instance holds 0 in the int fields and null in
 * contentId until set.
 */
package com.evteto.hdownload.util;

public class WebState {

    private int _id;
    private String contentId;
    private int position;
    private int anl;
    private int type;

    public int getAnl() {
        return anl;
    }

    public String getContentId() {

        return contentId;
    }

    public int getPosition() {

        return position;
    }

    public int getType() {

        return type;
    }

    public int get_id() {

        return _id;
    }

    public void setAnl(int anl) {

        this.anl = anl;
    }

    public void setContentId(String contentId) {

        this.contentId = contentId;
    }

    public void setPosition(int position) {

        this.position = position;
    }

    public void setType(int type) {

        this.type = type;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

}
