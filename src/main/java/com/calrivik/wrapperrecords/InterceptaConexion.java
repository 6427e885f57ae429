/*
 * Watches outgoing URLs and turns certain ones into game-session records. checkConnection hands
 * each URL's text to checkUrltxt. checkUrltxt takes the host part as an event name, looks it up in
 * interceptaAndroid, and treats the rest of the path as pipe-separated data. Start events reset
 * the shared static counters and timers, middle events add to them, and end events join them into
 * one pipe-separated line saved through RecordStore. Because all of this state is static and
 * shared, an end event only makes sense after its matching start event.
 */
package com.calrivik.wrapperrecords;

import app.webview.Prefs;
import app.webview.Utils;

import android.content.Context;
import android.content.Intent;

import java.net.URL;

public class InterceptaConexion {
    static {
        // Tracker hosts; the list is built but never used
        String[] hosts =
        {
            "http://api.gameanalytics.com",
            "https://lcgo.os.eidos.com/game",
            "https://stats.unity3d.com",
            "https://api.uca.cloud.unity3d.com",
            "https://config.uca.cloud.unity3d.com",
            "https://ads.api.vungle.com",
            "https://hutch.helpshift.com/api/lib/2/events",
            "https://cdp.cloud.unity3d.com/v1/events",
            "https://init.supersonicads.com",
            "https://track.atom-data.io",
            "https://outcome.supersonicads.com",
            "https://supersonicads-a.akamaihd.net",
            "https://adc3-launch.adcolony.com",
            "https://events3alt.adcolony.com",
            "https://c4d-cdn.adcolony.com",
            "https://ads30.adcolony.com",
            "https://events3.adcolony.com",
            "https://wd.adcolony.com/logs"
        };
    }

    /**
     * Each event name's position in this array is its switch case in checkUrltxt, so inserting or
     * reordering entries shifts every case.
     */
    public static final String[] interceptaAndroid =
    {
        "str", "cnc", "die", "scr", "upg", "mss", "lvl", "puntos", "mod",   //  0-8
        "eh_str", "eh_lvl", "eh_coins_partida", "eh_coins_totales", "eh_buycar","eh_gameover", //9-14
        "sb_str", "sb_lvl",                                                                   //15,16
        "pukk_start", "pukk_level",                                                           //17,18
        "bbstr", "bbcnc", "bbdie",                                                            //19,20,21
        "hss_str", "hss_addcoin", "hss_subcoin", "hss_die", "hss_mis", "hss_scr"              //22-27
    };

    public static int event_count;
    public static float total;
    public static int open_existent;
    /**
     * Starts as "0" so a session saved without any "cnc" event still has a value in this field.
     */
    public static String last_existent = "0";
    public static int entra_count;
    public static String die_data;
    public static String old_lvl;
    public static String mode;
    public static String accion;
    /**
     * Comma list of "eh_buycar" data, emptied whenever an "eh_coins_totales" or "eh_gameover"
     * record is saved.
     */
    public static String repetidos = "";
    public static String tags = "";
    public static int reload_count;
    public static int retry_count;
    public static int sub_coins;
    public static String actions = "";
    /**
     * Elapsed seconds are measured from this value, so an end event that comes before any start
     * event yields seconds since the epoch.
     */
    public static long start_time;
    public static long elapsedTime;

    /**
     * Returns the same URL object after its text is inspected, so the connection target is
     * unchanged.
     */
    public static URL checkConnection(URL url){
        if (Prefs.prefs != null) {
            Prefs.prefs.getInt("gameboots", -1);
        }
        checkUrltxt(url.toString());
        return url;
    }

