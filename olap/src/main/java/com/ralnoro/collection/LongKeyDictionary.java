package com.ralnoro.collection;

import java.util.HashMap;

/**
 * A dictionary keyed by long values.
 */
public class LongKeyDictionary implements Cloneable {

	public static final float DEFAULT_LOAD_FACTOR = 0.75f;

	private HashMap<Long, Object> map;

	public LongKeyDictionary() {
		this(16, DEFAULT_LOAD_FACTOR);
	}

	public LongKeyDictionary(int initialCapacity, float loadFactor) {
		map = new HashMap<>(initialCapacity, loadFactor);
	}

	/** Stores the value under the key, replacing any earlier one. */
	public void set(long key, Object value) {
		map.put(key, value);
	}

	/** Returns the value stored under the key, or null. */
	public Object get(long key) {
		return map.get(key);
	}

	/** Returns the value stored under the key, or the given default. */
	public Object get(long key, Object defaultValue) {
		return map.getOrDefault(key, defaultValue);
	}

	public long[] getKeys() {
		return map.keySet().stream().mapToLong(Long::longValue).toArray();
	}

	/**
	 * Returns a copy; nested dictionaries are copied too, so setting into the copy leaves this one
	 * unchanged.
	 */
	public Object clone() {
		try {
			LongKeyDictionary copy = (LongKeyDictionary) super.clone();
			copy.map = new HashMap<>(map);
			copy.map.replaceAll((k, v) -> v instanceof LongKeyDictionary ? ((LongKeyDictionary) v).clone() : v);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
