/*
 * Holds the boot's static shared state: the default shared preferences, one editor reused for
 * every write, and an activity and a callback that other code sets. Every write commits before
 * returning, so a get right after a put sees the new value.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

/**
 * The app's preferences and the boot's shared state. init must run before any other call.
 */
public class Prefs {
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;
    public static Activity activity;
    public static Runnable bootCallback;

    public static void init(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = prefs.edit();
    }

    public static void runBootCallback() {
        // bootCallback must have been set before this runs.
        bootCallback.run();
    }

    /** The stored string, or "" when there is none. */
    public static String get(String key) {
        return prefs.getString(key, "");
    }

    public static void put(String key, String value) {
        editor.putString(key, value);
        // commit writes synchronously, so a following read or a process that stops at once still
        // has the value.
        editor.commit();
    }

    public static void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    /** The SIM operator's MCC and MNC followed by the device id. */
    public static String buildImsi(String deviceId, Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony.getSimOperator() + deviceId;
    }
}
