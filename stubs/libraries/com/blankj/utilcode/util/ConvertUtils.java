/*
 * Small replacement of the utilcode library's ConvertUtils: the dp to pixels conversion.
 */
package com.blankj.utilcode.util;

public final class ConvertUtils {

    public static int dp2px(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }
}
