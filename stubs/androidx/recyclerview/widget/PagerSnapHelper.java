// Stand-in for androidx.recyclerview.widget.PagerSnapHelper (library androidx.recyclerview:recyclerview): snaps to
// the item nearest the middle of the list.
package androidx.recyclerview.widget;

/**
 * The body is empty here, adding nothing to SnapHelper, unlike the library's own snap logic.
 */
public class PagerSnapHelper extends SnapHelper {
}
