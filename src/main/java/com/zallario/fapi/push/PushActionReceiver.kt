/*
 * Handles broadcasts sent from notification taps and dismissals. The "action" extra of each
 * broadcast becomes an analytics event name and is logged with the remaining extras. Only
 * push_ads_open goes further, opening a store listing or web link built from the url extra.
 */
package com.zallario.fapi.push

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

class PushActionReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras ?: Bundle()
        var appUri = ""

        val action = extras.getString("action", "")
        // Broadcasts without an action are ignored and not logged.
        if (action.isEmpty()) {
            return
        }

        // Removed first, so the action appears only as the event name and not also as a parameter.
        extras.remove("action")
        FirebaseAnalytics.getInstance(context).logEvent(action, extras)

        if (action == "push_ads_open") {
            val packageName = context.packageName
            var androidId = extras.getString("url") ?: ""
            // a bare package id is turned into store links
            androidId = if (androidId.contains("http://") || androidId.contains("https://")) {
                androidId
            } else {
                if (packageName.isNotEmpty()) {
                    appUri = "market://details?id=" + androidId + "&referrer=utm_source%3D" +
                            packageName + "%26utm_medium%3Drate_url"
                    "https://play.google.com/store/apps/details?id=" + androidId + "&referrer=utm_source%3D" +
                            packageName + "%26utm_medium%3Drate_url"
                }else{
                    androidId
                }
            }

            if (appUri.isNotEmpty()) {
                // The market URI needs a store app to handle it; if none does, the https page is
                // opened instead, unless it is empty.
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appUri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (ignored: ActivityNotFoundException) {
                    if (androidId.isEmpty()) return
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(androidId)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            } else {
                if (androidId.isEmpty()) return
                // Full http or https links reach here unchanged and open in whatever handles
                // ACTION_VIEW for them.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(androidId)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

}
