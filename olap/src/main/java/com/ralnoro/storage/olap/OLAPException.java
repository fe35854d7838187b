/*
 * Checked exception built from a message, a cause, or both; the two-argument form takes the cause
 * first.
 */
package com.ralnoro.storage.olap;

/**
 * Thrown when OLAP data cannot be read.
 */
public class OLAPException extends Exception {

	private static final long serialVersionUID = 1L;

	public OLAPException(String message) {
		super(message);
	}

	public OLAPException(Throwable cause) {
		super(cause);
	}

	public OLAPException(Throwable cause, String message) {
		super(message, cause);
	}
}
