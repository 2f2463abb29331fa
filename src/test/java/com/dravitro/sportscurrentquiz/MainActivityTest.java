/*
 * Checks under Robolectric that the app's launcher intent resolves to MainActivity and that each
 * sport card starts QuestionActicity with the matching "quiztype" key.
 */
package com.dravitro.sportscurrentquiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensHomeAndEachCardStartsTheQuizWithItsSport() {
        Application app = RuntimeEnvironment.getApplication();
        // Asks the package manager for the launcher entry, so the test fails if the manifest
        // points the launcher at another activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        // Parallel arrays: index i pairs a card id with the key its click must send.
        int[] cards = {R.id.card_cricket, R.id.card_football, R.id.card_basketball, R.id.card_baseball};
        String[] keys = {"cricket", "football", "basketball", "baseball"};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            // getNextStartedActivity takes the intent off Robolectric's queue, so each pass sees
            // only the intent its own click started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(QuestionActicity.class.getName(), started.getComponent().getClassName());
            assertEquals(keys[i], started.getStringExtra("quiztype"));
        }
    }
}
