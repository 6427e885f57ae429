/*
 * Sends an HTTP POST in the background and hands the response body to a callback on the UI thread.
 * execute takes the URL and an already-encoded form body as two string arguments. The entries in
 * params are sent as extra request headers, not as form fields. postRequest reads the error stream
 * for failing statuses, so callers receive the server's error text as well and get null only when
 * an exception occurs.
 */
package app.webview;

import app.text.StringUtils;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;

public class HttpPostTask extends AsyncTask {

    public ResultCallback callback;
    /**
     * Each entry becomes a request header; this must be non-null because postRequest iterates over
     * it.
     */
    public Map<String, String> params;

    public interface ResultCallback {

        void onResult(String result);
    }

    public HttpPostTask(ResultCallback resultCallback, Map<String, String> requestParams) {
        callback = resultCallback;
        params = requestParams;
    }

    @Override
    public Object doInBackground(Object[] objects) {
        String[] strings = Arrays.copyOf(objects, objects.length, String[].class);
        try {
            // strings[0] is the URL and strings[1] is the body; with fewer than two arguments this
            // throws, and the caught exception yields a null result.
            return postRequest(strings[0], strings[1]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        String result = (String) obj;
        super.onPostExecute(result);
        // The callback is optional, and it must accept a null result.
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public final String postRequest(String url, String data) throws IOException {
        URL urlObj = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) urlObj.openConnection();
        // Content-Length is the UTF-8 byte count, not the character count; for example, "é" counts
        // as two bytes.
        byte[] postData = data.getBytes("UTF-8");
        conn.setReadTimeout(7000);
        conn.setConnectTimeout(7000);
        conn.setRequestMethod("POST");
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        conn.setRequestProperty("Content-Length", String.valueOf(postData.length));
        // Headers are set before the output stream is opened, because HttpURLConnection rejects
        // request property changes once connected.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            conn.setRequestProperty(entry.getKey(), entry.getValue());
        }
        conn.getOutputStream().write(postData);
        conn.connect();
        InputStream responseStream;
        // Statuses of 400 and above are read from the error stream; lower statuses are read from
        // the normal input stream.
        if (conn.getResponseCode() >= HttpURLConnection.HTTP_BAD_REQUEST) {
            responseStream = conn.getErrorStream();
        } else {
            responseStream = conn.getInputStream();
        }
        String result = new String();
        // Lines are joined with no separator, so line breaks in the body are dropped; the reader
        // decodes with the default charset.
        BufferedReader br = new BufferedReader(new InputStreamReader(responseStream));
        String line;
        while ((line = br.readLine()) != null) {
            result = StringUtils.concat(result, line);
        }
        br.close();
        return result;
    }

}
