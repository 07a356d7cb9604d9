/*
 * Eagerly created shared instance that holds no state and hands all conversion of Chinese text to
 * PinYinUtil, so getInstance always returns the same object.
 */
package com.garlevel.app.simple.ui.view.sortlistview;

import com.garlevel.app.simple.utils.PinYinUtil;

/**
 * 汉字转拼音，用于按拼音排序和过滤。
 */
public class CharacterParser {

    private static CharacterParser characterParser = new CharacterParser();

    public static CharacterParser getInstance() {
        return characterParser;
    }

    /**
     * @return 整个字符串的小写拼音，非汉字不变，例如 "北京" 得到 "beijing"
     */
    public String getSelling(String chs) {
        return PinYinUtil.getPinYin(chs);
    }
}
