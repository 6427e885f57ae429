/*
 * Appends each record to the newline-joined list kept under "records". When send is true it POSTs
 * the whole list as URL-encoded imsi and records form fields, empties the stored list as soon as
 * the task starts, and the task's callback puts the list back only when the reply is null.
 */
package com.calrivik.wrapperrecords;

import app.webview.Constants;
import app.webview.HttpPostTask;
import app.webview.Prefs;
import app.webview.Utils;

import android.content.Context;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the game's records in the preferences, one a line, until a record that closes a game
 * sends all that is kept to the ranking server's store path. A send that fails keeps its records.
 */
public class RecordStore {

    public static void save(Context context, String record, boolean send) {
        String stored = Prefs.get("records");
        // The new record always goes last, so the list keeps save order: stored "a" plus record
        // "b" gives "a\nb", and an empty store gives just "b".
        final String kept = stored.isEmpty() ? record : stored + "\n" + record;
        if (!send) {
            Prefs.put("records", kept);
            return;
        }
        Map<String, String> params = new HashMap<>();
        String imsi = Prefs.buildImsi(Utils.getDeviceId(context), context);
        params.put("imsi", imsi);
        try {
            String body = "imsi=" + URLEncoder.encode(imsi, "UTF-8") + "&records=" + URLEncoder.encode(kept, "UTF-8");
            // The store path is expected to end in "?" so that "ida=" starts the query, as with
            // "/storeRanking?" giving ".../storeRanking?ida=42".
            String url = Constants.serverUrl + Constants.storeRankingPath + "ida=" + Constants.appId;
            new HttpPostTask(new HttpPostTask.ResultCallback() {
                @Override public void onResult(String result) {
                    // Put back ahead of any record saved since.
                    if (result == null) {
                        String now = Prefs.get("records");
                        // Example: kept "a\nb" fails to send while "c" was saved meanwhile, so the
                        // store becomes "a\nb\nc" and the next send carries all three, oldest
                        // first.
                        Prefs.put("records", now.isEmpty() ? kept : kept + "\n" + now);
                    }
                }
            }, params).execute(url, body);
            // Cleared right after execute, so any record saved while the POST runs starts a fresh
            // list instead of being sent twice.
            Prefs.put("records", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
