/*
 * Robolectric tests that launch MainActivity, take its RecyclerView and click rows through their
 * view holders. After each click they read the intent the activity started from its shadow. They
 * check the labels and icons, the three screen rows, the three web rows, the chooser fallback when
 * no app handles a link, and that an extra row starts nothing.
 */
package com.welnofen.english.keyboard.arabickeyboard.voicetyping.arabickeyboard.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnofen.english.keyboard.arabickeyboard.voicetyping.arabickeyboard.R;
import com.welnofen.english.keyboard.arabickeyboard.voicetyping.arabickeyboard.adapter.MainClassAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private RecyclerView menu;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs queued main-looper work so the rows are laid out before any test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        menu = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private Intent click(int position) {
        // Returns null for a row that is not laid out, so a position off screen must be scrolled
        // to first.
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs work the click posted, such as the ad's close callback, so a start deferred until
        // the ad closes is captured.
        shadowOf(Looper.getMainLooper()).idle();
        // Removes the intent it returns, and returns null when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuShowsSixOptionsWithIcons() {
        String[] options = {"Test Keyboard", "Settings", "Themes", "More Apps", "Rate Us", "Privacy Policy"};
        int[] icons = {R.drawable.test_keyboard, R.drawable.settings, R.drawable.themes,
                R.drawable.more_apps, R.drawable.rate_us, R.drawable.privacy_policy};
        // Counts only rows laid out, so this also requires all six to fit without scrolling.
        assertEquals(6, menu.getChildCount());
        for (int i = 0; i < 6; i++) {
            View row = menu.getChildAt(i);
            assertEquals(options[i], ((TextView) row.findViewById(R.id.option)).getText().toString());
            ImageView icon = row.findViewById(R.id.icon);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void firstThreeRowsOpenTheirScreensAfterTheAd() {
        Class<?>[] screens = {TestArabicKeyboard.class, Settings_ArabicKeyboard.class, ThemesClass.class};
        for (int i = 0; i < 3; i++) {
            assertEquals(screens[i].getName(), click(i).getComponent().getClassName());
            // A second empty read shows that one click started exactly one activity.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void nextThreeRowsOpenWebPages() {
        // Order matches positions 3, 4 and 5; the rating link is built from the running package
        // name.
        String[] urls = {"https://play.google.com/store/apps/developer?id=Sample+Developer",
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                "https://policy.example/home"};
        for (int i = 0; i < 3; i++) {
            Intent intent = click(3 + i);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(urls[i], intent.getDataString());
        }
    }

    @Test
    public void webRowsOfferAChooserWhenNoAppOpensTheLink() {
        // Makes a start fail when no activity resolves the intent; only ACTION_CHOOSER is
        // registered, so each link must fall back to a chooser.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo chooser = new ResolveInfo();
        chooser.activityInfo = new ActivityInfo();
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooser);
        for (int i = 3; i < 6; i++) {
            assertEquals(Intent.ACTION_CHOOSER, click(i).getAction());
        }
    }

    @Test
    public void rowPastFiveStartsNothing() {
        // Seven rows, so position 6 falls past the six positions the menu defines.
        ArrayList<String> options = new ArrayList<>(Collections.nCopies(7, "Option"));
        ArrayList<Integer> icons = new ArrayList<>(Collections.nCopies(7, R.drawable.settings));
        menu.setAdapter(new MainClassAdapter(activity, options, icons));
        // Without this, row 6 has no view holder and click would throw.
        menu.scrollToPosition(6);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(click(6));
    }
}
