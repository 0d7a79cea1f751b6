/*
 * Reuses objects by keeping released ones in a fixed array that works as a stack, with poolSize
 * counting the filled slots.
 */
package common;

/**
 * A pool of at most maxPoolSize released instances; acquire hands back the last one released.
 * Not thread-safe: app.util.SynchronizedPool adds the lock.
 */
public class ObjectPool<T> {
  private final Object[] pool;
  private int poolSize;

  /** The second argument is taken for the callers' sake and not used. */
  public ObjectPool(int maxPoolSize, int unused) {
    pool = new Object[maxPoolSize];
  }

  @SuppressWarnings("unchecked")
  public T acquire() {
    // An empty pool returns null, and the caller must then create a new instance.
    if (poolSize == 0) {
      return null;
    }
    poolSize--;
    T instance = (T) pool[poolSize];
    // The slot is cleared so that the pool keeps no reference to an instance it has handed out.
    pool[poolSize] = null;
    return instance;
  }

  /** False when the pool is full; an instance already in the pool is refused. */
  public boolean release(T instance) {
    // An identity scan over the held instances means a double release throws. For example, with
    // size 2, releasing a and then b makes acquire return b first.
    for (int i = 0; i < poolSize; i++) {
      if (pool[i] == instance) {
        throw new IllegalStateException("Already in the pool!");
      }
    }
    if (poolSize == pool.length) {
      return false;
    }
    pool[poolSize++] = instance;
    return true;
  }
}
