/*
 * Wraps ObjectPool so that acquire and release each run while holding the same lock object, which
 * keeps concurrent callers out of the base pool together.
 */
package app.util;

import common.ObjectPool;

public class SynchronizedPool<T> extends ObjectPool<T> {
  public final Object lock = new Object();

  public SynchronizedPool(int maxPoolSize) {
    super(maxPoolSize, 1);
  }

  @Override
  public boolean release(T instance) {
    synchronized (lock) {
      return super.release(instance);
    }
  }

  @Override
  public T acquire() {
    synchronized (lock) {
      return super.acquire();
    }
  }
}
