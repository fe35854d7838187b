package com.ralnoro.models;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Caches values for one contiguous run of keys, at most bufferSize of them. A request that the run
 * does not hold asks the secondary cache for the keys to load, with the page size as stride, and
 * loads them from it.
 */
public class SequentialCache implements StaticCacheInterface {

	private final StaticCacheInterface secondary;
	private int bufferSize;
	private int pageSize;
	/** The key of values[0]; the run holds the keys firstKey to firstKey + values.size() - 1. */
	private long firstKey;
	private List<Object> values = new ArrayList<>();

	public SequentialCache(StaticCacheInterface secondary, int bufferSize, int pageSize) {
		this.secondary = secondary;
		this.bufferSize = bufferSize;
		this.pageSize = pageSize;
	}

	/**
	 * Returns the keys from start to end, every stride keys (every key when stride is not
	 * positive); the last key is always end.
	 */
	public static long[] computeSequentialKeyRange(long start, long end, int stride) {
		if (end < start)
			return new long[0];
		int step = Math.max(stride, 1);
		long[] keys = new long[(int) ((end - start + step - 1) / step) + 1];
		for (int i = 0; i < keys.length - 1; i++)
			keys[i] = start + (long) i * step;
		keys[keys.length - 1] = end;
		return keys;
	}

	public int getCacheCapacity() {
		return bufferSize;
	}

	public Object getFromCache(long key) throws CacheException {
		Object[] objs = getFromCache(key, key, false);
		return objs.length > 0 ? objs[0] : null;
	}

	public Object[] getFromCache(long[] keys, boolean exactKeyMatch) throws CacheException {
		return keys == null || keys.length == 0 ? new Object[0] : getFromCache(keys[0], keys[keys.length - 1], exactKeyMatch);
	}

	public Object[] getFromCache(long start, long end, boolean exactKeyMatch) throws CacheException {
		long first = firstKey;
		List<Object> source = values;
		if (!cacheContainsKey(start) || !cacheContainsKey(end)) {
			long[] keys = secondary.computeCacheKeyRange(start, end, pageSize);
			if (keys == null || keys.length == 0)
				return new Object[0];
			Object[] loaded = secondary.getFromCache(keys, exactKeyMatch);
			first = keys[0];
			source = Arrays.asList(loaded);
			store(first, loaded, start);
		}
		int from = (int) Math.max(0, start - first);
		int to = (int) Math.min(source.size(), end - first + 1);
		return from >= to ? new Object[0] : source.subList(from, to).toArray();
	}

	/** Joins the loaded run to the held one when they touch, else replaces it; then trims to the buffer size. */
	private void store(long first, Object[] loaded, long keep) {
		long last = first + loaded.length - 1;
		long heldLast = firstKey + values.size() - 1;
		if (values.isEmpty() || first > heldLast + 1 || last < firstKey - 1) {
			values = new ArrayList<>(Arrays.asList(loaded));
			firstKey = first;
		} else {
			long newFirst = Math.min(first, firstKey);
			List<Object> merged = new ArrayList<>();
			for (long k = newFirst; k <= Math.max(last, heldLast); k++)
				merged.add(k >= first && k <= last ? loaded[(int) (k - first)] : values.get((int) (k - firstKey)));
			values = merged;
			firstKey = newFirst;
		}
		trim(keep);
	}

	/** Keeps at most bufferSize keys, starting as near the given key as the run allows. */
	private void trim(long keep) {
		if (bufferSize >= 0 && values.size() > bufferSize) {
			long start = Math.max(firstKey, Math.min(keep, firstKey + values.size() - bufferSize));
			values = new ArrayList<>(values.subList((int) (start - firstKey), (int) (start - firstKey) + bufferSize));
			firstKey = start;
		}
	}

	public long[] computeCacheKeyRange(long start, long end, int stride) throws CacheException {
		return secondary.computeCacheKeyRange(start, end, stride);
	}

	public long[] getCacheKeys() {
		return computeSequentialKeyRange(firstKey, firstKey + values.size() - 1, 0);
	}

	public boolean cacheContainsKey(long key) {
		return key >= firstKey && key < firstKey + values.size();
	}

	public int getCacheKeyUse() {
		return secondary.getCacheKeyUse();
	}

	public void configureCache(int bufferSize, int pageSize, int loadSize, int replaceSize, int loDataLimit) throws CacheException {
		if (pageSize >= 0)
			this.pageSize = pageSize;
		if (bufferSize >= 0) {
			this.bufferSize = bufferSize;
			trim(firstKey);
		}
	}

	/** Passes the hints on to the secondary cache, which reads the data. */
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
