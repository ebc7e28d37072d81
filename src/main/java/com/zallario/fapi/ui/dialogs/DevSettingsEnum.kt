/*
 * Lists the developer flags that DevSettingsDialog offers, in the order they are declared here.
 */
package com.zallario.fapi.ui.dialogs

/**
 * Developer options, stored as booleans in the default preferences under settingsKey.
 */
enum class DevSettingsEnum(val settingsKey: String, val defaultValue: Boolean) {
    SHIRTS1("DevOption_shirts1", false)
}
