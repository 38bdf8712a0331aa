/*
 * Holds a date string with that date's total floors ascended and total calorie, as plain public
 * fields.
 */
package com.quareria.spacey.data.model.temp;

import com.quareria.spacey.data.model.BaseModel;

import java.io.Serializable;

public class CalendarClimbDateLogModel extends BaseModel implements Serializable {
    public String date;
    public int totalFloorsAscended;
    public double totalCalorie;

}
