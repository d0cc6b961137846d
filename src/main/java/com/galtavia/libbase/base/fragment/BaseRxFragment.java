package com.galtavia.libbase.base.fragment;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;

import d.a.g1.e_2;

/**
 * The bindToX transformers end a stream only when the matching FragmentEvent is passed to
 * publishEvent.
 */
public abstract class BaseRxFragment extends BaseFragment {
    private e_2<Object> eventSubject;

    @Override
    protected void injectViews() {
        super.injectViews();
        // Set only in onViewCreated; bindUntilEvent or publishEvent called earlier hits a null
        // field. Every view creation replaces it, so transformers taken before then still follow
        // the old eventSubject.
        eventSubject = e_2.n8();
    }

    @SuppressWarnings({"unchecked", "NullableProblems"})
    @CheckResult
    protected final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull Object event) {
        // The stream ends on the first published value equal to event.
        return RxLifecycle.bindUntilEvent(eventSubject, event);
    }

    @SuppressWarnings({"unchecked", "NullableProblems"})
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToAttach() {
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
        eventSubject.onNext(event);
    }
}
