package com.ai.secframe.common.util;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期计算
 */
public class DatetimeUtil {

	/**
	 * 日期推算
	 * @param date 基准日期
	 * @param field 推算的单位，java.util.Calendar 的字段（1=年 Calendar.YEAR，2=月，5=日 ...）
	 * @param amount 推算的数量，可为负数
	 * @return 推算后的日期
	 */
	public static Date accountDate(Date date, int field, int amount) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date == null ? new Date() : date);
		cal.add(field, amount);
		return cal.getTime();
	}
}
