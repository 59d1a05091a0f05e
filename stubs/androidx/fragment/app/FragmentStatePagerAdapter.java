// Stand-in for androidx.fragment.app.FragmentStatePagerAdapter (library androidx.fragment:fragment):
// fragment pages that are removed when they leave the offscreen limit, as FragmentPagerAdapter's are
// here (no fragment state is saved in these runs).
package androidx.fragment.app;

public abstract class FragmentStatePagerAdapter extends FragmentPagerAdapter {
    public FragmentStatePagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
}
