/*
 * Bound service whose onBind returns a new AssistBinder for each bind request; the binder's
 * getService gives an in-process client this service instance directly.
 */
package com.dalrevex.libfeatures.base;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AssistService extends Service {
    @Override
    public @NotNull IBinder onBind(@Nullable Intent intent) {
        return new AssistBinder();
    }

    public final class AssistBinder extends Binder{
        public @NotNull AssistService getService(){
            return AssistService.this;
        }
    }
}
