/*
 * Wraps a response that reports blacklist status. The outer class adds one nested payload to
 * whatever it inherits from BaseBean, and the inner class holds a list of integer levels plus four
 * boolean flags. Gson fills the payload from the response key resp_data. Callers reach the flags
 * through getBean followed by the is-getters, and should check getBean for null first.
 */
package com.peltenia.video.data.model.bean;

import com.google.gson.annotations.SerializedName;
import com.peltenia.video.StringResolver;
import com.peltenia.video.commonfunction.antifraud.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MobileControlledStatusResp extends BaseBean implements Serializable {

    /**
     * Gson maps the JSON key resp_data onto this field, so the Java name bean never appears in the
     * payload; if the key is absent the field stays null.
     */
    @SerializedName("resp_data")
    private MobileControlledStatusBean bean;

    public MobileControlledStatusBean getBean() {
        return bean;
    }

    public void setBean(MobileControlledStatusBean bean) {
        this.bean = bean;
    }

    @Override
    public String toString() {
        // A null payload prints as the text null after the resolved label.
        return StringResolver.resolve("", "") +bean +"";
    }

    /**
     * Non-static inner class: each instance keeps a reference to an enclosing
     * MobileControlledStatusResp, so code outside the outer class must create one as resp.new
     * MobileControlledStatusBean().
     */
    public class MobileControlledStatusBean implements Serializable {
        //mobile level black list
        private List<Integer> blacklistLevels;
        //persistence user black list
        private boolean isPersistenceUserBlacklist;
        //app user black list
        private boolean isAppUserBlacklist;
        //Pc user black list
        private boolean isDeveloper2PcUserBlacklist;
        //developer user black list
        private boolean isDeveloperUserBlacklist;

        /**
         * Returns the stored list itself, so changes made by the caller show up in this bean; it
         * is null until set.
         */
        public List<Integer> getBlacklistLevels() {
            return blacklistLevels;
        }

        public boolean isAppUserBlacklist() {
            return isAppUserBlacklist;
        }

        public boolean isDeveloper2PcUserBlacklist() {
            return isDeveloper2PcUserBlacklist;
        }

        public boolean isDeveloperUserBlacklist() {
            return isDeveloperUserBlacklist;
        }

        public boolean isPersistenceUserBlacklist() {
            return isPersistenceUserBlacklist;
        }

        public void setAppUserBlacklist(boolean appUserBlacklist) {
            isAppUserBlacklist = appUserBlacklist;
        }

        public void setBlacklistLevels(List<Integer> blacklistLevels) {
            this.blacklistLevels = blacklistLevels;
        }

        public void setDeveloper2PcUserBlacklist(boolean developer2PcUserBlacklist) {
            isDeveloper2PcUserBlacklist = developer2PcUserBlacklist;
        }

        public void setDeveloperUserBlacklist(boolean developerUserBlacklist) {
            isDeveloperUserBlacklist = developerUserBlacklist;
        }

        public void setPersistenceUserBlacklist(boolean persistenceUserBlacklist) {
            isPersistenceUserBlacklist = persistenceUserBlacklist;
        }

        @Override
        public String toString() {
            return StringResolver.resolve("", "") + blacklistLevels
                    + StringResolver.resolve("", "") + isPersistenceUserBlacklist
                    + StringResolver.resolve("", "") + isAppUserBlacklist
                    + StringResolver.resolve("", "") + isDeveloper2PcUserBlacklist
                    + StringResolver.resolve("", "") + isDeveloperUserBlacklist
                    + "";
        }
    }
}
