/*
 * Marks the kinds of rows one matches list can hold, telling them apart through the int code that
 * getType returns.
 */
package com.zallario.fapi.vo.model.ui.match;

/** A row of a matches list. */
public interface IsMatchRow {
    int TYPE_MATCH = 0, TYPE_DAY = 1, TYPE_LEAGUE = 2;

    /** TYPE_MATCH for a match, TYPE_DAY for a day header, TYPE_LEAGUE for a league header. */
    int getType();
}
