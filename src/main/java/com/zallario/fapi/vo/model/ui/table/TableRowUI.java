/*
 * A Room result for one team's line of a table. It embeds the row and loads the team by matching
 * the row's id against the Command id.
 */
package com.zallario.fapi.vo.model.ui.table;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.TableRow;
import com.zallario.fapi.vo.model.ui.CommandSelect;

import java.util.List;

/** A team's row of a table; the row id is the team's id. */
public class TableRowUI implements IsTableRow {
    @Embedded
    public TableRow row;
    @Relation(parentColumn = "id", entityColumn = "id", entity = Command.class)
    public List<CommandSelect> commandSelectList;
    // What the row's position means (e.g. a qualification), from the table's descriptions.
    @Ignore
    public String description;
}
