/*
 * Describes a response whose data part carries one active banner configuration. The outer bean
 * passes RespDataBean as the type argument to BaseBean_, RespDataBean holds a single
 * ActiveBannerConfigBean, and that bean keeps the banner's image, icon, title, brand, package
 * name, ordering, status, creation time and target link. Every level has a no-arg constructor and
 * plain getters and setters, so the objects can be filled field by field, and no value is checked
 * or derived.
 */
package com.elvetor.ad.bean;

import com.elvetor.ad.utils.BaseBean_;

public class YyAdBean extends BaseBean_<YyAdBean.RespDataBean> {

    /**
     * Only calls the BaseBean_ no-arg constructor; the type of the data part is fixed by the
     * generic argument.
     */
    public YyAdBean() {
        super();
    }

    /**
     * Static nested, so it can be created without an outer YyAdBean instance.
     */
    public static class RespDataBean {

        /**
         * Null until setActiveBannerConfig runs, so readers need to handle a missing config.
         */
        private ActiveBannerConfigBean activeBannerConfig;

        public ActiveBannerConfigBean getActiveBannerConfig() {
            return activeBannerConfig;
        }

        public void setActiveBannerConfig(ActiveBannerConfigBean activeBannerConfig) {
            this.activeBannerConfig = activeBannerConfig;
        }

        /**
         * Also static nested; each of its twelve fields has exactly one getter and one setter,
         * with no checks on the values.
         */
        public static class ActiveBannerConfigBean {

            private String activeImgUrl;
            private String activeRemark;
            private int activeStatus;
            private String brandName;
            /**
             * createTime is the only long field; id, status, sort and target type are ints, while
             * the URLs, names, title and remark are strings.
             */
            private long createTime;
            private String iconUrl;
            private int id;
            private String pkgname;
            private int sort;
            private String title;
            private int toappType;
            private String toappUrl;

            public String getActiveImgUrl() {
                return activeImgUrl;
            }

            public void setActiveImgUrl(String activeImgUrl) {
                this.activeImgUrl = activeImgUrl;
            }

            public String getActiveRemark() {
                return activeRemark;
            }

            public void setActiveRemark(String activeRemark) {
                this.activeRemark = activeRemark;
            }

            public int getActiveStatus() {
                return activeStatus;
            }

            public void setActiveStatus(int activeStatus) {
                this.activeStatus = activeStatus;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPkgname() {
                return pkgname;
            }

            public void setPkgname(String pkgname) {
                this.pkgname = pkgname;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getToappType() {
                return toappType;
            }

            public void setToappType(int toappType) {
                this.toappType = toappType;
            }

            public String getToappUrl() {
                return toappUrl;
            }

            public void setToappUrl(String toappUrl) {
                this.toappUrl = toappUrl;
            }
        }
    }
}
