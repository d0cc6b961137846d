package com.galtavia.libbase.core.lifecycle;

/**
 * The lifecycle of a view (BaseRxView): attached to and detached from its window.
 */
public enum LifecycleEvent {
    ATTACH,
    DETACH
}
