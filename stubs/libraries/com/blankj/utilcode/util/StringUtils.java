/*
 * Small replacement of the utilcode library's StringUtils: the emptiness check.
 */
package com.blankj.utilcode.util;

public final class StringUtils {

    /** True for null and for "". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
