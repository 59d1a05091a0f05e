// Stand-in for androidx.appcompat.app.AppCompatActivity (library androidx.appcompat:appcompat): a
// FragmentActivity whose support action bar is the window's own action bar: the one its theme gives,
// or the toolbar set in its place.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar supportActionBar;

    /**
     * Uses the framework's setActionBar, not an AppCompatDelegate as the library does.
     */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        if (bar == null) {
            return null;
        }
        if (supportActionBar == null || supportActionBar.bar != bar) {
            supportActionBar = new ActionBar(bar);
        }
        return supportActionBar;
    }
}
