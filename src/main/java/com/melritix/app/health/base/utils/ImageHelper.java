/*
 * Builds resized-image URLs by appending "@" and a size suffix to a file URL: width 100 and height
 * 80 give "@100w_80h_1e_1c" from getSmallFileUrl and "@100w_80h_1e" from getMiddFileUrl. A null or
 * empty URL yields an empty string.
 */
package com.melritix.app.health.base.utils;

import android.text.TextUtils;

public class ImageHelper {

    private static final String PIC_PARAMS = "%sw_%sh_1e";
    private static final String PIC_PARAMS_CUT = "%sw_%sh_1e_1c";

    public static String getSmallFileUrl(String fileUrl, int width, int height) {
        String res = "";
        if (!TextUtils.isEmpty(fileUrl)) {
            res = fileUrl + "@" + String.format(PIC_PARAMS_CUT, width, height);
        }
        return res;
    }
    public static String getMiddFileUrl(String fileUrl, int width, int height) {
        String res = "";
        if (!TextUtils.isEmpty(fileUrl)) {
            res = fileUrl + "@" + String.format(PIC_PARAMS, width, height);
        }
        return res;
    }
}
