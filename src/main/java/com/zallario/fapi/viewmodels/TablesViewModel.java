/*
 * Turns the league tables for the competition id in the bundle into one flat row list. Each table
 * adds an optional name row, then a header row and its sorted result rows. If the "rounds" bundle
 * string decodes to any entries, the query is limited to those rounds; otherwise all tables are
 * loaded. The reshaping reruns in Transformations.map on every emission.
 */
package com.zallario.fapi.viewmodels;

import android.os.Bundle;
import android.util.SparseIntArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.zallario.fapi.db.dao.TableDao;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.util.comparators.TableResultComparator;
import com.zallario.fapi.vo.model.ui.table.IsTableRow;
import com.zallario.fapi.vo.model.ui.table.TableHeaderUI;
import com.zallario.fapi.vo.model.ui.table.TableNameUI;
import com.zallario.fapi.vo.model.ui.table.TableRowUI;
import com.zallario.fapi.vo.model.ui.table.TableUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TablesViewModel extends BaseViewModel<List<IsTableRow>> {

    private final TableDao tableDao;

    @Inject
    public TablesViewModel(TableDao tableDao) {
        Timber.d("@constructor called");
        this.tableDao = tableDao;
    }

    @Override
    protected LiveData<List<IsTableRow>> loadDataFromDatabase(Bundle bundle) {
        SparseIntArray rounds = Functions.convertStringToSparseIntArray(bundle.getString("rounds", ""));
        LiveData<List<TableUI>> liveData;
        if(rounds.size() > 0) {
            liveData = tableDao.getTabTable(bundle.getInt("ID"), Functions.ConvertToIntList(rounds));
        } else {
            liveData = tableDao.getAllTables(bundle.getInt("ID"));
        }
        return Transformations.map(liveData, tableUIS -> {
            List<IsTableRow> rows = new ArrayList<>();
            if (tableUIS != null) {
                for(TableUI tableUI: tableUIS) {
                    // A table with an empty name gets no name row, but its header and result rows
                    // still follow.
                    if(!tableUI.getTableName().isEmpty()) {
                        TableNameUI tableNameUI = new TableNameUI();
                        tableNameUI.name = tableUI.getTableName();
                        rows.add(tableNameUI);
                    }
                    // A table without rows adds neither header nor rows, so a named empty table
                    // shows only its name.
                    if(tableUI.rows.size() > 0) {
                        rows.add(new TableHeaderUI());
                        // Sorts the table's own row list in place, so the objects emitted by the
                        // DAO are mutated, not copied.
                        Collections.sort(tableUI.rows, new TableResultComparator());
                        for (TableRowUI row : tableUI.rows) {
                            // A position description replaces the row's description only when
                            // non-empty; otherwise the row keeps its current value.
                            if(!tableUI.getDescriptionByPosition(row.row.position).isEmpty()) {
                                row.description = tableUI.getDescriptionByPosition(row.row.position);
                            }
                            rows.add(row);
                        }
                    }
                }
            }
            return rows;
        }
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");
    }
}
