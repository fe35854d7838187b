package com.ralnoro.models;

/**
 * A cache of values by long key. A cache may sit in front of a secondary cache, which loads what it
 * misses.
 */
public interface StaticCacheInterface {

	Object getFromCache(long key) throws CacheException;

	/** Returns the values for the keys, which are sorted ascending. */
	Object[] getFromCache(long[] keys, boolean exactKeyMatch) throws CacheException;

	/** Returns the values for the keys from start to end. */
	Object[] getFromCache(long start, long end, boolean exactKeyMatch) throws CacheException;

	/** Returns the keys to load, in ascending order, for a request of the keys from start to end. */
	long[] computeCacheKeyRange(long start, long end, int stride) throws CacheException;

	long[] getCacheKeys() throws CacheException;

	boolean cacheContainsKey(long key) throws CacheException;

	int getCacheKeyUse();

	/** Changes the buffer size and page size; a negative value (-1) leaves a setting as it is. */
	void configureCache(int bufferSize, int pageSize, int loadSize, int replaceSize, int loDataLimit) throws CacheException;

	void useBufferHints(BufferHints hints);

	/** The number of keys held. */
	int count();

	StaticCacheInterface getSecondaryCache();
}
