/*
 * A Room result for one league table. Room embeds the table, then runs three relations that match
 * its id against table_id to fill names, descriptions and rows. Both text getters pick the current
 * language's entry through BaseNames.getLocalName.
 */
package com.zallario.fapi.vo.model.ui.table;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.zallario.fapi.vo.model.Table;
import com.zallario.fapi.vo.model.TableRow;
import com.zallario.fapi.vo.model.names.BaseNames;
import com.zallario.fapi.vo.model.names.TableDescription;
import com.zallario.fapi.vo.model.names.TableName;

import java.util.ArrayList;
import java.util.List;

/** A table with its names, the descriptions of its positions and its rows. */
public class TableUI {
    @Embedded
    public Table table;
    @Relation(parentColumn = "id", entityColumn = "table_id")
    public List<TableName> names;
    @Relation(parentColumn = "id", entityColumn = "table_id")
    public List<TableDescription> descriptions;
    @Relation(parentColumn = "id", entityColumn = "table_id", entity = TableRow.class)
    public List<TableRowUI> rows;

    public String getTableName() {
        return BaseNames.getLocalName(names);
    }

    /** The description of a position in the current language, "" when it has none. */
    public String getDescriptionByPosition(int position) {
        // Gathers every entry for this position first, so the language choice below sees only that
        // position's descriptions. E.g. in AppDatabaseTest position 1 has only an en "Champions",
        // which is returned.
        List<TableDescription> found = new ArrayList<>();
        // A null descriptions list throws here, so a TableUI not loaded by Room needs the list set
        // before this is called.
        for (TableDescription d : descriptions) {
            if (d.position == position) {
                found.add(d);
            }
        }
        // With several languages in found, the current locale decides, as it does for
        // getTableName; with none found the result is "".
        return BaseNames.getLocalName(found);
    }
}
