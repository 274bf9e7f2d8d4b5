package me.drakeet.library;

public final class R {
    public R() {
    }

    public static final class color {
        public static final int color_pressed = 2131558445;
        public static final int ripple_color = 2131558536;
        public static final int transparent = 2131558553;

        public color() {
        }
    }

    public static final class dimen {
        public static final int ui_radius = 2131296423;

        public dimen() {
        }
    }

    public static final class id {
        public static final int rectangle = 2131624038;
        public static final int round = 2131624039;

        public id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131230759;

        public string() {
        }
    }

    public static final class style {
        public static final int uibutton = 2131362209;

        public style() {
        }
    }

    public static final class styleable {
        public static final int[] UIButton = new int[]{2130772369, 2130772370, 2130772371, 2130772372, 2130772373, 2130772374, 2130772375, 2130772376};

        public static final int UIButton_color_pressed = 0;
        public static final int UIButton_color_unpressed = 1;
        public static final int UIButton_ripple_color = 2;
        public static final int UIButton_ripple_alpha = 3;
        public static final int UIButton_ripple_duration = 4;
        public static final int UIButton_alpha_pressed = 5;
        public static final int UIButton_radius = 6;
        public static final int UIButton_shape_type = 7;

        public styleable() {
        }
    }

    public static final class attr {
        public static final int color_pressed = 2130772369;
        public static final int color_unpressed = 2130772370;
        public static final int ripple_color = 2130772371;
        public static final int ripple_alpha = 2130772372;
        public static final int ripple_duration = 2130772373;
        public static final int alpha_pressed = 2130772374;
        public static final int radius = 2130772375;
        public static final int shape_type = 2130772376;

        public attr() {
        }
    }
}
