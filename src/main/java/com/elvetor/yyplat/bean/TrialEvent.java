/*
 * Carries countdown settings and progress between CountdownService and the receivers of its posts,
 * and is Parcelable so it can travel inside an Intent extra. Callers build it with a duration, and
 * optionally an interval and a send-message type. The service then writes progress and the end
 * flag into this same instance before each post.
 */
package com.elvetor.yyplat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TrialEvent implements Parcelable {

    private long duration;
    public int interval;
    public int sendMsgType;
    public long progress;
    public boolean isEndMsg;
    /**
     * Defaults to 3 for objects built by the public constructors; the Parcel constructor replaces
     * it with the value that was sent.
     */
    public int tryNum = 3;

    public TrialEvent(long duration) {
        this.duration = duration;
    }

    public TrialEvent(int interval, int sendMsgType, long duration) {
        this.duration = duration;
        this.interval = interval;
        this.sendMsgType = sendMsgType;
    }

    public TrialEvent(int sendMsgType,long duration) {
        this.duration = duration;
        this.sendMsgType = sendMsgType;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them (long, int, int, long, byte,
     * int). Reordering either side without the other shifts every later value.
     */
    protected TrialEvent(Parcel in) {
        duration = in.readLong();
        interval = in.readInt();
        sendMsgType = in.readInt();
        progress = in.readLong();
        // The boolean travels as one byte, 1 for true and 0 for false, matching writeToParcel.
        isEndMsg = in.readByte() != 0;
        tryNum = in.readInt();
    }

    public static final Creator<TrialEvent> CREATOR = new Creator<TrialEvent>() {
        @Override
        public TrialEvent createFromParcel(Parcel in) {
            return new TrialEvent(in);
        }

        @Override
        public TrialEvent[] newArray(int size) {
            return new TrialEvent[size];
        }
    };

    public long getDuration() {
        return duration;
    }

    public int getInterval() {
        return interval;
    }

    public long getProgress() {
        return progress;
    }

    public int getSendMsgType() {
        return sendMsgType;
    }

    public int getTryNum() {
        return tryNum;
    }

    public boolean isEndMsg() {
        return isEndMsg;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEndMsg(boolean endMsg) {
        isEndMsg = endMsg;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setSendMsgType(int sendMsgType) {
        this.sendMsgType = sendMsgType;
    }

    public void setTryNum(int tryNum) {
        this.tryNum = tryNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(duration);
        dest.writeInt(interval);
        dest.writeInt(sendMsgType);
        dest.writeLong(progress);
        dest.writeByte((byte) (isEndMsg ? 1 : 0));
        dest.writeInt(tryNum);
    }
}
