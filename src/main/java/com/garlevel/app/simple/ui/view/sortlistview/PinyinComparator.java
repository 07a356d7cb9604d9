/*
 * Orders SortModel items by their sort letters and puts "#" after every other value.
 * compareLetters is static so the hospital comparator can share it.
 */
package com.garlevel.app.simple.ui.view.sortlistview;

import java.util.Comparator;

/**
 * 按首字母 A-Z 排序，# 排在最后。
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        return compareLetters(o1.getSortLetters(), o2.getSortLetters());
    }

    public static int compareLetters(String l1, String l2) {
        boolean other1 = "#".equals(l1);
        boolean other2 = "#".equals(l2);
        if (other1 || other2) {
            // When both are "#" the result is 0. For example, "#" against "A" gives 1, so "#"
            // sorts last.
            return other1 == other2 ? 0 : (other1 ? 1 : -1);
        }
        return l1.compareTo(l2);
    }
}
