/*
 * Replacement for the listener of com.jzxiang.pickerview (a library no package registry serves):
 * it hears the time chosen in a TimePickerDialog, in milliseconds.
 */
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {

    void onDateSet(TimePickerDialog timePickerDialog, long millseconds);
}
