/*
 * Activity with no own behaviour, started from the menu's Settings row.
 */
package com.welnofen.english.keyboard.arabickeyboard.voicetyping.arabickeyboard.Activities;

import android.app.Activity;

public class Settings_ArabicKeyboard extends Activity {
}
