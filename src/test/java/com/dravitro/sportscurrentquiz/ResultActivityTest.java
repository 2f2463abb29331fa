/*
 * Checks that ResultActivity shows the "score" extra as "Your Score\n35pt" and that tapping the
 * home image starts MainActivity and finishes the result screen.
 */
package com.dravitro.sportscurrentquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    @Test
    public void showsTheScoreAndHomeReturnsToTheMainScreen() {
        // The score travels as a String extra, like the "30" the quiz test reads, not as an int.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("score", "35");
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        assertEquals("Your Score\n35pt", ((TextView) activity.findViewById(R.id.txt_point)).getText().toString());

        activity.findViewById(R.id.img_home).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // isFinishing is true once finish() has been called, so the result screen leaves the back
        // stack instead of staying under the new home screen.
        assertTrue(activity.isFinishing());
    }
}
