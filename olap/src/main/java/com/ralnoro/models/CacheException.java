package com.ralnoro.models;

/**
 * Thrown when a cache cannot load or configure its values.
 */
public class CacheException extends Exception {

	private static final long serialVersionUID = 1L;

	public CacheException(String message) {
		super(message);
	}
}
