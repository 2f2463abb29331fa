/*
 * Holds the parsed quiz reply: Gson sets the private fields by reflection from JSON keys of the
 * same names, so renaming a field leaves that value null.
 */
package com.dravitro.sportscurrentquiz.ModalQuize;

import java.util.List;

/**
 * The quiz service's answer, filled by Gson: {"response":[{"question":…,"option1":…, …,"answer":…}]}.
 */
public class ModalQuiz {

    private List<Question> response;

    public List<Question> getResponse() {
        return response;
    }

    /**
     * One question with four option texts and the answer; a key missing from a JSON item leaves
     * its field null, and with no setters only the converter fills these.
     */
    public static class Question {
        private String question;
        private String option1;
        private String option2;
        private String option3;
        private String option4;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getOption1() {
            return option1;
        }

        public String getOption2() {
            return option2;
        }

        public String getOption3() {
            return option3;
        }

        public String getOption4() {
            return option4;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
