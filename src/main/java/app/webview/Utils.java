/*
 * Static helpers for device identification, case-insensitive array lookup, hex encoding, and
 * joining and splitting strings. getDeviceId returns the id cached in Prefs, or else fetches one
 * from a remote service and stores it.
 */
package app.webview;

import android.content.Context;

import java.util.StringTokenizer;

import org.json.JSONObject;

public class Utils {
    
    public static String getDeviceId(Context context) {

        // An empty stored value means no id has been fetched yet.
        String idUser = Prefs.get("idUser");
        if (idUser.isEmpty()) {
            String s = null;
            try {
                DeviceIdTask task = new DeviceIdTask();
                // get() blocks the calling thread until the task finishes; the result is parsed as
                // JSON and read from its "devId" field.
                String result = (String) task.execute("http://devices.rankings.example/generateDevId/*").get();
                if (result != null) {
                    JSONObject jsonObject = new JSONObject(result);
                    s = jsonObject.getString("devId");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // On any failure s stays null, so null is both returned and stored.
            idUser = s;
            Prefs.put("idUser", s);
        }
        return idUser;
    }

    /**
     * Linear case-insensitive search that returns the first matching index, or -1 when nothing
     * matches or either argument is null.
     */
    public static int indexOfIgnoreCase(String s1, String[] s2) {
        if (s1 != null && s2 != null) {
            for (int i = 0; i < s2.length; i++) {
                if (s1.compareToIgnoreCase(s2[i]) == 0) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Each byte becomes two uppercase hex digits, high nibble first; byte -1 masks to 255 and
     * gives "FF", and 10 gives "0A".
     */
    public static String toHex(byte[] data) {
        final char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            final int x = data[i] & 0xff;
            out[i * 2] = HEX_DIGITS[x >>> 4];
            out[i * 2 + 1] = HEX_DIGITS[x & 0x0F];
        }

        return new String(out);
    }

    // Join an array of strings with some separator
    public static String join(String[] str, String separator) {
        // A null array gives an empty string; {"a","b"} joined with "," gives "a,b".
        StringBuffer sb = new StringBuffer();

        if (str != null) {
            for (int i = 0; i < str.length; i++) {
                if (i != 0) {
                    sb.append(separator);
                }
                sb.append(str[i]);
            }
        }

        return sb.toString();
    }

    // Split a string, ignore empty strings in the output
    public static String[] split(String str, String delim) {
        // Each character of delim is a separate delimiter; for example, "a,,b;c" with ",;" gives
        // a, b, c.
        StringTokenizer finder = new StringTokenizer(str, delim);
        int length = finder.countTokens();

        String[] array = new String[length];

        for (int i = 0; i < length; i++) {
            array[i] = finder.nextToken();
        }

        return array;
    }
}
