// Stand-in for org.greenrobot.eventbus.HandlerPoster (library org.greenrobot:eventbus, its Android
// part): delivers each queued event to its subscriber in a message of the main looper; as on Android,
// a public subscriber method is called even when its class is private.
package org.greenrobot.eventbus;

import android.os.Handler;
import android.os.Looper;

public class HandlerPoster extends Handler implements Poster {
    private final EventBus eventBus;

    public HandlerPoster(EventBus eventBus) {
        super(Looper.getMainLooper());
        this.eventBus = eventBus;
    }

    @Override
    public void enqueue(Subscription subscription, Object event) {
        subscription.subscriberMethod.method.setAccessible(true);
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        // One message per event here; EventBus batches queued events into messages under a time
        // limit.
        post(() -> eventBus.invokeSubscriber(pendingPost));
    }
}
