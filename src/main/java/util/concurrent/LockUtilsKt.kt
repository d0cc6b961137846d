/*
 * Runs a block while holding a lock and releases it in finally even when the block throws; for
 * read-write locks, a write block may also start inside a read-locked section.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util.concurrent

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.internal.InlineOnly

@InlineOnly
inline fun <T> ReentrantReadWriteLock.withReadLock(action: () -> T): T {
    val readLock = this.readLock()
    readLock.lock()
    try {
        return action()
    } finally {
        readLock.unlock()
    }
}

@InlineOnly
inline fun <T> Lock.withLock(action: () -> T): T {
    this.lock()
    try {
        return action()
    } finally {
        this.unlock()
    }
}

@InlineOnly
inline fun <T> ReentrantReadWriteLock.withWriteLock(action: () -> T): T {
    val readLock = this.readLock()
    // 未持有写锁时先释放当前线程持有的全部读锁，结束后再重新获取
    val readUnlockCount = if (this.writeHoldCount == 0) this.readHoldCount else 0
    // Without this, lock() would deadlock, because a ReentrantReadWriteLock never upgrades a held
    // read lock to a write lock.
    repeat(readUnlockCount) { readLock.unlock() }
    val writeLock = this.writeLock()
    writeLock.lock()
    try {
        return action()
    } finally {
        // Read locks are taken back before the write lock is released, a permitted downgrade that
        // keeps other writers out in between; for example, two dropped read holds are both
        // restored.
        repeat(readUnlockCount) { readLock.lock() }
        writeLock.unlock()
    }
}
