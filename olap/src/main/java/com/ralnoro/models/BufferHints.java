package com.ralnoro.models;

/**
 * A chain of hints to a cache about how it is read: what the hint is about, how, and the next hint.
 */
public class BufferHints {

	public int what;
	public int how;
	public BufferHints moreHints;
}
