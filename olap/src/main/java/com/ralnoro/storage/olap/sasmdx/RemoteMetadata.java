package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;

/**
 * Gives the session for a metadata query when the caller has none at hand.
 */
public final class RemoteMetadata {

	private RemoteMetadata() {
	}

	/** The session of the metadata's connection. */
	public static ISession createSession(MetadataInterface metadata) throws OLAPException {
		return (ISession) metadata.getConnection();
	}

	/**
	 * Ends the use of a session. The sessions handed out belong to their callers, whose data sets
	 * are read again later, so they stay open.
	 */
	public static void closeSession(ISession session) {
	}
}
