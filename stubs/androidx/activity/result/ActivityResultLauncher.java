// Stand-in for androidx.activity.result.ActivityResultLauncher (library androidx.activity:activity):
// starts what its contract makes of the input; the result goes to the callback it was registered
// with.
package androidx.activity.result;

/**
 * Lacks the library's unregister method.
 */
public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
