/*
 * Static pass-throughs: PlayerService fetches its NotificationManager through getSystemService,
 * and from Android Q on passes a foreground service type through startForeground. The two isDone
 * overloads return the given RxJava subscriber's own done state.
 */
package com.braderel.playerlib;

import android.app.Notification;

import io.reactivex.rxjava3.internal.jdk8.FlowableFirstStageSubscriber;
import io.reactivex.rxjava3.internal.jdk8.FlowableLastStageSubscriber;

public final class PlayerServiceApi
{
    public static Object getSystemService(PlayerService service, Class serviceClass)
    {
        return service.getSystemService(serviceClass);
    }

    public static void startForeground(PlayerService service, int id, Notification notification, int foregroundServiceType)
    {
        service.startForeground(id, notification, foregroundServiceType);
    }

    public static boolean isDone(FlowableFirstStageSubscriber subscriber)
    {
        return subscriber.isDone();
    }

    public static boolean isDone(FlowableLastStageSubscriber subscriber)
    {
        return subscriber.isDone();
    }
}
