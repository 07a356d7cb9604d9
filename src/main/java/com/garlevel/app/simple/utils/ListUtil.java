/*
 * Reports whether a raw List is null or has no elements.
 */
package com.garlevel.app.simple.utils;

import java.util.List;

/**
 * ListUtil是无类型的
 */
public class ListUtil {

    public static boolean isEmpty(List list) {
        return list == null || list.size() == 0;
    }


}