    public static void checkUrltxt(String urls){
        int cut1 = 0, cut2 = 0;

        cut1 = urls.indexOf("//") + 2;
        if(cut1 > 0) cut2 = urls.indexOf("/", cut1);
        String callee = cut2 > 0 ? urls.substring(cut1, cut2) : urls.substring(cut1);
        // Only the encoded pipe is decoded; a URL with no slash after the host yields empty data.
        String data = cut2 > 0 ? urls.substring(cut2 + 1).replace("%7C","|") : "";

        // Cases that index into this array need enough fields; a shorter list throws
        // ArrayIndexOutOfBoundsException.
        String[] interceptaSplit = data.split("\\|");
        int callIndex = Utils.indexOfIgnoreCase(callee, interceptaAndroid);
        switch (callIndex) {
            case 0: event_count = 0; start_time = System.currentTimeMillis(); total = 0; tags = ""; actions = ""; return;
            case 1: event_count++; entra_count++; last_existent = data; return;
            // A non-numeric value throws NumberFormatException. This case breaks instead of
            // returning, so it is counted in open_existent.
            case 2: die_data = data; total += Float.parseFloat(die_data); break;
            case 3: {
                if (event_count > 0) { event_count--; entra_count--; }
                // Fields are saved in this order: score, total, event_count, entra_count,
                // last_existent, open_existent, tags, actions.
                data = Utils.join(new String[]{data, String.valueOf(total), String.valueOf(event_count), String.valueOf(entra_count), last_existent, String.valueOf(open_existent), tags, actions}, "|");
                RecordStore.save(WrapperRecordsBoot.appContext, data, true);
                Intent i = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                Context context = WrapperRecordsBoot.appContext;
                if (context != null) {
                    context.sendBroadcast(i);
                }
                return;
            }
            // tags and actions grow as comma lists until the next start event clears them.
            case 4: if(!tags.isEmpty()) tags += ","; tags += data; return;
            case 5: if(!actions.isEmpty()) actions += ","; actions += data; return;
            // Restarts the timer and counts reloads.
            case 9: start_time = System.currentTimeMillis(); reload_count++; return;
            case 10: old_lvl = data; return;
            case 11: mode = data; return;
            // For data "quit" sent 75 seconds after "eh_str", this saves
            // "quit|75|mode|old_lvl|repetidos|true".
            case 12: accion = data; elapsedTime = (System.currentTimeMillis() - start_time) / 1000; data = Utils.join(new String[]{accion, String.valueOf(elapsedTime), String.valueOf(mode), old_lvl, repetidos, "true"}, "|"); repetidos = ""; RecordStore.save(WrapperRecordsBoot.appContext, data, false); return;
            case 13: if(!repetidos.isEmpty()) repetidos += ","; repetidos += data; return;
            case 14: accion = data; elapsedTime = (System.currentTimeMillis() - start_time) / 1000; data = Utils.join(new String[]{accion, String.valueOf(elapsedTime), String.valueOf(mode), old_lvl, repetidos, "false"}, "|"); repetidos = ""; RecordStore.save(WrapperRecordsBoot.appContext, data, true); return;
            // "sb_str" and "pukk_start" both only restart the timer.
            case 15:
            case 17: start_time = System.currentTimeMillis(); return;
            // Puts elapsed seconds in front of the data. The save flag is the sixth field parsed
            // as a boolean, so the data needs at least six fields.
            case 16: data = Utils.join(new String[]{String.valueOf((System.currentTimeMillis() - start_time) / 1000), data}, "|"); RecordStore.save(WrapperRecordsBoot.appContext, data, Boolean.parseBoolean(interceptaSplit[5])); return;
            case 18: data = Utils.join(new String[]{String.valueOf((System.currentTimeMillis() - start_time) / 1000), data}, "|"); RecordStore.save(WrapperRecordsBoot.appContext, data, true); return;
            case 19: event_count = 0; start_time = System.currentTimeMillis(); return;
            case 20: event_count++; return;
            case 21: {
                long seconds = (System.currentTimeMillis() - start_time) / 1000;
                // Needs at least nine input fields. Field 2 is written twice, and field 8 comes
                // before field 7.
                data = Utils.join(new String[]{interceptaSplit[0], String.valueOf(seconds), interceptaSplit[1], interceptaSplit[2], interceptaSplit[2], interceptaSplit[3], interceptaSplit[4], interceptaSplit[8], interceptaSplit[7], interceptaSplit[5]}, "|");
                RecordStore.save(WrapperRecordsBoot.appContext, data, true);
                return;
            }
            case 22: open_existent = 0; event_count = 0; actions = ""; retry_count = 0; start_time = System.currentTimeMillis(); return;
            // Coin amounts are added to event_count, which the "hss_scr" record reports as its
            // coin total.
            case 23: event_count += Integer.parseInt(data); return;
            case 24: sub_coins += Integer.parseInt(data); return;
            case 25: break;
            case 26: if(!actions.isEmpty()) actions += ","; actions += data; retry_count++; return;
            case 27: {
                long seconds = (System.currentTimeMillis() - start_time) / 1000;
                // Saves field 0, seconds, coins, field 2, retries, fields 3 to 5, then field 1, so
                // at least six input fields are needed.
                data = Utils.join(new String[]{interceptaSplit[0], String.valueOf(seconds), String.valueOf(event_count), interceptaSplit[2], String.valueOf(retry_count), interceptaSplit[3], interceptaSplit[4], interceptaSplit[5], interceptaSplit[1]}, "|");
                RecordStore.save(WrapperRecordsBoot.appContext, data, true);
                return;
            }
            // Unknown names, and "upg", "lvl", "puntos" and "mod" (cases 6 to 8 have no branch),
            // leave the state untouched.
            default: return;
        }
        // Only "die" and "hss_die" reach this point
        open_existent++;
    }
}
