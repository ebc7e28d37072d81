/*
 * Activity with no layout that logs a "push_share" analytics event built from the intent extras.
 * It then opens the system share chooser with the message text and finishes right away.
 */
package com.zallario.fapi.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zallario.fapi.R
import com.google.firebase.analytics.FirebaseAnalytics

class ShareActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras or a missing key fall back to an empty message.
        val shareMessage: String = intent.extras?.getString("shareMessage") ?: ""
        // getInt already returns 0 for a missing key, and the elvis operator covers null extras.
        val match_id: Int = intent.extras?.getInt("match_id") ?: 0

        val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val params: Bundle = Bundle()
        params.putString("msg", shareMessage)
        params.putInt("match_id", match_id)
        mFirebaseAnalytics.logEvent("push_share", params)

        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        sharingIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(Intent.createChooser(sharingIntent, resources.getString(R.string.SHARE)))
        // Finishing at once keeps this activity off the back stack, while the chooser it started
        // stays open.
        finish()
    }
}
