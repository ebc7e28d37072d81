/*
 * A column-header row of a table list; it carries no data.
 */
package com.zallario.fapi.vo.model.ui.table;

public class TableHeaderUI implements IsTableRow {
}
