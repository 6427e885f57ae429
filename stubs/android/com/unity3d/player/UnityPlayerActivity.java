package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for the game engine's activity, which launchGame starts: the game itself is not here.
 */
public class UnityPlayerActivity extends Activity {
}
