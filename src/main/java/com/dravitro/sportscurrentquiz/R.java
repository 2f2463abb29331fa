package com.dravitro.sportscurrentquiz;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 0x7f050021;
        public static final int purple_200 = 0x7f05023b;
        public static final int purple_500 = 0x7f05023c;
        public static final int purple_700 = 0x7f05023d;
        public static final int teal_200 = 0x7f05024b;
        public static final int teal_700 = 0x7f05024c;
        public static final int white = 0x7f050252;
        private color() {}
    }

    public static final class drawable {
        public static final int back_curve = 0x7f070058;
        public static final int baseballcat = 0x7f070059;
        public static final int basketballcat = 0x7f07005a;
        public static final int btnback = 0x7f070063;
        public static final int cricketcat = 0x7f070064;
        public static final int footballcat = 0x7f07006a;
        public static final int home = 0x7f07006b;
        public static final int ic_app = 0x7f07006c;
        public static final int ic_launcher_background = 0x7f07006f;
        public static final int ic_launcher_foreground = 0x7f070070;
        public static final int option_back = 0x7f0700a1;
        public static final int option_right_back = 0x7f0700a2;
        public static final int option_wrong_back = 0x7f0700a3;
        public static final int right = 0x7f0700a4;
        public static final int round = 0x7f0700a5;
        public static final int wrong = 0x7f0700aa;
        private drawable() {}
    }

    public static final class id {
        public static final int btn_next = 0x7f080062;
        public static final int card_baseball = 0x7f080067;
        public static final int card_basketball = 0x7f080068;
        public static final int card_cricket = 0x7f080069;
        public static final int card_football = 0x7f08006a;
        public static final int img_home = 0x7f0800df;
        public static final int img_opt1 = 0x7f0800e0;
        public static final int img_opt2 = 0x7f0800e1;
        public static final int img_opt3 = 0x7f0800e2;
        public static final int img_opt4 = 0x7f0800e3;
        public static final int ll_optoin1 = 0x7f0800fb;
        public static final int ll_optoin2 = 0x7f0800fc;
        public static final int ll_optoin3 = 0x7f0800fd;
        public static final int ll_optoin4 = 0x7f0800fe;
        public static final int top_part = 0x7f0801cf;
        public static final int tv_questions = 0x7f0801d9;
        public static final int txt_option1 = 0x7f0801da;
        public static final int txt_option2 = 0x7f0801db;
        public static final int txt_option3 = 0x7f0801dc;
        public static final int txt_option4 = 0x7f0801dd;
        public static final int txt_point = 0x7f0801de;
        public static final int txt_question_count = 0x7f0801df;
        private id() {}
    }

    public static final class layout {
        public static final int activity_main = 0x7f0b001c;
        public static final int activity_question_acticity = 0x7f0b001d;
        public static final int activity_result = 0x7f0b001e;
        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0d0000;
        public static final int ic_launcher_round = 0x7f0d0001;
        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 0x7f0f001c;
        private string() {}
    }

    public static final class style {
        public static final int Theme_SportsCurrentQuiz = 0x7f10023d;
        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f120000;
        public static final int data_extraction_rules = 0x7f120001;
        private xml() {}
    }
}
