package com.elvetor.yyplat.util;

public class StringUtil2 {

    /** True for null, empty or blank text and for the text "null". */
    public static boolean isEmptyOrNull(String s) {
        // E.g. " NULL " and "  " both count as empty.
        return s == null || s.trim().isEmpty() || "null".equalsIgnoreCase(s.trim());
    }
}
