package com.zallario.fapi.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zallario.fapi.push.Notificator;
import com.zallario.fapi.push.PushReceiver;

/**
 * A developer's check of the notifications: it shows the notification that a push with its
 * intent's extras (type, match_id, tab_id, week, title, message, url) would show, then closes.
 */
public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        int type = extras.getInt("type", PushReceiver.PUSH_GOAL);
        String title = extras.getString("title", "Test");
        String message = extras.getString("message", "Test");
        new Notificator(this, extras.getInt("match_id", 0), title, message, extras.getString("url"),
                null, new Bundle(extras), new Bundle(extras), type).showPush();
        finish();
    }
}
