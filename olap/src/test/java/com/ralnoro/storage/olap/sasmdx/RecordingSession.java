/*
 * Wraps a session on the sample cube in dynamic proxies so a test can see what the OLAP library
 * sends it. Each session call is forwarded by reflection to the CubeSession. Any IMDDataSet
 * returned is wrapped in turn, so its reads are logged as well. The lists grow in call order and
 * are never cleared.
 */
package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.iom.SASMDX.IMDDataSet;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.iom.server.CubeSession;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** A session on the sample cube that records the statements sent, the tuple counts and first cells read. */
final class RecordingSession {

	final List<String> statements = new ArrayList<>();
	final List<Integer> tupleReads = new ArrayList<>();
	final List<Integer> cellReads = new ArrayList<>();
	final ISession session;

	RecordingSession() throws Exception {
		CubeSession target = CubeSession.openSample();
		// The statement is logged before the call, so a statement the server rejects still
		// appears.
		session = (ISession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ISession.class }, (p, m, args) -> {
			if (m.getName().equals("MDXQuery"))
				statements.add((String) args[0]);
			Object result = invoke(target, m, args);
			return result instanceof IMDDataSet ? record((IMDDataSet) result) : result;
		});
	}

	private IMDDataSet record(IMDDataSet target) {
		return (IMDDataSet) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IMDDataSet.class }, (p, m, args) -> {
			if (m.getName().equals("ReadTuples"))
				tupleReads.add(((int[]) args[1])[0]);
			if (m.getName().equals("ReadCells"))
				cellReads.add((Integer) args[0]);
			return invoke(target, m, args);
		});
	}

	/**
	 * Unwraps the reflection wrapper so callers see the server's own exception, such as the
	 * IllegalArgumentException for bad MDX.
	 */
	private static Object invoke(Object target, java.lang.reflect.Method m, Object[] args) throws Throwable {
		try {
			return m.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	/** Runs the statement through OLAPDataSet, as the library joins it, and returns its DataCache. */
	DataCache open(String statement, int contextType, com.ralnoro.storage.olap.PerformanceTuning tuning) throws Exception {
		// Metadata is given the proxy, so its level lookups also go through it.
		return new OLAPDataSet(new Metadata(session), statement, contextType, tuning).getDataCache();
	}
}
