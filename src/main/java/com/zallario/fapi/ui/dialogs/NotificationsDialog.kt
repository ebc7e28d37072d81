/*
 * Builds a titled message dialog with OK and Cancel, shows it, and hands the choice back through
 * onPositive or onNegative.
 */
package com.zallario.fapi.ui.dialogs

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.zallario.fapi.R

/**
 * Explains why the app asks for the notification permission before it asks again.
 */
object NotificationsDialog {

    /**
     * The dialog is shown before it is returned, and touching outside it does not close it.
     */
    fun showDialog(context: Context, onPositive: () -> Unit, onNegative: () -> Unit): MaterialDialog {
        val dialog = MaterialDialog(context)
            .title(R.string.NotificationsDialogTitle)
            .message(R.string.NotificationsDialogMessage)
            .positiveButton(android.R.string.ok) { onPositive() }
            .negativeButton(R.string.CANCEL) { onNegative() }
            .cancelOnTouchOutside(false)
        dialog.show()
        return dialog
    }
}
