package com.peltenia.video.commonfunction.attribution;

/** The ad type of a report as text. */
public final class AdTypeFormatter {
    private AdTypeFormatter() {
    }

    /**
     * Only the decimal number, e.g. 3 becomes "3"; no name is looked up.
     */
    public static String formatAdType(int adType) {
        return String.valueOf(adType);
    }
}
