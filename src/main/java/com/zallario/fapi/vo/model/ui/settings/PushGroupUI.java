/*
 * A Room result object. Room fills the embedded push group, then loads its selectable commands and
 * its names through relations. Each relation matches the group's id against the other table's
 * push_group column.
 */
package com.zallario.fapi.vo.model.ui.settings;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.zallario.fapi.vo.model.names.BaseNames;
import com.zallario.fapi.vo.model.names.PushGroupName;
import com.zallario.fapi.vo.model.push.PushCommand;
import com.zallario.fapi.vo.model.push.PushGroup;

import java.util.List;

/** A push group with its names and the teams that can be chosen for it. */
public class PushGroupUI {
    @Embedded
    public PushGroup pushGroup;
    /**
     * entity makes Room read the PushCommand table while mapping each row into PushCommandSelect.
     */
    @Relation(parentColumn = "id", entityColumn = "push_group", entity = PushCommand.class)
    public List<PushCommandSelect> commands;
    @Relation(parentColumn = "id", entityColumn = "push_group")
    public List<PushGroupName> names;

    public String getName() {
        // Picks from names the entry for the current locale, the same way TableUI.getTableName
        // does, as AppDatabaseTest's en/es switch shows.
        return BaseNames.getLocalName(names);
    }
}
