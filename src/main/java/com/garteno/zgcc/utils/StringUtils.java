/*
 * Null-tolerant text checks for blank, equal, e-mail-shaped and mobile-number-shaped text; none of
 * them throws on null.
 */
package com.garteno.zgcc.utils;

import java.util.regex.Pattern;

public class StringUtils {

	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
	private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

	/** True for null, "" and blank text. */
	public static boolean isEmpty(String text) {
		return text == null || text.trim().length() == 0;
	}

	public static boolean isEquals(String a, String b) {
		// Two nulls count as equal.
		return a == null ? b == null : a.equals(b);
	}

	public static boolean isEmail(String text) {
		return text != null && EMAIL.matcher(text).matches();
	}

	/** An 11-digit mobile number starting with 1. */
	public static boolean isM_PhoneNum(String text) {
		return text != null && MOBILE.matcher(text).matches();
	}
}
