/*
 * Activity that stores itself in currentActivity when created, so the static show method can place
 * a message button over its content view.
 */
package com.calrivik.wrapperrecords;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

public class MyActivity extends Activity {
    public static Activity currentActivity;
    public static Button lastButton;

    /**
     * Needs onCreate to have run first, since currentActivity is null until then. Each call adds
     * another button, and lastButton keeps only the newest one.
     */
    public static void show(String message){
        FrameLayout layout = currentActivity.findViewById(android.R.id.content);

        lastButton = new Button(currentActivity);
        lastButton.setText(message);
        lastButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking does nothing
                }
            });

        layout.addView(lastButton);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        currentActivity = this;

    }
}
