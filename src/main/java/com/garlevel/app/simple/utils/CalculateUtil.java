/*
 * Turns raw numbers into display strings: estimated download times, abbreviated download counts,
 * file sizes in MB or GB, dp-to-pixel sizes and a compact timestamp. The String overloads of the
 * download-time methods parse their input and delegate to the double overloads. Those divide size
 * by item count and by a speed taken from NetWorkUtil, then split the seconds into hours, minutes
 * and seconds. A parse failure there yields the forever text instead of an exception.
 */
package com.garlevel.app.simple.utils;

import android.content.Context;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 计算工具类
 */
public class CalculateUtil {
	
	private static final int SINGLE = 1;

	private static final String UNKNOWN = "未知";

	private static final String FOREVER = "永远";

	private static final String UNIT_HOUR = "时";

	private static final String UNIT_MINUTE = "分";

	private static final String UNIT_SECOND = "秒";

	private static final String LESS_THAN_ONE_SEC = "<1秒";

	private static final String LESS_THAN_ONE_SECOND = "少于1秒";

	private static final String MILLION = "亿";

	private static final String TEN_THOUSAND = "万";

	/**
	 * The ASCII unit set is used only by getDownloadTime1; minutes are marked with a double quote
	 * and seconds with a single quote.
	 */
	private static final String UNIT_HOUR_ASCII = "h";

	private static final String UNIT_MINUTE_ASCII = "\"";

	private static final String UNIT_SECOND_ASCII = "'";

	private static final String LESS_THAN_ONE_SEC_ASCII = "<1\'";
	/**
	 * 默认的下载时间
	 */
	public static String getDownloadTime(String currentSpeed) {
		// The int literal selects the (String, int) overload, so the argument is parsed as a size,
		// not a speed, and counted as one item.
		return getDownloadTime(currentSpeed, 1);
	}

	public static String getDownloadTime1(String currentSpeed) {
		try {
			// The parsed value goes to the double overload that divides by the box speed; a null
			// or non-numeric string is caught and reported as forever.
			return getDownloadTime1(Double.parseDouble(currentSpeed), 1);
		} catch (Exception e) {
			e.printStackTrace();
			return FOREVER;
		}
	}
	public static String getDownloadTime(String currentSpeed, String num) {
		try {
			return getDownloadTime(Double.parseDouble(currentSpeed), Integer.parseInt(num));
		} catch (Exception e) {
			e.printStackTrace();
			return FOREVER;
		}
	}


	/**
	 * 通过速度得出文件下载的所需时间.
	 */
	public static String getDownloadTime(String totalSize, int num) {
		try {
			return getDownloadTime(Double.parseDouble(totalSize), num);
		} catch (Exception e) {
			e.printStackTrace();
			return FOREVER;
		}
	}

	/**
	 * 根据文件大小和数量估算下载所需时间
	 */
	public static String getDownloadTime(double downloadSize, int num) {
		int hour;
		int minute;
		int speed;
		int second;
		// Zero items would mean dividing by zero, so forever is returned before any speed is read.
		if (num == 0) {
			return FOREVER;
		}
		StringBuilder sb = new StringBuilder();
		speed = NetWorkUtil.getCurrentSpeed();
		if (speed == 0) {
			sb.append(FOREVER);
		} else {
			// Truncated to whole seconds: with speed 500 and num 1, size 75000 gives 150, shown as
			// 2分30秒, and size 2000000 gives 4000, shown as 1时6分40秒.
			second = (int) (downloadSize / num / speed);
			if (second < 60) {
				if (second == 0) {
					return LESS_THAN_ONE_SEC;
				}
				sb.append(second).append(UNIT_SECOND);
				return sb.toString();
			}
			minute = second / 60;
			second = second % 60;
			if (minute < 60) {
				sb.append(minute).append(UNIT_MINUTE).append(second)
						.append(UNIT_SECOND);
				return sb.toString();
			}
			hour = minute / 60;
			minute = minute % 60;
			sb.append(hour).append(UNIT_HOUR).append(minute).append(UNIT_MINUTE)
					.append(second).append(UNIT_SECOND);

		}
		return sb.toString();
	}

	/**
	 * 和上面的方法相比，改变了时分秒的字符
	 */
	public static String getDownloadTime1(double downloadSize, int num) {
		int second;
		int minute;
		int hour;
		int speed;
		if (num == 0) {
			return FOREVER;
		}
		StringBuilder sb = new StringBuilder();
		speed = NetWorkUtil.getBoxSpeed();
		if (speed == 0) {
			sb.append(FOREVER);
		} else {
			// Same split as getDownloadTime but divided by the box speed; at 800, size 96000 gives
			// 120 seconds, shown as 2"0'.
			second = (int) (downloadSize / num / speed);
			if (second < 60) {
				if (second == 0) {
					return LESS_THAN_ONE_SEC_ASCII;
				}
				sb.append(second).append(UNIT_SECOND_ASCII);
				return sb.toString();
			}
			minute = second / 60;
			second = second % 60;
			if (minute < 60) {
				sb.append(minute).append(UNIT_MINUTE_ASCII).append(second)
						.append(UNIT_SECOND_ASCII);
				return sb.toString();
			}
			hour = minute / 60;
			minute = minute % 60;
			sb.append(hour).append(UNIT_HOUR_ASCII).append(minute)
					.append(UNIT_MINUTE_ASCII).append(second)
					.append(UNIT_SECOND_ASCII);

		}
		return sb.toString();
	}

