/*
 * Activity with no own behaviour, started from the menu's Themes row.
 */
package com.welnofen.english.keyboard.arabickeyboard.voicetyping.arabickeyboard.Activities;

import android.app.Activity;

public class ThemesClass extends Activity {
}
