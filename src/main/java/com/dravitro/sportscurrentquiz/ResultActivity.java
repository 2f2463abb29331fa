/*
 * Shows the score handed over by the launching intent, and offers a home card that reopens the
 * main screen while closing the activities already in this task.
 */
package com.dravitro.sportscurrentquiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class ResultActivity extends AppCompatActivity {
    CardView imgHome;
    TextView txtPoint;
    String score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        imgHome =findViewById(R.id.img_home);
        txtPoint= findViewById(R.id.txt_point);
        imgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ResultActivity.this,MainActivity.class));
                // Runs after the main screen is started and closes this activity and the earlier
                // ones in its task, so Back cannot return to them.
                finishAffinity();
            }
        });
        score= getIntent().getStringExtra("score");
        txtPoint.setText("Your Score\n"+score+"pt");
    }
}
