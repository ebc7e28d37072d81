/*
 * Sorts table rows ascending by the position inside each row's row field, so position 1 comes
 * first.
 */
package com.zallario.fapi.util.comparators;

import com.zallario.fapi.vo.model.ui.table.TableRowUI;

import java.util.Comparator;

/**
 * Table rows by position.
 */
public class TableResultComparator implements Comparator<TableRowUI> {

    @Override
    public int compare(TableRowUI o1, TableRowUI o2) {
        return Integer.compare(o1.row.position, o2.row.position);
    }
}
