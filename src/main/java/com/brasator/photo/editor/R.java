package com.brasator.photo.editor;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int stroke_color;

        static {
            stroke_color = 2131100938;
        }

        private color() {
        }
    }

    public static final class dimen {
        public static final int stroke_size;

        static {
            stroke_size = 2131166145;
        }

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int photo_editor_delete;

        static {
            photo_editor_delete = 2131231306;
        }

        private drawable() {
        }
    }

    public static final class raw {
        public static final int photo_editor_delete;

        static {
            photo_editor_delete = 2131886087;
        }

        private raw() {
        }
    }
}
