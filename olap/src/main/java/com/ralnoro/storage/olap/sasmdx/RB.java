package com.ralnoro.storage.olap.sasmdx;

import java.util.ResourceBundle;

/**
 * Looks up the messages of this package in the RB.properties bundle beside it.
 */
public final class RB {

	private RB() {
	}

	/** Returns the message stored under prefix + key. */
	public static String getStringResource(String prefix, String key) {
		return ResourceBundle.getBundle(RB.class.getName(), ResourceBundle.Control.getControl(ResourceBundle.Control.FORMAT_PROPERTIES))
				.getString(prefix + key);
	}
}
