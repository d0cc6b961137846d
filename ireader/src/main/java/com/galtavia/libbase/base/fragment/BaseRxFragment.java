/*
 * Adds to the base fragment a set of final helpers that each pass one FragmentEvent to the
 * inherited bindUntilEvent and return the resulting LifecycleTransformer, for use with compose on
 * an Rx stream. It also keeps a PublishSubject that injectViews creates after the superclass step,
 * and that publishEvent pushes values into. This gives a required call order: publishEvent works
 * only once injectViews has run.
 */
package com.galtavia.libbase.base.fragment;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.PublishSubject;

/**
 * The bindToX transformers end a stream at the fragment's real lifecycle event (the RxFragment
 * lifecycle); publishEvent feeds a stream of the fragment's own events.
 */
public abstract class BaseRxFragment extends BaseFragment {
    /**
     * This is null until injectViews runs. As a PublishSubject, it hands each event only to
     * observers subscribed at that moment and replays nothing to later ones.
     */
    private PublishSubject<Object> eventSubject;

    @Override
    protected void injectViews() {
        super.injectViews();
        // Set only in onViewCreated; publishEvent called earlier hits a null field.
        eventSubject = PublishSubject.create();
    }

    @SuppressWarnings({"unchecked", "NullableProblems"})
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToAttach() {
        // Every bindToX method is this same one-line delegation with a different FragmentEvent.
        // @CheckResult flags callers that drop the returned transformer instead of composing it
        // into a stream.
        return this.bindUntilEvent(FragmentEvent.ATTACH);
    }

    @SuppressWarnings({"unchecked", "NullableProblems"})
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToCreate() {
        return this.bindUntilEvent(FragmentEvent.CREATE);
    }

    @SuppressWarnings({"unchecked", "NullableProblems"})
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToCreateView() {
        return this.bindUntilEvent(FragmentEvent.CREATE_VIEW);
    }

    @SuppressWarnings({"unchecked", "NullableProblems"})
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToDestroy() {
        return this.bindUntilEvent(FragmentEvent.DESTROY);
    }

    @SuppressWarnings({"unchecked", "NullableProblems"})
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToDestroyView() {
        return this.bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    @SuppressWarnings({"unchecked", "NullableProblems"})
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToDetach() {
        return this.bindUntilEvent(FragmentEvent.DETACH);
    }

    @SuppressWarnings({"unchecked", "NullableProblems"})
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToPause() {
        return this.bindUntilEvent(FragmentEvent.PAUSE);
    }

    @SuppressWarnings({"unchecked", "NullableProblems"})
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToResume() {
        return this.bindUntilEvent(FragmentEvent.RESUME);
    }

    @SuppressWarnings({"unchecked", "NullableProblems"})
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToStart() {
        return this.bindUntilEvent(FragmentEvent.START);
    }

    @SuppressWarnings({"unchecked", "NullableProblems"})
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToStop() {
        return this.bindUntilEvent(FragmentEvent.STOP);
    }

    protected final void publishEvent(@NonNull Object event) {
        // Delivery is synchronous on the calling thread to the subscribers present now. If there
        // are none, the event is simply dropped.
        eventSubject.onNext(event);
    }
}
