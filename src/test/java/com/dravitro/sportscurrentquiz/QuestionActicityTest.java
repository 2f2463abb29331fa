/*
 * Drives QuestionActicity under Robolectric against a local HTTP server on port 8080, the port in
 * ApiClient's base URL. One test serves the cricket rows of stubs/questions.tsv, answers ten
 * questions and checks option marks, enabled states, button text and the score handed to
 * ResultActivity. The other two check that with no server, or with a 500 status, the progress
 * dialog still closes and no question text appears.
 */
package com.dravitro.sportscurrentquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.QuizServer;

@RunWith(RobolectricTestRunner.class)
public class QuestionActicityTest {

    /**
     * Parallel by option index 0 to 3: the clickable row, its mark image and its text for the same
     * option.
     */
    private static final int[] ROWS = {R.id.ll_optoin1, R.id.ll_optoin2, R.id.ll_optoin3, R.id.ll_optoin4};
    private static final int[] MARKS = {R.id.img_opt1, R.id.img_opt2, R.id.img_opt3, R.id.img_opt4};
    private static final int[] TEXTS = {R.id.txt_option1, R.id.txt_option2, R.id.txt_option3, R.id.txt_option4};

    private QuestionActicity activity;
    private ProgressDialog dialog;

    /** Opens the quiz for cricket and runs the main thread until the service's answer is handled. */
    private void openCricketQuiz() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionActicity.class).putExtra("quiztype", "cricket");
        ActivityController<QuestionActicity> controller = Robolectric.buildActivity(QuestionActicity.class, intent).create();
        activity = controller.get();
        // The progress dialog is already showing once create has run, before start and resume.
        dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please Wait..", shadowOf(dialog).getMessage().toString());
        controller.start().resume().visible();
        // Polls up to 200 times with 50 ms sleeps, about ten seconds: the sleep lets the Retrofit
        // call run on its own thread, and idling the main looper runs the callbacks ApiClient
        // posts to the main thread; the loop ends as soon as the dialog closes.
        for (int i = 0; i < 200 && dialog.isShowing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(dialog.isShowing());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void assertMarked(int option, int background, int mark) {
        // getCreatedFromResId reports which drawable resource a background or image was built
        // from, so marks are compared by resource id.
        assertEquals(background, shadowOf(activity.findViewById(ROWS[option]).getBackground()).getCreatedFromResId());
        assertEquals(mark, shadowOf(((ImageView) activity.findViewById(MARKS[option])).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void playsTenCricketQuestionsAndStartsTheResultWithTheScore() throws Exception {
        List<String[]> cricket = new ArrayList<>();
        // Keeps only the cricket rows, in file order, split as game, question, four options and
        // answer; the server reads the same file, so the questions are expected in this order.
        for (String line : Files.readAllLines(Paths.get("stubs", "questions.tsv"), StandardCharsets.UTF_8)) {
            if (line.startsWith("cricket\t")) {
                cricket.add(line.split("\t"));
            }
        }
        // Stopped in finally so a failed load does not leave port 8080 bound for the other tests,
        // which open their own server or none.
        HttpServer server = QuizServer.start(8080);
        try {
            openCricketQuiz();
        } finally {
            server.stop(0);
        }
        View next = activity.findViewById(R.id.btn_next);
        for (int q = 0; q < 10; q++) {
            String[] row = cricket.get(q);
            assertEquals(row[1], text(R.id.tv_questions));
            assertEquals("Question " + (q + 1) + " / 10", text(R.id.txt_question_count));
            for (int o = 0; o < 4; o++) {
                assertEquals(row[o + 2], text(TEXTS[o]));
                assertTrue(activity.findViewById(ROWS[o]).isEnabled());
                assertMarked(o, R.drawable.option_back, R.drawable.round);
            }
            assertFalse(next.isEnabled());
            assertEquals(q == 9 ? "Finish" : "Next", text(R.id.btn_next));

            // Position of the right option: the answer text is looked up among columns 2 to 5, so
            // row[6] must equal one option exactly.
            int right = Arrays.asList(row).subList(2, 6).indexOf(row[6]);
            // Every third question, starting with the first, is answered wrong: 6 right picks.
            int pick = q % 3 == 0 ? (right + 1) % 4 : right;
            activity.findViewById(ROWS[pick]).performClick();
            // After any pick the right option is marked, and the picked one too when it is wrong;
            // every row is then disabled until Next.
            if (pick != right) {
                assertMarked(pick, R.drawable.option_wrong_back, R.drawable.wrong);
            }
            assertMarked(right, R.drawable.option_right_back, R.drawable.right);
            for (int o = 0; o < 4; o++) {
                assertFalse(activity.findViewById(ROWS[o]).isEnabled());
            }
            assertTrue(next.isEnabled());
            next.performClick();
        }
        // Questions 0, 3, 6 and 9 were answered wrong, leaving six right, and the test expects the
        // score as the string extra "30" and the quiz screen finishing.
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("30", result.getStringExtra("score"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoServiceTheDialogClosesAndNoQuestionIsShown() throws Exception {
        // Nothing listens on 8080 here, so the call cannot connect; the dialog must still close
        // and the question and first option stay empty.
        openCricketQuiz();
        assertEquals("", text(R.id.tv_questions));
        assertEquals("", text(R.id.txt_option1));
    }

    @Test
    public void anErrorStatusFromTheServiceClosesTheDialogAndShowsNoQuestion() throws Exception {
        // Every path answers 500 with no body (length -1); Retrofit hands this to the callback as
        // an unsuccessful response, not a failure, so this covers a different path from the
        // no-server test.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        try {
            openCricketQuiz();
        } finally {
            server.stop(0);
        }
        assertEquals("", text(R.id.tv_questions));
        assertEquals("", text(R.id.txt_option1));
    }
}
