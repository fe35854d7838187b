package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;

/**
 * The metadata of the server that a session is open on.
 */
public class Metadata implements MetadataInterface {

	private final ISession session;

	public Metadata(ISession session) {
		this.session = session;
	}

	/** The session. */
	public Object getConnection() {
		return session;
	}

	/** The level that the filter's cube name and unique level name name. */
	public Level getLevel(Filter filter) throws OLAPException {
		StringSeqHolder names = new StringSeqHolder();
		LongSeqHolder numbers = new LongSeqHolder();
		try {
			session.GetLevel(filter.getCubeName(), filter.getUniqueLevelName(), names, numbers);
		} catch (Exception e) {
			throw new OLAPException(e, OLAPUtil.getExceptionMessage(e));
		}
		return new Level(filter.getUniqueLevelName(), names.value[0], numbers.value[0], names.value[1], names.value[2], numbers.value[1]);
	}
}
