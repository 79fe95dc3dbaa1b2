/*
 * Holds a set of subscriptions that can be added, removed, cleared or unsubscribed together from
 * any thread. The volatile flag lets most calls return early without locking; every change
 * rechecks it inside synchronized(this), and members are unsubscribed only after the lock is
 * released. Once unsubscribed, the group stays that way, and anything added later is unsubscribed
 * straight away.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

import rx.Subscription;
import rx.exceptions.Exceptions;

public final class SubscriptionGroup
implements Subscription {
    public HashSet subscriptions;
    public volatile boolean unsubscribed;

    public static void unsubscribeAll(HashSet collection) {
        if (collection == null) {
            return;
        }
        ArrayList<Throwable> arrayList = null;
        // Every member is unsubscribed even when earlier ones throw. Failures are collected and
        // rethrown together at the end by Exceptions.throwIfAny, which does nothing for a null
        // list.
        for (Subscription disposable4 : (HashSet<Subscription>) collection) {
            try {
                disposable4.unsubscribe();
            }
            catch (Throwable throwable) {
                if (arrayList == null) {
                    arrayList = new ArrayList<Throwable>();
                }
                arrayList.add(throwable);
            }
        }
        Exceptions.throwIfAny(arrayList);
    }

    public final void add(Subscription disposable4) {
        // Members that are already unsubscribed are dropped. The set is created lazily with
        // capacity 4, and being a HashSet, it keeps a single entry for a member added twice.
        if (disposable4.isUnsubscribed()) {
            return;
        }
        if (!this.unsubscribed) {
            synchronized (this) {
                if (!this.unsubscribed) {
                    if (this.subscriptions == null) {
                        this.subscriptions = new HashSet(4);
                    }
                    this.subscriptions.add(disposable4);
                    return;
                }
            }
        }
        // Reached when the group was already unsubscribed, so the newcomer is released rather than
        // stored.
        disposable4.unsubscribe();
    }

    @Override
    public final boolean isUnsubscribed() {
        return this.unsubscribed;
    }

    public final void clear() {
        if (this.unsubscribed) {
            return;
        }
        HashSet collection;
        synchronized (this) {
            if (this.unsubscribed || this.subscriptions == null) {
                return;
            }
            collection = this.subscriptions;
            // Unlike unsubscribe, clear leaves the group open, so later adds are stored again.
            this.subscriptions = null;
        }
        SubscriptionGroup.unsubscribeAll(collection);
    }

    public final boolean hasSubscriptions() {
        if (!this.unsubscribed) {
            synchronized (this) {
                if (!this.unsubscribed && this.subscriptions != null && !this.subscriptions.isEmpty()) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public final void remove(Subscription disposable4) {
        if (this.unsubscribed) {
            return;
        }
        boolean bl = false;
        synchronized (this) {
            if (!this.unsubscribed && this.subscriptions != null) {
                bl = this.subscriptions.remove(disposable4);
            }
        }
        // Only a member that was actually found and removed is unsubscribed, and this happens
        // outside the lock.
        if (bl) {
            disposable4.unsubscribe();
        }
    }

    @Override
    public final void unsubscribe() {
        if (this.unsubscribed) {
            return;
        }
        HashSet collection;
        synchronized (this) {
            if (this.unsubscribed) {
                return;
            }
            this.unsubscribed = true;
            collection = this.subscriptions;
            this.subscriptions = null;
        }
        SubscriptionGroup.unsubscribeAll(collection);
    }
}
