/*
 * Binds the generic BaseResponse2 to the nested DO type, so a parsed response carries a DO payload
 * with a report type code, a creation time string and an end flag.
 */
package com.elvetor.yyplat.bean;

import com.elvetor.yyplat.sign.BaseResponse2;

public class ResponseBean extends BaseResponse2<ResponseBean.DO> {

    public static class DO {
        private int correctReportTypeCode;
        private String createTime;
        private boolean end;

        public int getCorrectReportTypeCode() {
            return correctReportTypeCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public boolean isEnd() {
            return end;
        }

        public void setCorrectReportTypeCode(int correctReportTypeCode) {
            this.correctReportTypeCode = correctReportTypeCode;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEnd(boolean end) {
            this.end = end;
        }

        @Override
        public String toString() {
            // Example: code 2, a null createTime and end false print as
            // DO{correctReportTypeCode=2, createTime='null', end=false}; the quotes appear even
            // when createTime is null.
            return "DO{" +
                    "correctReportTypeCode=" + correctReportTypeCode +
                    ", createTime='" + createTime + '\'' +
                    ", end=" + end +
                    '}';
        }
    }
}
