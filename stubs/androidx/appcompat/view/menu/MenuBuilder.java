// Stand-in for androidx.appcompat.view.menu.MenuBuilder (library androidx.appcompat:appcompat): the
// framework's own menu builder, which holds the added items in order.
package androidx.appcompat.view.menu;

import android.content.Context;

public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }
}
