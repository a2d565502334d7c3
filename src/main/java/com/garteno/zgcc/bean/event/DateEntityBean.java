/*
 * Holds a year, month and day fixed at construction; DatePickerFragment adds 1 to the picker's
 * zero-based month before building one, so June arrives as 6.
 */
package com.garteno.zgcc.bean.event;

/** A picked date; month counts from 1. */
public class DateEntityBean {
	private final int year;
	private final int month;
	private final int day;

	public DateEntityBean(int year, int month, int day) {
		this.year = year;
		this.month = month;
		this.day = day;
	}

	public int getYear() {
		return year;
	}

	public int getMonth() {
		return month;
	}

	public int getDay() {
		return day;
	}
}
