/*
 * A day-header row of the matches list, whose text comes from its BaseDate.
 */
package com.zallario.fapi.vo.model.ui.match;

import com.zallario.fapi.vo.model.converters.BaseDate;

/** The header of a day's matches. */
public class DayNameUI implements IsMatchRow {
    /**
     * Public and set after construction; getDayName needs it to be non-null.
     */
    public BaseDate baseDate;

    @Override
    public int getType() {
        return TYPE_DAY;
    }

    public String getDayName() {
        return baseDate.getDayString();
    }
}
