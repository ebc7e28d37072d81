/*
 * Turns the short fields of a received push into what is needed to show it. The title can come
 * from an app string named by tk, while the other fields are given back as received. Two checks
 * decide whether the push should be shown at all: one by installed app and one by language. The
 * image field works either as a URL, when isImageURL holds, or as a drawable name that
 * getBitmapIcon turns into a bitmap.
 */
package com.zallario.fapi.vo.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zallario.fapi.Config;
import com.zallario.fapi.util.Functions;

/**
 * The payload of a push (data "p", decoded), read by Gson under these short names:
 * <ul>
 * <li>t: title; tk: name of an app string to use as the title instead (e.g. "GOAL")</li>
 * <li>m: message</li>
 * <li>u: link; for an ads push the advertised app's package or its URL</li>
 * <li>tid, mid, mw: the tab, the match and the match's week to open</li>
 * <li>tp: true when sent to a topic rather than to this device</li>
 * <li>l: the language the push is meant for (empty: any)</li>
 * <li>img: an image URL, or the name of an app drawable for the icon</li>
 * </ul>
 */
public class PushPayload {
    /**
     * Gson matches JSON keys to these field names, so the fields must keep the short names the
     * payload uses.
     */
    private String t, tk, m, u, l, img;
    private int tid, mid, mw;
    private boolean tp;

    public String getTitle(Context context) {
        // With tk null or empty the plain title t is returned. Otherwise the app string named tk
        // is looked up, with t passed along as the value to fall back on.
        return tk == null || tk.isEmpty() ? t : Functions.getStringFromResources(context, tk, t);
    }

    public String getMessage(Context context) {
        return m;
    }

    public String getUrl() {
        return u;
    }

    public int getTId() {
        return tid;
    }

    public int getMId() {
        return mid;
    }

    public int getMW() {
        return mw;
    }

    public boolean isFromTopic() {
        return tp;
    }

    /** An ads push is shown only while its app is not installed. */
    public boolean canReceivePushApp(Context context) {
        // With no u there is nothing to check and the push is allowed. Otherwise u is passed as a
        // package name, and the push is refused once that package is installed.
        return u == null || !Functions.isAppInstalled(context.getPackageManager(), u);
    }

    public boolean canReceivePushLanguage() {
        // A null or empty l means any language. Otherwise l must equal Config.getCurrentLocale()
        // exactly; e.g. l "es" passes only while that returns "es".
        return l == null || l.isEmpty() || l.equals(Config.getCurrentLocale());
    }

    public boolean isImageURL() {
        return img != null && (img.startsWith("http://") || img.startsWith("https://"));
    }

    public String getImg() {
        return img;
    }

    /** The icon named by img among the app's drawables, or null. */
    public Bitmap getBitmapIcon(Context context) {
        if (img == null || img.isEmpty() || isImageURL()) return null;
        int id = Functions.getImageFromDrawable(context, img);
        // 0 is never a valid resource id, so it is taken as no drawable of that name and gives
        // null rather than a decode attempt.
        return id == 0 ? null : BitmapFactory.decodeResource(context.getResources(), id);
    }
}
