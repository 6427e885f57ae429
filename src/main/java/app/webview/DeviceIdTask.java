/*
 * Reads the whole reply on AsyncTask's background thread; params[0] must be a URL string, the body
 * is decoded as UTF-8, and any exception is printed before the null result.
 */
package app.webview;

import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

/**
 * GETs the URL that it is given and returns the reply's body, or null when the request fails.
 */
public class DeviceIdTask extends AsyncTask {

    @Override
    public Object doInBackground(Object[] params) {
        try (InputStream input = new URL((String) params[0]).openStream()) {
            return new String(input.readAllBytes(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
