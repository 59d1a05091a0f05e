// Stand-in for androidx.activity.result.ActivityResultCallback (library androidx.activity:activity).
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
