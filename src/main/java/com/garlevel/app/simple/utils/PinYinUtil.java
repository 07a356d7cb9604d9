/*
 * Converts Chinese text to pinyin through HanziToPinyinUtil tokens, either as one full lowercase
 * string or as one initial letter per input character.
 */
package com.garlevel.app.simple.utils;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 汉字转拼音
 */
public class PinYinUtil {
	/**
	 * 将字符串中的中文转化为拼音,其他字符不变
	 * 
	 * @param inputString
	 * @return
	 */
	public static String getPinYin(String inputString) {
		// A null or empty token list skips the loop and yields an empty string.
		ArrayList<HanziToPinyinUtil.Token> tokens = HanziToPinyinUtil.getInstance().get(inputString);
		StringBuilder sb = new StringBuilder();
		if (tokens != null && tokens.size() > 0) {
			for (HanziToPinyinUtil.Token token : tokens) {
				// 类型2为拼音
				if (2 == token.type) {
					sb.append(token.target);
				} else {
					sb.append(token.source);
				}
			}
		}
		// Lowercasing applies to the whole result, so Latin letters copied from the source also
		// come out lowercase.
		String PinyinString = sb.toString().toLowerCase();
		return PinyinString;
	}

	/**
	 * 汉字转换位汉语拼音首字母，英文字符不变
	 * 
	 * @param chinese
	 *            汉字
	 * @return 拼音首字母
	 */
	public static String getInitial(String chinese) {
		String pinyinName = "";
		if (!TextUtils.isEmpty(chinese)) {
			for (int i = 0; i < chinese.length(); i++) {

				// Each character is converted on its own and only the first letter is kept. For
				// example, a character whose pinyin is "zhong" adds "z", and "A" adds "a". A
				// character that converts to an empty string adds nothing.
				String str = getPinYin(chinese.substring(i, i + 1));
				if (!TextUtils.isEmpty(str)) {
					pinyinName += str.substring(0, 1);
				}
			}
		}
		return pinyinName;
	}

}
