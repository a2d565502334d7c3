/*
 * Opens the platform date picker set to today and hands the chosen date to any EventBus subscriber
 * rather than to a caller.
 */
package com.garteno.zgcc.view.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import com.android.pc.ioc.event.EventBus;
import com.garteno.zgcc.bean.event.DateEntityBean;

import java.util.Calendar;

/** Picks a date, starting at today, and posts it as a DateEntityBean. */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Calendar today = Calendar.getInstance();
		// Calendar.MONTH counts from 0, as the dialog does, so no shift is needed here.
		return new DatePickerDialog(getActivity(), this, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
				today.get(Calendar.DAY_OF_MONTH));
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		// The picker's month counts from 0; adding 1 turns January's 0 into 1 for DateEntityBean.
		EventBus.getDefault().post(new DateEntityBean(year, month + 1, day));
	}
}
