/*
 * Shows a single-choice dialog that lists one entry per WeekUI and reports the tapped index
 * through callback. Each showDialog call rebuilds items from units and preselects the entry whose
 * list index equals currentWeek. Set callback before showing, or taps are ignored.
 */
package com.zallario.fapi.ui.dialogs

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.zallario.fapi.R
import com.zallario.fapi.util.callback.OnRoundSelected
import com.zallario.fapi.vo.model.ui.WeekUI
import timber.log.Timber

data class RoundsDialog(val units: List<WeekUI>) {

    private val items = ArrayList<String>()

    var callback: OnRoundSelected? = null

    fun showDialog(context: Context, currentWeek: Int){
        Timber.e("CurrentWeek:%d", currentWeek)
        var id = 0
        var position = 0
        // Clearing first stops a second showDialog call from appending a duplicate set of rounds.
        items.clear()
        for(current in units){
            // currentWeek is compared with the list index, not the week field. With 38 units and
            // currentWeek 40, nothing matches and the first entry stays preselected.
            if (id == currentWeek){
                position = id
            }

            var roundName = current.roundName

            // Rounds without a name are shown as numbered match days
            if( roundName!!.isEmpty()){
                val str = context.resources.getString(R.string.MatchDay)
                roundName = String.format(str, current.week)
            }

            // id always equals items.size here, so entries keep the order of units.
            items.add(id++, roundName!!)
        }

        val dialog = MaterialDialog(context)

        dialog.listItemsSingleChoice (
            items = items,
            initialSelection = position
        ) {
                // index is the list position, which is also the position in units.
                _, index, _ ->
            callback?.onRoundSelected(index)
        }

        dialog.show()
    }

}
