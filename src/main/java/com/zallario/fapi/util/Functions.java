/*
 * Holds stateless static helpers used across the app. decodeResponse turns a text response into a
 * stream, runs it through ResponseDecoder (Base64 then gzip) and reads the result back as one
 * string. The getToInsert, getToUpdate and getToDelete trio compare a stored list with a fresh one
 * using equals, and return items to add, change or remove. The remaining helpers handle display
 * sizes and dp/px, resource lookup by name, reflection on generic types, SparseIntArray
 * conversion, Bundle logging, and float rounding.
 */
package com.zallario.fapi.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.WindowManager;

import com.zallario.fapi.vo.model.BaseModel;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;

import timber.log.Timber;

public class Functions {
    private final static int WIDTH_INDEX = 0;
    private final static int HEIGHT_INDEX = 1;

    public static float getImageFactor(Resources r) {
        // Scales relative to density 3. For example, density 2 gives 0.667 and density 3 gives 1.
        return r.getDisplayMetrics().density / 3f;
    }

    public static int getIntFromString(String toInt) {
        return getIntFromString(toInt, 0);
    }

    public static int getIntFromString(String toInt, int defaultValue) {
        try {
            // A null or non-numeric string makes valueOf throw NumberFormatException, so both end
            // up returning the default.
            return Integer.valueOf(toInt);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static String decodeResponse(String response) {
        // getBytes uses the platform default charset, which suits the ASCII that Base64 text
        // consists of.
        InputStream payloadStream = new ByteArrayInputStream(response.getBytes());
        ResponseDecoder decoder = new ResponseDecoder();
        try {
            return convertStreamToString(decoder.streamDecode(payloadStream));
        } catch (IOException e) {
            e.printStackTrace();
            // A decode failure yields an empty string rather than an exception, so callers cannot
            // tell it apart from an empty body.
            return "";
        }
    }

    private static String convertStreamToString(InputStream is) {
        // The "\A" delimiter matches only at input start, so next() returns the whole stream as
        // one token. An empty stream gives "".
        Scanner s = new Scanner(is).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }


    /**
     * Returns response items absent from the stored list, in response order. Matching uses equals,
     * and each contains scan is linear, so cost grows with the product of the list sizes.
     */
    public static <T> List<T> getToInsertList(List<T> listFromDb, List<T> listFromResponse) {
        List<T> toInsertList = new ArrayList<>();

        for (T item : listFromResponse) {
            if (!listFromDb.contains(item)) {
                toInsertList.add(item);
            }
        }
        return toInsertList;
    }

    /**
     * For each stored item also present in the response, takes the response's first equal element.
     * BaseModel items are kept only when isEqualTo reports a content difference. Items of other
     * types are always kept, because equals alone cannot detect changes.
     */
    public static <T> List<T> getToUpdateList(List<T> listFromDb, List<T> listFromResponse) {
        List<T> toUpdateList = new ArrayList<>();

        for (T item : listFromDb) {
            if (listFromResponse.contains(item)) {
                int index = listFromResponse.indexOf(item);
                // The type check is on the stored item, but the response element is what gets cast
                // and compared.
                if (item instanceof BaseModel) {
                    BaseModel baseModel = (BaseModel)listFromResponse.get(index);
                    if(baseModel != null && !baseModel.isEqualTo(((BaseModel) item)))
                        toUpdateList.add(listFromResponse.get(index));
                }
                else {
                    toUpdateList.add(listFromResponse.get(index));
                }
            }
        }
        return toUpdateList;
    }

    /**
     * Stored items with no equal element in the response, in stored order.
     */
    public static <T> List<T> getToDeleteList(List<T> listFromDb, List<T> listFromResponse) {
        List<T> toDeleteList = new ArrayList<>();

        for (T item : listFromDb) {
            if (!listFromResponse.contains(item)) {
                toDeleteList.add(item);
            }
        }
        return toDeleteList;
    }

    public static void setStatusBarBackground(Activity activity, int newColor) {
        // newColor is a color resource ID, not a color value. It is resolved first, then darkened.
        activity.getWindow().setStatusBarColor(darkenColor(activity.getResources().getColor(newColor)));
    }

    private static int darkenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Scales HSV value (brightness) by 0.8, so V = 1.0 becomes 0.8. Hue and saturation stay.
        // HSVToColor(float[]) returns a fully opaque color, so any source alpha is dropped.
        hsv[2] *= 0.8f;
        return Color.HSVToColor(hsv);
    }

    public static Type getType(final Class<?> rawClass, final Class<?> parameter) {
        return new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[] { parameter };
            }

            @Override
            public Type getRawType() {
                return rawClass;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
    }

    public static Class getGenericParameterClass(Class actualClass, int typeIndex) {
        // Reads type arguments from the superclass declaration. For class X extends Base<Foo,
        // Bar>, index 1 gives Bar. A non-generic superclass, or an argument that is itself generic
        // or a type variable, throws ClassCastException.
        ParameterizedType genericSuperclass = (ParameterizedType) actualClass.getGenericSuperclass();
        Type type = genericSuperclass.getActualTypeArguments()[typeIndex];
        return (Class) type;
    }

    /**
     * Keeps only the values, in ascending key order. Keys are dropped. A null array gives null,
     * not an empty list.
     */
    public static List<Integer> ConvertToIntList(SparseIntArray ids) {
        if(ids == null)
            return null;

        List<Integer> listPrimitiveIds = new ArrayList<>(ids.size());
        for(int i=0;i<ids.size(); i++)
            listPrimitiveIds.add(ids.valueAt(i));
        return listPrimitiveIds;
    }

    public static int[] getScreenSize(Context context) {
        int[] widthHeight = {0,0};

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        widthHeight[WIDTH_INDEX] = size.x;
        widthHeight[HEIGHT_INDEX] = size.y;
        // If either dimension came back 0, it falls back to DisplayMetrics for both.
        if (!isScreenSizeRetrieved(widthHeight)) {
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            widthHeight[WIDTH_INDEX] = metrics.widthPixels;
            widthHeight[HEIGHT_INDEX] = metrics.heightPixels;
        }

        return widthHeight;
    }

    private static boolean isScreenSizeRetrieved(int[] widthHeight) {
        return widthHeight[WIDTH_INDEX] != 0 && widthHeight[HEIGHT_INDEX] != 0;
    }

    public static void dumpIntent(Bundle i){
        dumpIntent(i, 0, null);
    }

    /**
     * Logs each entry at error level. Nested Bundles recurse with one more tab of indent, and
     * their start/end lines are labelled with the quoted key they sit under.
     */
    private static void dumpIntent(Bundle i, int iteration, String overrideKey){

        if(i == null)
            return;

        Iterator iterator =  i.keySet().iterator();
        String key = (overrideKey == null) ? "" : "\"" + overrideKey + "\"";
        StringBuilder prefix = new StringBuilder();
        if(iteration > 0){
            for(int n = 0; n < iteration; n++){
                prefix.append("\t");
            }
        }
        Timber.e( prefix + "Start dumping Bundle " + key);
        while(iterator.hasNext()){
            String currentKey = (String)iterator.next();
            Object value = i.get(currentKey);

            // A null value fails instanceof, so it is logged as "null" on the non-Bundle branch.
            if(value != null && value instanceof Bundle){
                dumpIntent((Bundle)value, iteration + 1, currentKey);
            } else {
                Timber.e( prefix + "\t[" + currentKey + "=" + value + "]");
            }
        }
        Timber.e( prefix + "End dumping Bundle " + key);
    }

    public static float dpFromPx(final Context context, final float px)
    {
        // For example, 10px at density 2 gives 5dp. No rounding is applied.
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(final Context context, final float dp)
    {
        // Rounds to the nearest pixel. For example, 10dp at density 2.625 gives 26.25, which
        // rounds to 26.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static List<String> getInstalledAppsPackage(PackageManager pm) {
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        // Matches only activities in launcher MAIN/LAUNCHER, so apps with no launcher icon are not
        // listed.
        List<ResolveInfo> pkgAppsList = pm.queryIntentActivities(mainIntent, 0);
        List<String> packages = new ArrayList<>();
        for(ResolveInfo app : pkgAppsList) {
            ActivityInfo info = app.activityInfo;
            String packageName = info.applicationInfo.packageName;

            // Skips any package whose name contains one of five listed substrings. The test is a
            // plain substring match, not a prefix match.
            if(!packageName.contains("google") && !packageName.contains("facebook") &&
                    !packageName.contains("instagram") && !packageName.contains("samsung") &&
                    !packageName.contains("com.sec")) {
                packages.add(info.applicationInfo.packageName);
            }
        }

        return packages;
    }

    public static boolean isAppInstalled(PackageManager pm, String uri) {
        if (pm == null) {
            return false;
        }
        // Only launcher-visible packages that survive the substring filter in
        // getInstalledAppsPackage can match, and the comparison is exact on the package name.
        final List<String> list = getInstalledAppsPackage(pm);

        return list.contains(uri);
    }

    public static int getImageFromDrawable(Context context, String drawableName){
        try {
            // getIdentifier returns 0 when no drawable has that name, so 0 means "not found".
            return context.getResources().getIdentifier(drawableName , "drawable", context.getPackageName());
        }catch (Resources.NotFoundException e){
            return 0;
        }
    }

    public static String getStringFromResources(Context context, String stringName, String defaultName) {
        try {
            Resources resources = context.getResources();
            // An unknown name gives identifier 0, and getString(0) throws NotFoundException, which
            // returns defaultName.
            return resources.getString(resources.getIdentifier(stringName, "string", context.getPackageName()));
        }catch (Resources.NotFoundException e){
            return defaultName;
        }
    }

    public static <T> boolean listEquals(List<T> one, List<T> two){
        if(one == null && two == null)
            return true;

        if((one == null || two == null) || (one.size() != two.size()))
            return false;

        // Once sizes match, this is a one-way containment check that ignores order and duplicate
        // counts. For example, [a, a, b] and [a, b, b] compare equal.
        return (one.containsAll(two));
    }

    public static String convertSparseIntArrayToString(SparseIntArray array) {
        StringBuilder toStore = new StringBuilder();
        for(int i=0;i<array.size();i++) {
            // Reads values in ascending key order. Keys are not written, so only the value
            // sequence survives.
            int value = array.get(array.keyAt(i));

            if(i>0) {
                toStore.append(",");
            }
            toStore.append(value);
        }
        return toStore.toString();
    }

    /**
     * The argument must not be null. Values get fresh keys 0, 1, 2… in string order, so original
     * keys are not restored.
     */
    public static SparseIntArray convertStringToSparseIntArray(String string) {
        SparseIntArray array = new SparseIntArray();
        if(!string.equals("")) {
            String[] idsStrings = string.split(",");
            int index = 0;
            for(String key : idsStrings) {
                try {
                    array.append(index,Integer.parseInt(key));
                    // index advances only on a successful parse, so a bad entry leaves no gap. For
                    // example, "1,x,3" becomes {0:1, 1:3}.
                    index++;
                }catch (NumberFormatException ignored) {

                }
            }
        }
        return array;
    }

    //round(37.777779, 2); //37.78
    public static float round(float value, int precision) {
        // Builds scale = 10^precision. The loop starts at 1, so a precision of 0 or 1 still gives
        // 10.
        int scale = 10;
        for (int i = 1; i < precision; i++) {
            scale *= 10;
        }
        value = value * scale;
        int round = (int)Math.floor(value);
        // Ties round upward. For example, -1.25 with precision 1 becomes -12.5, floor -13,
        // difference 0.5, so the result is -12/10 = -1.2.
        if ((value - round) < 0.5f)
            return round / (float)scale;
        else
            return (round+1) / (float)scale;
    }
}
