/*
 * Wires the home screen's four sport cards so that a tap on any of them opens QuestionActicity,
 * carrying that sport's key as the string extra "quiztype".
 */
package com.dravitro.sportscurrentquiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

/**
 * Home screen: a card for each sport; a tap starts the quiz with that sport's key as "quiztype".
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the cards are looked up, or findViewById returns null and
        // the first openQuizOnClick call fails.
        setContentView(R.layout.activity_main);
        openQuizOnClick(R.id.card_cricket, "cricket");
        openQuizOnClick(R.id.card_football, "football");
        openQuizOnClick(R.id.card_basketball, "basketball");
        openQuizOnClick(R.id.card_baseball, "baseball");
    }

    /**
     * quizType is final so the anonymous listener can capture it; each card gets its own listener
     * bound to its own key.
     */
    private void openQuizOnClick(int cardId, final String quizType) {
        CardView card = findViewById(cardId);
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, QuestionActicity.class);
                intent.putExtra("quiztype", quizType);
                startActivity(intent);
            }
        });
    }
}
