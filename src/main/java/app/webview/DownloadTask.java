/*
 * Downloads one URL into a file in the background, with an optional horizontal progress dialog and
 * a completion callback. The URL is the first execute argument. onPreExecute shows the dialog only
 * when a message was given, and doInBackground streams 64 KB chunks to outputFile while publishing
 * whole percentages as strings. onProgressUpdate feeds those percentages to the dialog, and
 * onPostExecute dismisses it and runs onComplete on the UI thread. On any exception the partial
 * file is deleted, so a completion callback can detect failure by checking whether the file
 * exists.
 */
package app.webview;

import app.text.StringUtils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

public class DownloadTask extends AsyncTask {
   
    public File outputFile;
    /**
     * Starts at 1 in the constructor and is incremented once per doInBackground run.
     */
    public int startCount;
    /**
     * A non-null message enables the progress dialog, and every dialog access checks it first.
     */
    public String message;
    public Context context;
    public Runnable onComplete;
    public ProgressDialog progressDialog;

    @Override
    public Object doInBackground(Object[] params) {
        String[] strings = Arrays.copyOf(params, params.length, String[].class);
        try {
            String urlString = strings[0];
            URL url = new URL(urlString);
            HttpURLConnection conexion = (HttpURLConnection) url.openConnection();
            conexion.setConnectTimeout(10000);
            // Taken from the server's length header; it is -1 when the server does not send one.
            int total = conexion.getContentLength();
            startCount++;
            // The body is read through url.openStream(), a separate request from conexion;
            // conexion supplies only the timeout setting and the length.
            InputStream input = new BufferedInputStream(url.openStream(), 65536);
            OutputStream output = new FileOutputStream(outputFile);
            final byte[] buffer = new byte[65536];
            long bytesRead = 0;
            int readCount;
            while ((readCount = input.read(buffer)) != -1) {
                bytesRead += readCount;
                // bytesRead is a long, so the product cannot overflow int; for example, 32768 of
                // 131072 bytes gives 3276800 / 131072 = 25. A total of zero makes the division
                // throw, and the catch block then handles it.
                int progress = (int)((bytesRead * 100) / total);
                String perc = "" + progress;
                publishProgress(new String[]{perc});
                output.write(buffer, 0, readCount);
            }
            output.flush();
            output.close();
            input.close();
        } catch (Exception e) {
            Log.e("ASYNC TASK", StringUtils.startBuilder("Error: ").append(strings[0]).toString());
            e.printStackTrace();
            // Removes the partial or empty file, which is what ApkInstaller's existence check
            // relies on.
            outputFile.delete();
        }
        // The result is always null, so onPostExecute cannot tell success from failure; only the
        // file's presence tells them apart.
        return null;
    }

    @Override
    public void onPostExecute(Object obj) {
        if(message != null){
            // The dialog exists only when onPreExecute created it, which happens under the same
            // message check.
            progressDialog.dismiss();
        }
        if(onComplete!=null){
            onComplete.run();
        }
    }

    /**
     * The file is overwritten, a null message means no dialog, and a null onDownloaded is skipped;
     * the context is used only to build the dialog.
     */
    public DownloadTask(File file, String message, Runnable onDownloaded, Context context){
        this.context = context;
        outputFile = file;
        this.message = message;
        onComplete = onDownloaded;
        startCount = 1;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if(message != null){
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(message);
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public void onProgressUpdate(Object[] objects) {
        // The String[] passed to publishProgress arrives as the varargs array itself, so this cast
        // succeeds and percs[0] holds a decimal string.
        String[] percs = (String[]) objects;
        if(message != null){
            progressDialog.setProgress(Integer.parseInt(percs[0]));
        }
    }
}
