/*
 * Six constants, in declaration order, naming the values shown in a table row.
 */
package com.zallario.fapi.vo.model.ui.table

enum class TableRowValue constructor(){
    MATCHES,WINS,DRAWS,LOSES,GD,POINTS
}