	/**
	 * 格式化下载次数
	 * 规则：以10000为界限，>10000
	 */
	public static String formatDownLoadNum(String downLoadNum) {
		// Null or empty input becomes "0"; "".equals(null) is false, so checking null second
		// throws nothing.
		if ("".equals(downLoadNum) || null == downLoadNum) {
			downLoadNum = "0";
		} else {
			try {
				StringBuilder sb = new StringBuilder();
				Double num = Double.parseDouble(downLoadNum);// 下载次数
				DecimalFormat df = new DecimalFormat("#.0");
				// Below 10000 the input string is returned as given, keeping any decimals it had.
				if (num < 10000) {
					// 小于10000时保持原值
				} else {
					if (num < 100000000) {
						// The #.0 pattern keeps one decimal: 12345 becomes 1.2万 and 250000000
						// becomes 2.5亿; a parse failure leaves the original text.
						num = num / 10000;
						sb.append(df.format(num)).append(TEN_THOUSAND);
					} else {
						num = num / (10000 * 10000);
						sb.append(df.format(num)).append(MILLION);
					}
					downLoadNum = sb.toString();
				}
			} catch (Exception e) {
				// 不处理，将原始的值直接返回
			}
		}
		return downLoadNum;
	}

	/**
	 * 格式化下载次数
	 */
	public static String formatDownLoadNum(int downLoadNum) {
		StringBuilder sb = new StringBuilder();
		String num = "";
		DecimalFormat df = new DecimalFormat("#.0");
		// Same thresholds as the String overload; 10000 formats as 1.0万 and Integer.MAX_VALUE as
		// 21.5亿.
		if (downLoadNum < 10000) {
			num += downLoadNum;
		} else {
			if (downLoadNum < 100000000) {
				double m = downLoadNum / 10000.0;
				sb.append(df.format(m)).append(TEN_THOUSAND);
			} else {
				double m = downLoadNum / 100000000.0;
				sb.append(df.format(m)).append(MILLION);
			}
			num = sb.toString();
		}
		return num;
	}

	/**
	 * 把文件大小（KB）转换成MB或GB表示
	 */
	public static String getFileSize(String strFileSize) {
		if (strFileSize == null) {
			return UNKNOWN;
		}
		// Input is kilobytes; only null maps to the unknown text, while a non-numeric string
		// throws NumberFormatException to the caller.
		float filesize = Float.valueOf(strFileSize).floatValue();
		String unit = "MB";
		float tmp = filesize / 1024f;
		// GB is used only above 1024 MB: 2048 KB gives 2.00MB, exactly 1048576 KB stays 1024.00MB,
		// and 2097152 KB gives 2.00GB.
		if (tmp > 1024f) {
			tmp = tmp / 1024f;
			unit = "GB";
		}
		DecimalFormat df = new DecimalFormat();
		df.applyPattern("0.00");
		return new StringBuilder().append(df.format(tmp)).append(unit)
				.toString();
	}
	/**
	 * 把文件大小按数量平均后转换成MB或GB表示
	 */
	public static String getFileSize(String strFileSize, int num) {
		if (strFileSize == null) {
			return UNKNOWN;
		}
		// A count of zero counts as one, avoiding division by zero; 4096 KB over 2 items gives
		// 2.00MB.
		int n = num == 0 ? 1 : num;
		float filesize = Float.valueOf(strFileSize).floatValue() / n;
		String unit = "MB";
		float tmp = filesize / 1024f;
		if (tmp > 1024f) {
			tmp = tmp / 1024f;
			unit = "GB";
		}
		DecimalFormat df = new DecimalFormat();
		df.applyPattern("0.00");
		return new StringBuilder().append(df.format(tmp)).append(unit)
				.toString();
	}

	/**
	 * 根据手机的分辨率 从 dp 的单位 转成为 px
	 */
	public static int dip2px(Context context, int dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncation rounds to nearest: 15 dp at density 1.5 is 22.5, plus 0.5
		// gives 23 px.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 获取当前时间
	 */
	public static String getCurrentTime(){
		Date nowTime = new Date();
		// A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe;
		// output is 14 digits, year down to second.
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
		String str = df.format(nowTime);
		return str;

	}
}
