/*
 * Handles Firebase Cloud Messaging callbacks: it keeps the latest registration token in default
 * shared preferences and turns each data message into a notification. The message's "pt" field
 * selects the push type, and its "p" field is decoded and parsed into a PushPayload. That payload
 * fills two bundles: extras for the notification and paramsData for analytics. Checks on topic
 * pushes and on PUSH_ADS pushes can drop a message early, each logging its own analytics event.
 * Otherwise a Notificator is built, either at once with an icon from the payload or after Glide
 * delivers a remote image, and push_data_receive is logged.
 */
package com.zallario.fapi.push;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.network.PushPayload;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.GsonBuilder;

import java.util.Map;

/**
 * The int constants are values compared against the parsed "pt" field; in this class only PUSH_ADS
 * changes which path a message takes.
 */
public class PushReceiver extends FirebaseMessagingService {


  public static final int PUSH_FINISH_MATCH = 2;

  public static final int PUSH_START_MATCH = 1;
  public static final int PUSH_GOAL = 3;
  public static final int PUSH_ADS = 99;
  public static final int PUSH_START_LEAGUE = 4;

  @Override
  public void onNewToken( String token ) {
    super.onNewToken(token);

    // save token
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
    // Empty tokens are never stored, and a token equal to the saved one skips the write; a
    // different token overwrites the old one under "FCMToken".
    if (!token.isEmpty() && !token.equals(prefs.getString("FCMToken", ""))) {
      prefs.edit().putString("FCMToken", token).apply();
    }
  }

  /**
   * Process received data message.
   * @param message received message
   */
  @Override
  public void onMessageReceived(RemoteMessage message) {

    Map<String, String> data = message.getData();

    // A message with an empty data map is ignored entirely, including the final analytics log.
    if ( message.getData().size() > 0 ) {
      // push_type decides the branch below: PUSH_ADS (99) goes to the app and language checks, and
      // every other value goes to the match fields and the topic check.
      int push_type = Functions.getIntFromString(data.get( "pt" ));

      // paramsData gathers the analytics parameters and is also passed to Notificator together
      // with extras.
      Bundle paramsData = new Bundle();
			PushPayload pushPayload;
			// Any exception from decoding, parsing or building the notification is swallowed, so
			// no notification appears, but push_data_receive below is still logged with whatever
			// paramsData held by then.
			try {
			  // decodeResponse message before parse
        String resp = Functions.decodeResponse(data.get("p"));

        pushPayload = new GsonBuilder().create().fromJson(resp, PushPayload.class);

        paramsData.putInt("type", push_type);
        paramsData.putString("title", pushPayload.getTitle(this));
        paramsData.putString("message", pushPayload.getMessage(this));
        // Only whether a URL exists is logged, as the string "hasUrl" or "null", never the URL
        // itself.
        paramsData.putString("url", pushPayload.getUrl()!=null?"hasUrl":"null");

        final Bundle extras = new Bundle();
				extras.putInt("type", push_type);
				extras.putString("title", pushPayload.getTitle(this));
				extras.putString("message", pushPayload.getMessage(this));

        if(push_type != PUSH_ADS) {
          extras.putInt("tab_id", pushPayload.getTId());
					extras.putInt("match_id", pushPayload.getMId());
					extras.putInt("week", pushPayload.getMW());

          paramsData.putInt("match_id", pushPayload.getMId());
          // A topic push is dropped when preferences hold any value under SENT_CONFIG; only the
          // key's presence is tested, not its value.
          if(pushPayload.isFromTopic()){
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            if(prefs.contains("SENT_CONFIG")){
              FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("push_data_topic_disable", paramsData);
              // Returning here skips both the notification and the push_data_receive log, so the
              // event above is the only analytics trace.
              return;
            }
          }

        } else {
          // Ads pushes must pass two payload checks in order, app first and then language; each
          // failure logs its own event and returns before any notification or push_data_receive
          // log.
          if(!pushPayload.canReceivePushApp(this)){
            FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("push_data_duplicate_receive", paramsData);
            return;
          }
          if(!pushPayload.canReceivePushLanguage()){
            FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("push_data_blocked_lang_receive", paramsData);
            return;
          }
        }

        // paramsData gets its image entry before the post, and the push_data_receive log at the
        // end runs right after posting, not after the image arrives.
        if( pushPayload.isImageURL() ) {
          paramsData.putString("image", "urlImage");
          // open image
          // The image is loaded through Glide from a main-thread post. The notification is built
          // only in onResourceReady, so a failed image load shows nothing.
          Handler mainLooperHand = new Handler(Looper.getMainLooper());
          mainLooperHand.post(() -> Glide.with(this)
              .asBitmap()
              .load(pushPayload.getImg())
              .into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady( Bitmap resource, Transition<? super Bitmap> transition ) {
                  // PushReceiver.this is required because a plain this inside the anonymous target
                  // would refer to the target itself.
                  Notificator notificator = new Notificator(PushReceiver.this, pushPayload.getMId(), pushPayload.getTitle(PushReceiver.this), pushPayload.getMessage(PushReceiver.this), pushPayload.getUrl(), resource, extras, paramsData, push_type);
                  notificator.showPush();
                }

              }));
        } else {
          // Without a remote image, the raw img value is logged and the payload supplies a bitmap,
          // so the notification is shown synchronously on the calling thread.
          paramsData.putString("image", pushPayload.getImg());
          Bitmap icon = pushPayload.getBitmapIcon(getApplicationContext());
          Notificator notificator = new Notificator(this, pushPayload.getMId(), pushPayload.getTitle(this), pushPayload.getMessage(this), pushPayload.getUrl(), icon, extras, paramsData, push_type);
          notificator.showPush();
        }

      } catch(Exception ignore) {}
		  FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("push_data_receive", paramsData);
    }
  }
}
