package com.ralnoro.models;

import java.util.LinkedHashMap;

/**
 * Caches values for scattered keys, at most bufferSize of them, dropping the eldest first. A
 * request for keys it does not hold asks the secondary cache for the keys to load, with the page
 * size as the third argument, and loads them from it: the secondary returns one value per key from
 * the first key to the last. Only the keys that the secondary named are kept, each with the value at
 * (key - first key); the values in between are handed back for the request but not kept.
 */
public class SparseCache implements StaticCacheInterface {

	private final StaticCacheInterface secondary;
	private int bufferSize;
	private int pageSize;
	private final LinkedHashMap<Long, Object> values = new LinkedHashMap<>();

	/**
	 * @param owner not used
	 */
	public SparseCache(StaticCacheInterface secondary, Object owner, int bufferSize, int pageSize) {
		this.secondary = secondary;
		this.bufferSize = bufferSize;
		this.pageSize = pageSize;
	}

	public int getCacheCapacity() {
		return bufferSize;
	}

	/** Drops every value held; the settings stay. */
	public void invalidateCache() {
		values.clear();
	}

	public Object getFromCache(long key) throws CacheException {
		return getFromCache(key, key, false)[0];
	}

	public Object[] getFromCache(long[] keys, boolean exactKeyMatch) throws CacheException {
		Object[] result = new Object[keys == null ? 0 : keys.length];
		for (int i = 0; i < result.length; i++)
			result[i] = getFromCache(keys[i]);
		return result;
	}

	public Object[] getFromCache(long start, long end, boolean exactKeyMatch) throws CacheException {
		Object[] result = new Object[(int) Math.max(0, end - start + 1)];
		long first = 0;
		Object[] loaded = new Object[0];
		for (long k = start; k <= end; k++) {
			if (!values.containsKey(k)) {
				long[] keys = secondary.computeCacheKeyRange(start, end, pageSize);
				loaded = secondary.getFromCache(keys, exactKeyMatch);
				first = keys[0];
				for (long key : keys)
					put(key, loaded[(int) (key - first)]);
				break;
			}
		}
		for (long k = start; k <= end; k++)
			result[(int) (k - start)] = k >= first && k < first + loaded.length ? loaded[(int) (k - first)] : values.get(k);
		return result;
	}

	private void put(long key, Object value) {
		values.remove(key);
		values.put(key, value);
		evict();
	}

	private void evict() {
		while (bufferSize >= 0 && values.size() > bufferSize)
			values.remove(values.keySet().iterator().next());
	}

	public long[] computeCacheKeyRange(long start, long end, int stride) throws CacheException {
		return secondary.computeCacheKeyRange(start, end, stride);
	}

	public long[] getCacheKeys() {
		return values.keySet().stream().mapToLong(Long::longValue).sorted().toArray();
	}

	public boolean cacheContainsKey(long key) {
		return values.containsKey(key);
	}

	public int getCacheKeyUse() {
		return secondary.getCacheKeyUse();
	}

	public void configureCache(int bufferSize, int pageSize, int loadSize, int replaceSize, int loDataLimit) throws CacheException {
		if (pageSize >= 0)
			this.pageSize = pageSize;
		if (bufferSize >= 0) {
			this.bufferSize = bufferSize;
			evict();
		}
	}

	public void useBufferHints(BufferHints hints) {
		secondary.useBufferHints(hints);
	}

	public int count() {
		return values.size();
	}

	public StaticCacheInterface getSecondaryCache() {
		return secondary;
	}
}
