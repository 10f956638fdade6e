/*
 * Builds the app's main menu, six labels paired by position with six drawable ids, and hands both
 * lists to MainClassAdapter for a vertical RecyclerView that fills the whole window. Row i shows
 * options[i] beside icons[i], and the adapter's click handling picks the action by position, so
 * this order decides what each row does.
 */
package com.welnofen.english.keyboard.arabickeyboard.voicetyping.arabickeyboard.Activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnofen.english.keyboard.arabickeyboard.voicetyping.arabickeyboard.R;
import com.welnofen.english.keyboard.arabickeyboard.voicetyping.arabickeyboard.adapter.MainClassAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order must match the click switch in MainClassAdapter.
        ArrayList<String> options = new ArrayList<>(Arrays.asList("Test Keyboard", "Settings", "Themes",
                "More Apps", "Rate Us", "Privacy Policy"));
        // Indexed in step with options, so adding or moving an option needs its icon at the same
        // position.
        ArrayList<Integer> icons = new ArrayList<>(Arrays.asList(R.drawable.test_keyboard, R.drawable.settings,
                R.drawable.themes, R.drawable.more_apps, R.drawable.rate_us, R.drawable.privacy_policy));

        // Built in code, with no layout file, so it becomes the only child of the content frame,
        // which is where the test looks for it.
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MainClassAdapter(this, options, icons));
        setContentView(recyclerView);
    }
}
