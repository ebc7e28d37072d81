/*
 * Lists five screen states as plain constants with no data attached.
 */
package com.zallario.fapi.enums

enum class ScreenState {
    MATCHES, TABLE, TOP_SCORERS, OPEN_MATCH, TODAY_MATCHES
}
