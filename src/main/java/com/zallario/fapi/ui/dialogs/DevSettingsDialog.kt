/*
 * Builds and shows a multi-choice list from every DevSettingsEnum value, in declaration order, so
 * list positions and enum positions match. The boxes start checked from the stored values. On
 * confirm, every option is written back, not only the changed ones.
 */
package com.zallario.fapi.ui.dialogs

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.zallario.fapi.Config
import com.zallario.fapi.R
import com.zallario.fapi.util.Functions

/**
 * The developer options: one checkbox per DevSettingsEnum flag (titled by the string of the same
 * name as its key), saved when confirmed.
 */
object DevSettingsDialog {

    @JvmStatic
    fun showDialog(context: Context): MaterialDialog {
        val options = DevSettingsEnum.values()
        val titles = options.map { Functions.getStringFromResources(context, it.settingsKey, it.settingsKey) }
        // Positions of the options that are currently on; for example, with one option stored true
        // this is [0].
        val checked = options.indices.filter { Config.getDevConfigValue(context, options[it]) }.toIntArray()
        // allowEmptySelection lets every box be cleared; the callback then writes false for each
        // option whose position is missing from indices and true for the rest.
        val dialog = MaterialDialog(context)
            .title(R.string.DevSettings)
            .listItemsMultiChoice(items = titles, initialSelection = checked, allowEmptySelection = true) { _, indices, _ ->
                options.forEachIndexed { i, option -> Config.putBooleanConfig(context, option.settingsKey, indices.contains(i)) }
            }
            .positiveButton(android.R.string.ok)
        dialog.show()
        // The dialog is already shown; it is returned so the caller can keep or dismiss it.
        return dialog
    }
}
