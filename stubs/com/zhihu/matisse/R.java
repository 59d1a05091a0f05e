// Stand-in for com.zhihu.matisse.R (library Matisse): the library's resource ids, which the app's
// resources hold.
package com.zhihu.matisse;

public final class R {
    public static final class style {
        public static final int Matisse_Dracula = com.pelnotro.label.R.style.Matisse_Dracula;
    }
}
