package com.zallario.fapi.vo.model.ui.table;

/** A row of a league table list: a table name, a header or a team. */
public interface IsTableRow {
}
