/*
 * Runs a ten-question multiple-choice quiz for the category passed in the "quiztype" intent extra,
 * showing one question at a time and sending the total score to ResultActivity. onCreate binds the
 * views and starts one asynchronous request. The callback shows the first question and attaches
 * the option and Next listeners, all of which read the same response body and share the count and
 * score fields. A question is answered by tapping one option, which enables Next and locks the
 * options. Next advances count and resets the options, and the tenth tap opens the result screen;
 * onDestroy cancels a request still in flight.
 */
package com.dravitro.sportscurrentquiz;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dravitro.sportscurrentquiz.ApiInterface.ApiService;
import com.dravitro.sportscurrentquiz.ModalQuize.ModalQuiz;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Only one request is made per screen, and the callback reads every question from that single
 * response.
 */
public class QuestionActicity extends AppCompatActivity {

    TextView txtQuestions, txtQueCount;
    TextView txtOption1, txtOption2, txtoption3, txtOption4;
    ImageView option1Circle,option2circle,optoin3circle,option4circle;
    LinearLayout option1, option2, option3, option4;
    Button btnNext;
    String quizType;
    /**
     * Created anew in each getQuestions call and dismissed by the callback, or by onDestroy if the
     * screen closes first.
     */
    ProgressDialog progressDialog;
    /**
     * Kept as a field so onDestroy can cancel the call if the screen closes before the response
     * arrives.
     */
    Call<ModalQuiz> modalQuizCall;
    /**
     * Zero-based index of the question on screen, from 0 to 9; it reaches 10 only on the tap that
     * leaves the quiz. The label shows count plus one, so count 0 reads "Question 1 / 10".
     */
    int count =0;
    /**
     * Grows by 5 for each correct first pick, so ten questions give at most 50; for example, seven
     * right answers give 35.
     */
    private int score=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_acticity);
        // The views are looked up once here, and the callback and listeners reuse these
        // references.
        txtQuestions =  findViewById(R.id.tv_questions);
        txtQueCount =  findViewById(R.id.txt_question_count);
        txtOption1 =  findViewById(R.id.txt_option1);
        txtOption2 =  findViewById(R.id.txt_option2);
        txtoption3 =  findViewById(R.id.txt_option3);
        txtOption4 =  findViewById(R.id.txt_option4);
        option1 =  findViewById(R.id.ll_optoin1);
        option2 =  findViewById(R.id.ll_optoin2);
        option3 =  findViewById(R.id.ll_optoin3);
        option4 =  findViewById(R.id.ll_optoin4);
        option1Circle = findViewById(R.id.img_opt1);
        option2circle = findViewById(R.id.img_opt2);
        optoin3circle =  findViewById(R.id.img_opt3);
        option4circle = findViewById(R.id.img_opt4);

        btnNext = findViewById(R.id.btn_next);

       // Null when the launching intent has no such extra; the value is passed to the request
       // unchanged.
       quizType=getIntent().getStringExtra("quiztype");

        // enqueue returns at once, so the lines after this call run before any question is shown.
        // Retrofit on Android delivers the callback on the main thread, so the callback can change
        // views directly.
        getQuestions();
        //get next btn disable
        btnNext.setEnabled(false);

        // set count
       txtQueCount.setText("Question "+String.valueOf(count+1)+" / 10");


    }


    private void getQuestions() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait..");
        progressDialog.show();

        // Builds the service from the client that ApiClient returns; getGameMcq picks the question
        // set by quizType.
        ApiService service = ApiClient.getClient().create(ApiService.class);
        modalQuizCall = service.getGameMcq(quizType);
        modalQuizCall.enqueue(new Callback<ModalQuiz>() {
            // The response is final so that every listener created below can keep reading this
            // same body for all ten questions.
            @Override
            public void onResponse(Call<ModalQuiz> call, final Response<ModalQuiz> response) {
                progressDialog.dismiss();
                // A non-success status brings no body, so it is handled as a failed load.
                if (response.body() == null) {
                    // Uses the same failure path as a network error, so the dialog is closed and
                    // the same message is shown.
                    onFailure(call, new HttpException(response));
                    return;
                }


                // Shows the entry at count 0. Later taps read entries up to index 9, so the list
                // needs at least ten entries.
                txtQuestions.setText(response.body().getResponse().get(count).getQuestion());
                txtOption1.setText(response.body().getResponse().get(count).getOption1());
                txtOption2.setText(response.body().getResponse().get(count).getOption2());
                txtoption3.setText(response.body().getResponse().get(count).getOption3());
                txtOption4.setText(response.body().getResponse().get(count).getOption4());

                // set next button
                btnNext.setOnClickListener(new View.OnClickListener() {

                    // Handles both advancing and finishing. Each tap moves count forward by one,
                    // and a tap made while count is 9 ends the quiz.
                    @Override
                    public void onClick(View view) {
                        // Next stays disabled until an option is tapped again, so the user cannot
                        // skip a question without answering it.
                        btnNext.setEnabled(false);
                        count = count + 1;
                        // Example: leaving question 3 raises count from 2 to 3, and the label
                        // reads "Question 4 / 10". At count 10 the label is left as is because the
                        // screen is leaving.
                        if (count < 10) {
                            txtQueCount.setText("Question " + String.valueOf(count + 1) + " / 10");
                        }
                        if (count == 10)
                        {
                            Log.e("scorequest", String.valueOf(score));
                            Intent intent = new Intent(QuestionActicity.this, ResultActivity.class);

                            // The score is sent as a String, so ResultActivity has to read the
                            // "score" extra as text.
                            intent.putExtra("score",String.valueOf(score));
                            startActivity(intent);
                            // finishAffinity closes this screen and the screens below it in the
                            // task that share its affinity, so Back from the results does not
                            // return to the quiz.
                            finishAffinity();
                        } else {
                            Log.e("scorequest", String.valueOf(score));

                            // reset option button
                            option1.setEnabled(true);
                            option2.setEnabled(true);
                            option3.setEnabled(true);
                            option4.setEnabled(true);
                            // Options were disabled and recolored by the last tap, so the defaults
                            // must be restored before the next question can be answered.
                            option1.setBackgroundResource(R.drawable.option_back);
                            option2.setBackgroundResource(R.drawable.option_back);
                            option3.setBackgroundResource(R.drawable.option_back);
                            option4.setBackgroundResource(R.drawable.option_back);

                            option1Circle.setImageResource(R.drawable.round);
                            option2circle.setImageResource(R.drawable.round);
                            optoin3circle.setImageResource(R.drawable.round);
                            option4circle.setImageResource(R.drawable.round);

                            // Index 9 is the tenth and last question, so the button is relabeled;
                            // the next tap raises count to 10 and takes the finishing branch.
                            if (count == 9)
                            {
                                btnNext.setText("Finish");
                            }



                            // These lines run only while count is 9 or less, so the list is never
                            // read at index 10.
                            txtQuestions.setText(response.body().getResponse().get(count).getQuestion());
                            txtOption1.setText(response.body().getResponse().get(count).getOption1());
                            txtOption2.setText(response.body().getResponse().get(count).getOption2());
                            txtoption3.setText(response.body().getResponse().get(count).getOption3());
                            txtOption4.setText(response.body().getResponse().get(count).getOption4());
                        }
                    }
                });

                // Each of the four option handlers follows the same order: enable Next, judge the
                // tapped option, reveal the correct option, then lock all four.
                option1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Enabling Next here is what makes answering the way forward to the next
                        // question.
                        btnNext.setEnabled(true);
                        // Matching trims the option text and ignores case, but the answer is used
                        // as given. For example, " Cricket " matches "cricket", while an answer
                        // with extra spaces matches no option.
                        if (txtOption1.getText().toString().trim().equalsIgnoreCase(response.body().getResponse().get(count).getAnswer()))
                        {
                            option1.setBackgroundResource(R.drawable.option_right_back);
                            option1Circle.setImageResource(R.drawable.right);
                            // Points are awarded only here, inside the tapped option's own check.
                            score = score+5;
                        }

                        else
                        {
                            option1.setBackgroundResource(R.drawable.option_wrong_back);
                            option1Circle.setImageResource(R.drawable.wrong);

                        }


                        // Every option whose text equals the answer is marked right, so a wrong
                        // pick also shows the correct one. These checks mark views only and never
                        // change the score.
                        if (txtOption2.getText().toString().trim().equalsIgnoreCase(response.body().getResponse().get(count).getAnswer()))
                        {
                            option2.setBackgroundResource(R.drawable.option_right_back);
                            option2circle.setImageResource(R.drawable.right);

                        }
                        // Repeating the check on the tapped option leaves it in the state its
                        // first check set, because a match sets the same right styling again.
                        if (txtOption1.getText().toString().trim().equalsIgnoreCase(response.body().getResponse().get(count).getAnswer()))
                        {
                            option1.setBackgroundResource(R.drawable.option_right_back);
                            option1Circle.setImageResource(R.drawable.right);

                        }
                        if (txtoption3.getText().toString().trim().equalsIgnoreCase(response.body().getResponse().get(count).getAnswer()))
                        {
                            option3.setBackgroundResource(R.drawable.option_right_back);
                            optoin3circle.setImageResource(R.drawable.right);

                        }
                        if (txtOption4.getText().toString().trim().equalsIgnoreCase(response.body().getResponse().get(count).getAnswer()))
                        {
                            option4.setBackgroundResource(R.drawable.option_right_back);
                            option4circle.setImageResource(R.drawable.right);

                        }

                        // Locking all four options stops a second tap on this question from adding
                        // points again. The Next handler unlocks them.
                        option1.setEnabled(false);
                        option2.setEnabled(false);
                        option3.setEnabled(false);
                        option4.setEnabled(false);
                    }
                });

                // Same steps as the first option's handler, with the second option as the tapped
                // one.
                option2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        btnNext.setEnabled(true);
                        if (txtOption2.getText().toString().trim().equalsIgnoreCase(response.body().getResponse().get(count).getAnswer()))
                        {
                            option2.setBackgroundResource(R.drawable.option_right_back);
                            option2circle.setImageResource(R.drawable.right);
                            // Only this first check adds points; the later reveal check on the
                            // same option just restyles it.
                            score = score+5;
                        }

                        else
                        {
                            option2.setBackgroundResource(R.drawable.option_wrong_back);
                            option2circle.setImageResource(R.drawable.wrong);

                        }


                        if (txtOption2.getText().toString().trim().equalsIgnoreCase(response.body().getResponse().get(count).getAnswer()))
                        {
                            option2.setBackgroundResource(R.drawable.option_right_back);
                            option2circle.setImageResource(R.drawable.right);

                        }
                        if (txtOption1.getText().toString().trim().equalsIgnoreCase(response.body().getResponse().get(count).getAnswer()))
                        {
                            option1.setBackgroundResource(R.drawable.option_right_back);
                            option1Circle.setImageResource(R.drawable.right);

                        }
                        if (txtoption3.getText().toString().trim().equalsIgnoreCase(response.body().getResponse().get(count).getAnswer()))
                        {
                            option3.setBackgroundResource(R.drawable.option_right_back);
                            optoin3circle.setImageResource(R.drawable.right);

                        }
                        if (txtOption4.getText().toString().trim().equalsIgnoreCase(response.body().getResponse().get(count).getAnswer()))
                        {
                            option4.setBackgroundResource(R.drawable.option_right_back);
                            option4circle.setImageResource(R.drawable.right);

                        }

                        // Locks every option until Next resets them for the following question.
                        option1.setEnabled(false);
                        option2.setEnabled(false);
                        option3.setEnabled(false);
                        option4.setEnabled(false);
                    }
                });

                // Same steps again, with the third option as the tapped one.
                option3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        btnNext.setEnabled(true);
                        if (txtoption3.getText().toString().trim().equalsIgnoreCase(response.body().getResponse().get(count).getAnswer()))
                        {
                            option3.setBackgroundResource(R.drawable.option_right_back);
                            optoin3circle.setImageResource(R.drawable.right);
                            // A correct pick adds 5 once; the options are then locked so no
                            // further points can be added for this question.
                            score = score+5;
                        }

                        else
                        {
                            option3.setBackgroundResource(R.drawable.option_wrong_back);
                            optoin3circle.setImageResource(R.drawable.wrong);

                        }


                        if (txtOption2.getText().toString().trim().equalsIgnoreCase(response.body().getResponse().get(count).getAnswer()))
                        {
                            option2.setBackgroundResource(R.drawable.option_right_back);
                            option2circle.setImageResource(R.drawable.right);

                        }
                        if (txtOption1.getText().toString().trim().equalsIgnoreCase(response.body().getResponse().get(count).getAnswer()))
                        {
                            option1.setBackgroundResource(R.drawable.option_right_back);
                            option1Circle.setImageResource(R.drawable.right);

                        }
                        if (txtoption3.getText().toString().trim().equalsIgnoreCase(response.body().getResponse().get(count).getAnswer()))
                        {
                            option3.setBackgroundResource(R.drawable.option_right_back);
                            optoin3circle.setImageResource(R.drawable.right);

                        }
                        if (txtOption4.getText().toString().trim().equalsIgnoreCase(response.body().getResponse().get(count).getAnswer()))
                        {
                            option4.setBackgroundResource(R.drawable.option_right_back);
                            option4circle.setImageResource(R.drawable.right);

                        }

                        // Locks every option until Next resets them for the following question.
                        option1.setEnabled(false);
                        option2.setEnabled(false);
                        option3.setEnabled(false);
                        option4.setEnabled(false);
                    }
                });

                // Same steps again, with the fourth option as the tapped one.
                option4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        btnNext.setEnabled(true);
                        if (txtOption4.getText().toString().trim().equalsIgnoreCase(response.body().getResponse().get(count).getAnswer()))
                        {
                            option4.setBackgroundResource(R.drawable.option_right_back);
                            option4circle.setImageResource(R.drawable.right);
                            // A correct pick here adds the same 5 points as the other options do.
                            score = score + 5;
                        }

                        else
                        {
                            option4.setBackgroundResource(R.drawable.option_wrong_back);
                            option4circle.setImageResource(R.drawable.wrong);

                        }


                        if (txtOption2.getText().toString().trim().equalsIgnoreCase(response.body().getResponse().get(count).getAnswer()))
                        {
                            option2.setBackgroundResource(R.drawable.option_right_back);
                            option2circle.setImageResource(R.drawable.right);

                        }
                        if (txtOption1.getText().toString().trim().equalsIgnoreCase(response.body().getResponse().get(count).getAnswer()))
                        {
                            option1.setBackgroundResource(R.drawable.option_right_back);
                            option1Circle.setImageResource(R.drawable.right);

                        }
                        if (txtoption3.getText().toString().trim().equalsIgnoreCase(response.body().getResponse().get(count).getAnswer()))
                        {
                            option3.setBackgroundResource(R.drawable.option_right_back);
                            optoin3circle.setImageResource(R.drawable.right);

                        }
                        if (txtOption4.getText().toString().trim().equalsIgnoreCase(response.body().getResponse().get(count).getAnswer()))
                        {
                            option4.setBackgroundResource(R.drawable.option_right_back);
                            option4circle.setImageResource(R.drawable.right);

                        }

                        // Locks every option until Next resets them for the following question.
                        option1.setEnabled(false);
                        option2.setEnabled(false);
                        option3.setEnabled(false);
                        option4.setEnabled(false);
                    }
                });




            }

            @Override
            public void onFailure(Call<ModalQuiz> call, Throwable t) {
                // On failure the dialog is closed and no handlers are set, so the option and Next
                // views stay without listeners and the screen shows no question; the user is told,
                // unless the call was cancelled because the screen was destroyed.
                progressDialog.dismiss();
                // isCanceled is true after onDestroy has cancelled the call, so no message is
                // shown for a screen that is already gone.
                if (!call.isCanceled()) {
                    Toast.makeText(QuestionActicity.this, "Could not load the questions", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The pending request and its dialog end with this screen, so no answer reaches it later.
        modalQuizCall.cancel();
        // Dismissing here keeps the dialog's window from outliving the activity when the screen
        // closes during loading.
        progressDialog.dismiss();
        super.onDestroy();
    }
}
