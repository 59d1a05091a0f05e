package com.brasator.fancydialogs;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int fade_in = 2130772007;
        public static final int fade_out = 2130772008;
        public static final int slide_bottom_in = 2130772028;
        public static final int slide_bottom_out = 2130772029;
        public static final int slide_top_in = 2130772030;
        public static final int slide_top_out = 2130772031;

        private anim() {
        }
    }

    public static final class attr {
        public static final int progressLoadBar = 2130969732;
        public static final int progressLoadImage = 2130969733;
        public static final int progressLoadMessage = 2130969734;
        public static final int progressLoadMessageColor = 2130969735;
        public static final int progressLoadMessageSize = 2130969736;
        public static final int progressPrimaryBackground = 2130969737;
        public static final int progressSecondaryBackground = 2130969738;

        private attr() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131099705;
        public static final int colorNavigationBar = 2131099708;
        public static final int colorPrimary = 2131099709;
        public static final int colorPrimaryDark = 2131099710;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dialog_sheet_corner_radius = 2131165367;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int general_circle_shadow = 2131231043;
        public static final int round_all_corners;
        public static final int round_bottom_corners;
        public static final int round_top_corners;

        static {
            round_all_corners = 2131231380;
            round_bottom_corners = 2131231381;
            round_top_corners = 2131231382;
        }

        private drawable() {
        }
    }

    public static final class id {
        public static final int dialog_custom_container;
        public static final int dialog_custom_parent;
        public static final int dialog_icon;
        public static final int dialog_message;
        public static final int dialog_negative_button;
        public static final int dialog_parent = 2131362132;
        public static final int dialog_positive_button;
        public static final int dialog_title;
        public static final int fancy_progress_view;
        public static final int progress_load_bar;
        public static final int progress_load_image;
        public static final int progress_load_message;
        public static final int progress_primary_background;

        static {
            dialog_custom_container = 2131362127;
            dialog_custom_parent = 2131362128;
            dialog_icon = 2131362129;
            dialog_message = 2131362130;
            dialog_negative_button = 2131362131;
            dialog_positive_button = 2131362133;
            dialog_title = 2131362134;
            fancy_progress_view = 2131362226;
            progress_load_bar = 2131363142;
            progress_load_image = 2131363143;
            progress_load_message = 2131363144;
            progress_primary_background = 2131363145;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_content;
        public static final int progress_content;
        public static final int progress_dialog_content;

        static {
            dialog_content = 2131558554;
            progress_content = 2131558865;
            progress_dialog_content = 2131558866;
        }

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951681;

        private string() {
        }
    }

    public static final class style {
        public static final int AppProgressDialogTheme;
        public static final int CircleImageViewStyle = 2132017475;
        public static final int MaterialDialogBottomSlide;
        public static final int MaterialDialogFadeAnim;
        public static final int MaterialDialogTheme = 2132017545;
        public static final int MaterialDialogTopSlide;
        public static final int Material_Alert_Button_Negative = 2132017520;
        public static final int Material_Alert_Button_Neutral = 2132017521;
        public static final int Material_Alert_Button_Positive = 2132017522;

        static {
            AppProgressDialogTheme = 2132017167;
            MaterialDialogBottomSlide = 2132017543;
            MaterialDialogFadeAnim = 2132017544;
            MaterialDialogTopSlide = 2132017546;
        }

        private style() {
        }
    }

    public static final class styleable {
        public static final int FancyProgressView_progressLoadBar;
        public static final int FancyProgressView_progressLoadImage;
        public static final int FancyProgressView_progressLoadMessage;
        public static final int FancyProgressView_progressLoadMessageColor;
        public static final int FancyProgressView_progressLoadMessageSize;
        public static final int FancyProgressView_progressPrimaryBackground;
        public static final int FancyProgressView_progressSecondaryBackground;
        public static final int[] FancyProgressView;

        static {
            FancyProgressView_progressLoadBar = 0;
            FancyProgressView_progressLoadImage = 1;
            FancyProgressView_progressLoadMessage = 2;
            FancyProgressView_progressLoadMessageColor = 3;
            FancyProgressView_progressLoadMessageSize = 4;
            FancyProgressView_progressPrimaryBackground = 5;
            FancyProgressView_progressSecondaryBackground = 6;
            FancyProgressView = new int[]{2130969732, 2130969733, 2130969734, 2130969735, 2130969736, 2130969737, 2130969738};
        }

        private styleable() {
        }
    }
}
