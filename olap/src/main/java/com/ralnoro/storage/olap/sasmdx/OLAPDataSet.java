package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.iom.SASMDX.IMDDataSet;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.PerformanceTuning;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.omg.CORBA.IntHolder;

/**
 * Runs a statement on the session of a metadata object and holds the DataCache over the answer.
 */
public class OLAPDataSet implements OLAPDataSetInterface {

	private static final Pattern CUBE_NAME = Pattern.compile("\\bFROM\\s*\\[([^\\]]+)\\]", Pattern.CASE_INSENSITIVE);

	private final MetadataInterface metadata;
	private final String statement;
	private final int contextType;
	private String cubeNameHint;
	private int cellCount = -1;
	private final DataCache dataCache;

	/**
	 * Runs the statement.
	 *
	 * @param contextType 0 to insert dynamic context members into the tuples, 1 to read them as they are
	 * @param tuning      the cache settings; null for the defaults
	 * @throws OLAPException with the server's message when the statement fails
	 */
	public OLAPDataSet(MetadataInterface metadata, String statement, int contextType, PerformanceTuning tuning) throws OLAPException {
		this.metadata = metadata;
		this.statement = statement;
		this.contextType = contextType;
		Matcher m = CUBE_NAME.matcher(statement);
		if (m.find())
			cubeNameHint = m.group(1);
		IMDDataSet mdDataSet;
		try {
			mdDataSet = ((ISession) metadata.getConnection()).MDXQuery(statement, new IntHolder());
		} catch (RuntimeException e) {
			throw new OLAPException(e, OLAPUtil.getExceptionMessage(e));
		}
		dataCache = new DataCache(this, mdDataSet, tuning);
	}

	public DataCache getDataCache() {
		return dataCache;
	}

	public String getQueryStatement() {
		return statement;
	}

	public int getContextType() {
		return contextType;
	}

	/** Answers getAxes from the DataCache's axes. */
	public ResultSetMetadataInterface getResultSetMetadata() {
		return (first, count) -> {
			AxisCache[] caches = dataCache.getAxisCache(first, count);
			AxisInterface[] axes = new AxisInterface[caches.length];
			for (int i = 0; i < axes.length; i++)
				axes[i] = caches[i].getAxis();
			return axes;
		};
	}

	public MetadataInterface getDatabaseMetadata() {
		return metadata;
	}

	/** Records the cell count that the DataCache computed. */
	public void setCellCount(int cellCount) {
		this.cellCount = cellCount;
	}

	public String getCubeNameHint() {
		return cubeNameHint;
	}

	public void setCubeNameHint(String cubeName) {
		cubeNameHint = cubeName;
	}
}
