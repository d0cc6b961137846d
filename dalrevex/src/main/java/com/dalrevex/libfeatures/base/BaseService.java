/*
 * Abstract Android Service base that is its own CoroutineScope, delegating to a MainScope created
 * along with the instance. Subclasses launch coroutines on it; onDestroy cancels them all, and
 * removing the app's task stops the service.
 */
package com.dalrevex.libfeatures.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.CallSuper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import logging.Logger;

public abstract class BaseService extends Service implements CoroutineScope {
    private final CoroutineScope coroutineScope;

    public BaseService() {
        this.coroutineScope = CoroutineScopeKt.MainScope();
    }
    
    @Override
    @CallSuper
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public @Nullable IBinder onBind(@Nullable Intent intent) {
        // Returns null, so binding is refused unless a subclass overrides this method.
        return null;
    }

    @Override
    @CallSuper
    public void onDestroy() {
        super.onDestroy();
        Logger.log("BaseService_onDestroy");
        // Cancelling after the super call ends every coroutine launched through this scope, so
        // none of them outlives the service.
        CoroutineScopeKt.cancel(this, null);
    }

    @Override
    @CallSuper
    public void onTaskRemoved(@Nullable Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        this.stopSelf();
    }

    @Override
    public @NonNull CoroutineContext getCoroutineContext() {
        return this.coroutineScope.getCoroutineContext();
    }
}
