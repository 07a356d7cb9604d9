/*
 * Sorts HosSortModel items with the same rule as PinyinComparator by reusing its static
 * compareLetters, so "#" still sorts last.
 */
package com.garlevel.app.simple.ui.view.sortlistview.hos;

import com.garlevel.app.simple.ui.view.sortlistview.PinyinComparator;

import java.util.Comparator;

/**
 * 医院按首字母 A-Z 排序，# 排在最后。
 */
public class HosPinyinComparator implements Comparator<HosSortModel> {

    @Override
    public int compare(HosSortModel o1, HosSortModel o2) {
        return PinyinComparator.compareLetters(o1.getSortLetters(), o2.getSortLetters());
    }
}
