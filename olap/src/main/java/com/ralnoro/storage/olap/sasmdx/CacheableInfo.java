package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASMDX.IMDDataSet;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.models.CacheException;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.omg.CORBA.IntHolder;

/**
 * The members that a filter selects (the members of the level that its cube name and unique level
 * name name), read from the server page by page and kept, as TupleElements.
 */
public class CacheableInfo {

	private final ISession session;
	private final Filter filter;
	private int bufferSize;
	private int lookAhead;
	private final IMDDataSet dataSet;
	private final int nAxes;
	private final List members = new ArrayList();
	private boolean complete;

	public CacheableInfo(MetadataInterface metadata, ISession session, Filter filter, int bufferSize, int lookAhead) throws CacheException {
		this.filter = filter;
		this.bufferSize = bufferSize;
		this.lookAhead = lookAhead;
		IntHolder axes = new IntHolder();
		try {
			this.session = session != null ? session : RemoteMetadata.createSession(metadata);
			dataSet = this.session.MDXQuery("SELECT {" + filter.getUniqueLevelName() + ".MEMBERS} ON COLUMNS FROM [" + filter.getCubeName() + "]", axes);
		} catch (Exception e) {
			throw new CacheException(OLAPUtil.getExceptionMessage(e));
		}
		nAxes = axes.value;
	}

	/** Whether this entry answers for the session and filter. */
	public boolean doRestrictionsMatch(ISession session, Filter filter, int offset, int count) {
		return this.session == session && this.filter.isMatch(filter);
	}

	/** The members from offset, count of them (-1: to the last), read from the server as needed. */
	public synchronized List getMatch(int offset, int count) throws CacheException {
		int end = count == -1 ? Integer.MAX_VALUE : offset + count;
		while (!complete && members.size() < end)
			readPage(count == -1 ? -1 : Math.max(bufferSize, end - members.size()) + lookAhead);
		return new ArrayList(members.subList(Math.min(offset, members.size()), Math.min(end, members.size())));
	}

	private void readPage(int n) throws CacheException {
		int[] start = new int[nAxes];
		int[] count = new int[nAxes];
		start[0] = members.size();
		count[0] = n;
		StringSeqHolder names = new StringSeqHolder();
		LongSeqHolder nTuples = new LongSeqHolder();
		try {
			dataSet.ReadTuples(start, count, OLAPUtil.EMPTY_BOOLEAN_ARRAY, names, nTuples);
			for (int i = 0; i < nTuples.value[0]; i++) {
				String[] v = names.value;
				members.add(new TupleElement(null, 0, v[5 * i], v[5 * i + 1], v[5 * i + 2], v[5 * i + 3], v[5 * i + 4], Collections.EMPTY_MAP));
			}
			complete = n == -1 || nTuples.value[0] < n;
			if (complete)
				dataSet.Close();
		} catch (OLAPException | RuntimeException e) {
			throw new CacheException(OLAPUtil.getExceptionMessage(e));
		}
	}

	public Object getConnection() {
		return session;
	}

	public Filter getFilter() {
		return filter;
	}

	/** Changes the page size and look-ahead; -1 leaves a setting as it is. */
	public synchronized void configureCache(int bufferSize, int lookAhead) {
		if (bufferSize != -1)
			this.bufferSize = bufferSize;
		if (lookAhead != -1)
			this.lookAhead = lookAhead;
	}
}
