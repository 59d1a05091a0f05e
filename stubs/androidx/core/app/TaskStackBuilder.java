// Stand-in for androidx.core.app.TaskStackBuilder (library androidx.core:core): the framework's
// TaskStackBuilder, which puts the declared parent activities beneath the next intent; the stack is
// started through the source context, as ContextCompat does.
package androidx.core.app;

import android.content.Context;
import android.content.Intent;

public final class TaskStackBuilder {
    private final Context context;
    private final android.app.TaskStackBuilder builder;

    private TaskStackBuilder(Context context) {
        this.context = context;
        builder = android.app.TaskStackBuilder.create(context);
    }

    public static TaskStackBuilder create(Context context) {
        return new TaskStackBuilder(context);
    }

    public TaskStackBuilder addParentStack(Class<?> sourceActivityClass) {
        builder.addParentStack(sourceActivityClass);
        return this;
    }

    public TaskStackBuilder addNextIntent(Intent nextIntent) {
        builder.addNextIntent(nextIntent);
        return this;
    }

    public void startActivities() {
        // With no intents added, androidx throws IllegalStateException, while this stub hands the
        // context an empty array.
        context.startActivities(builder.getIntents());
    }
}
