/*
 * A single instance, created lazily under the class lock, holds the ICU transliterator. get walks
 * the input once, buffering ASCII letters and digits. It flushes the buffer before each other
 * character and again after the loop, so the tokens keep input order.
 */
package com.garlevel.app.simple.utils;

import android.icu.text.Transliterator;

import java.util.ArrayList;

/**
 * 把字符串切分成 Token：每个汉字一个拼音 Token，连续的 ASCII 字母数字为一个 LATIN Token，其它字符为 UNKNOWN。
 * 拼音由 ICU 的 Han-Latin 转换得到（不带声调）。
 */
public class HanziToPinyinUtil {

    public static class Token {
        public static final int LATIN = 1;
        public static final int PINYIN = 2;
        public static final int UNKNOWN = 3;

        /** 类型：LATIN、PINYIN 或 UNKNOWN */
        public int type;
        /** 原文 */
        public String source;
        /** 拼音（PINYIN）或原文 */
        public String target;

        public Token(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }

    private static HanziToPinyinUtil sInstance;

    private final Transliterator mTransliterator;

    private HanziToPinyinUtil() {
        // The compound ID chains ICU's Han-Latin/Names transform with Latin-ASCII, which folds
        // accented letters to plain ASCII.
        mTransliterator = Transliterator.getInstance("Han-Latin/Names; Latin-ASCII");
    }

    public static synchronized HanziToPinyinUtil getInstance() {
        if (sInstance == null) {
            sInstance = new HanziToPinyinUtil();
        }
        return sInstance;
    }

    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<Token>();
        // Null input yields an empty list rather than null.
        if (input == null) {
            return tokens;
        }
        StringBuilder latin = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            // The c < 128 test keeps full-width and other non-ASCII letters out of LATIN runs. For
            // example, "ab中1" gives LATIN "ab", PINYIN for 中, then LATIN "1".
            if (c < 128 && Character.isLetterOrDigit(c)) {
                latin.append(c);
                continue;
            }
            if (latin.length() > 0) {
                tokens.add(new Token(Token.LATIN, latin.toString(), latin.toString()));
                latin.setLength(0);
            }
            String source = String.valueOf(c);
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                // trim strips any surrounding whitespace from the transliteration.
                tokens.add(new Token(Token.PINYIN, source, mTransliterator.transliterate(source).trim()));
            } else {
                tokens.add(new Token(Token.UNKNOWN, source, source));
            }
        }
        if (latin.length() > 0) {
            tokens.add(new Token(Token.LATIN, latin.toString(), latin.toString()));
        }
        return tokens;
    }
}
