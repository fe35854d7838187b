package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.collection.LongKeyDictionary;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASMDX.CellValueFormat;
import com.ralnoro.iom.SASMDX.DataType;
import com.ralnoro.iom.SASMDX.DataTypeSeqHolder;
import com.ralnoro.iom.SASMDX.IMDDataSet;
import com.ralnoro.models.BufferHints;
import com.ralnoro.models.CacheException;
import com.ralnoro.models.SparseCache;
import com.ralnoro.models.StaticCacheInterface;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.PerformanceTuning;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * This class holds the OLAP data that comes from the application server in an
 * MDDataset object. Calls to the application server are expensive calls. This
 * class eliminates calls for the same data using the paradigm of caching algorithms.
 */
public class DataCache
{

	/**
	 * String key for accessing resource bundle elements.
	 */
	public static final String RB_KEY = "DataCache."; //$NON-NLS-1$


	/**
	 * This SparseCache holds the unformatted cell property values.
	 */
	private SparseCache unformattedCellCache;

	/**
	 * This SparseCache holds formatted cell property values.  This 
	 * is used because it is more efficient to hold formatted cell values (Strings) in 
	 * a separate cache instead of mixing different data types in a single cache.
	 */
	private SparseCache formattedCellCache;

	/**
	 * This array of StaticCacheInterfaces will hold each axis's tuple values and tuple to string
	 * value mapping.
	 */
    private AxisCache[] axisCache;

    /**
    * This HashMap holds the ancestor information of a cube dimension.
	 * The key is the String representation of a hierarchy, the value is a
	 * LongKeyDictionary of member levels for that hierarchy.
	 */
	protected HashMap ancestorInfo;

	/**
	 * This underlying OLAPDataSetInterface must be re-readable.
	 */
	private OLAPDataSetInterface olapDataSet;
	
	/**
	 * The MDDataSet which contains the OLAP cell and axis data.
	 */
	private IMDDataSet _mdDataSet;
	
	/**
	* The number of axes in the dataset.
	*/
	private int nAxes;

	/**
	 * The context type of the OLAP dataset, read on initialization.
	 */
	private int contextType;

	/**
	* The number of cells in the dataset.
	*/
	private int cellCount;
	
	/**
	 * This boolean, initially false, indicates whether the buffer value 
	 * is set to be the maximum cell count, causing functionality
	 * to operate differently in some instances.
	 */
	private boolean maxBufferSize;


	/**
	 * Number of axes that will have tuple data cached in advance.
	 */
	private static final int N_PERFORMANCE_AXES = 6;

	/**
	 * When an axis is position ambiguous, reading tuples will skip substantial
	 * portions of the data when the individual reader is at N_PERFORMANCE_AXES level.
	 * This constant indicates that the next call to getTupleReader on this axis
	 * will be at column level and allows AxisCache to attempt to improve performance
	 */
	protected static final int TUPLE_READ_INITIAL = 0;
	
	/**
	 * When an axis is position ambiguous, reading tuples will skip substantial
	 * portions of the data when the individual reader is at N_PERFORMANCE_AXES level.
	 * This constants indicates that individual reading was previously at column level
	 * during the current number of calls into AxisCache and allows AxisCache to attempt 
	 * to improve performance
	 */
	protected static final int TUPLE_READ_COLUMN = 1;
	
	/**
	 * When an axis is position ambiguous, reading tuples will skip substantial
	 * portions of the data when the individual reader is at N_PERFORMANCE_AXES level.
	 * This constants indicates that individual reading was previously at row level
	 * during the current number of calls into AxisCache and allows AxisCache to attempt 
	 * to improve performance
	 */
	protected static final int TUPLE_READ_ROW = 2;
	
	/**
	 * When an axis is position ambiguous, reading tuples will skip substantial
	 * portions of the data when the individual reader is at N_PERFORMANCE_AXES level.
	 * This constants indicates that individual reading previously that off-column/row
	 * position, resetting this counting system in AxisCache
	 */
	protected static final int TUPLE_READ_OTHER = -1;
	
	/**
	 * This object is used to determine which tuples to read based on
	 * tuned buffering.
	 */
	private PerformanceTuning performanceTuning;

	/**
	 * Creates a new data cache.
	 * @param olapDataSet The dataset which this cache boxes to take
	 * relief from constantly pulling from the MDDataSet
	 * @param mdDataSet The underlying MDDataSet object used by the olapDataSet.
	 * @param pfTuning Setting for performance tuning. 
	 * @throws OLAPException
	 */
	public DataCache(OLAPDataSetInterface olapDataSet, IMDDataSet mdDataSet, PerformanceTuning pfTuning)
		  throws OLAPException
	{
		// Both datasets must be assigned before tuning is applied, because setPerformanceTuning
		// can build the axis caches from them.
		this.olapDataSet = olapDataSet;
		this._mdDataSet = mdDataSet;
		setPerformanceTuning(pfTuning);
		// initialize runs last. It reads the context type and resets the axis list, cell count and
		// ancestor map.
		initialize();
	}

	/**
	 * Sets the performance tuning and applies its changed settings to the caches.
	 * @param pfTuning Setting for performance tuning.
	 * @throws OLAPException
	 */
	public void setPerformanceTuning(PerformanceTuning pfTuning) throws OLAPException
	{
		try
		{
			if (pfTuning != null)
			{
				performanceTuning = pfTuning;
				//loop through all changes in performance tunings object and apply them
				LongKeyDictionary changes = pfTuning.getChangedList();

				// Each key of the changed list is an axis type flag, and its value holds that
				// axis's changed settings.
				long[] axisList = changes.getKeys();

				for (int j = 0; j < axisList.length; j++)
				{
					LongKeyDictionary tuning = (LongKeyDictionary) changes.get(axisList[j]);
					// A value of -1 means the setting was not changed. Offset is never read from
					// the tuning, so it always stays -1.
					int buffSize = -1;
					int pageSize = -1;
					int pageCount = -1;
					int offset = -1;
					long[] keys = tuning.getKeys();
					for (int i = 0; i < keys.length; i++)
					{
						switch ((int) keys[i]) {
							case PerformanceTuning.BUFFER_SIZE:
								buffSize = ((Integer) tuning.get(keys[i])).intValue();
								break;
							case PerformanceTuning.PAGE_COUNT:
								pageCount = ((Integer) tuning.get(keys[i])).intValue();
								break;
							case PerformanceTuning.PAGE_SIZE:
								pageSize = ((Integer) tuning.get(keys[i])).intValue();
								break;
							case PerformanceTuning.LOOKAHEAD_ENABLED:
								{
									((Boolean) tuning.get(keys[i])).booleanValue();
								}
								break;
						}
					}

					// For example, a page size of 20 and a page count of 3 give 60 tuples per axis
					// page.
					int cellPgSize = pageSize * pageCount;
					//read all cells at once, basically as a big tuple, so no pgCount
					int pageSize4All = 16;

					// MAX_VALUE buffering is replaced by the total cell count. This also sets
					// maxBufferSize, which later lets computeCacheKeyRange grow the cell caches to
					// the full count.
					int buffSize4All = buffSize;
					if (buffSize == PerformanceTuning.MAX_VALUE)
						buffSize4All = calculateBufferSize();

					// configure cell caches as a whole
					// one read would get every value, so don't bother setting pageCount
					if (unformattedCellCache != null)
					{
						// The cell caches get a fixed page size of 16 whatever the tuning says. A
						// cache that is not created yet is skipped here and is sized from the
						// tuning when first requested.
						unformattedCellCache.configureCache(buffSize4All, pageSize4All, -1, -1, offset);
					}
					if (formattedCellCache != null)
					{
						formattedCellCache.configureCache(buffSize4All, pageSize4All, -1, -1, offset);
					}
					// configure caches along the appropriate axis
					// be sure to handle MAX_VALUE cases appropriately as well

					AxisCache axisArray[] = getAxisCache(0, -1);

					//ROWS_AXIS==axis #1
					//if they passed in the ROW axis type
					if ((axisList[j] & PerformanceTuning.ALL_AXIS_TYPES) == PerformanceTuning.ROWS_AXIS_TYPE || (axisList[j] & PerformanceTuning.ALL_TYPES) == PerformanceTuning.ROWS_AXIS_TYPE || (axisList[j] & PerformanceTuning.ROWS_AXIS_TYPE) != 0)
					{
						// Rows are axis order 1 and columns are order 0. An axis type flag can
						// select several axes at once.
						int orderNum = 1;

						// A dataset with fewer axes has no such axis, so the setting is skipped.
						if (orderNum < axisArray.length)
						{
							int bufferSize = buffSize;
							// MAX_VALUE buffering holds every tuple of this axis.
							if (buffSize == PerformanceTuning.MAX_VALUE)
								bufferSize = axisArray[orderNum].getAxis().getTupleCount();

							int pageDataSize = cellPgSize;
							// If either page setting is MAX_VALUE, one page covers the whole axis.
							if (pageSize == PerformanceTuning.MAX_VALUE || pageCount == PerformanceTuning.MAX_VALUE)
								pageDataSize = axisArray[orderNum].getAxis().getTupleCount();

							axisArray[orderNum].getTupleCache().configureCache(bufferSize, pageDataSize, -1, -1, offset);
						}
					}

					//if they passed in the COL axis type
					if ((axisList[j] & PerformanceTuning.ALL_AXIS_TYPES) == PerformanceTuning.COLUMNS_AXIS_TYPE || (axisList[j] & PerformanceTuning.ALL_TYPES) == PerformanceTuning.COLUMNS_AXIS_TYPE || (axisList[j] & PerformanceTuning.COLUMNS_AXIS_TYPE) != 0)
					{
						int orderNum = 0;
						if (orderNum < axisArray.length)
						{
							int bufferSize = buffSize;
							if (buffSize == PerformanceTuning.MAX_VALUE)
								bufferSize = axisArray[orderNum].getAxis().getTupleCount();

							int pageDataSize = cellPgSize;
							if (pageSize == PerformanceTuning.MAX_VALUE || pageCount == PerformanceTuning.MAX_VALUE)
								pageDataSize = axisArray[orderNum].getAxis().getTupleCount();

							axisArray[orderNum].getTupleCache().configureCache(bufferSize, pageDataSize, -1, -1, offset);
						}
					}

					//if they passed in the PAGE axis type
					if ((axisList[j] & PerformanceTuning.ALL_AXIS_TYPES) == PerformanceTuning.PAGES_AXIS_TYPE || (axisList[j] & PerformanceTuning.PAGES_AXIS_TYPE) != 0)
					{
						int orderNum = 2;
						if (orderNum < axisArray.length)
						{
							int bufferSize = buffSize;
							if (buffSize == PerformanceTuning.MAX_VALUE)
								bufferSize = axisArray[orderNum].getAxis().getTupleCount();

							int pageDataSize = cellPgSize;
							if (pageSize == PerformanceTuning.MAX_VALUE || pageCount == PerformanceTuning.MAX_VALUE)
								pageDataSize = axisArray[orderNum].getAxis().getTupleCount();

							axisArray[orderNum].getTupleCache().configureCache(bufferSize, pageDataSize, -1, -1, offset);
						}
					}

					//if they passed in the SECTION axis type
					if ((axisList[j] & PerformanceTuning.ALL_AXIS_TYPES) == PerformanceTuning.SECTIONS_AXIS_TYPE || (axisList[j] & PerformanceTuning.SECTIONS_AXIS_TYPE) != 0)
					{
						int orderNum = 3;
						if (orderNum < axisArray.length)
						{
							int bufferSize = buffSize;
							if (buffSize == PerformanceTuning.MAX_VALUE)
								bufferSize = axisArray[orderNum].getAxis().getTupleCount();

							int pageDataSize = cellPgSize;
							if (pageSize == PerformanceTuning.MAX_VALUE || pageCount == PerformanceTuning.MAX_VALUE)
								pageDataSize = axisArray[orderNum].getAxis().getTupleCount();

							axisArray[orderNum].getTupleCache().configureCache(bufferSize, pageDataSize, -1, -1, offset);
						}
					}

					//if they passed in the CHAPTER axis type
					if ((axisList[j] & PerformanceTuning.ALL_AXIS_TYPES) == PerformanceTuning.CHAPTERS_AXIS_TYPE || (axisList[j] & PerformanceTuning.CHAPTERS_AXIS_TYPE) != 0)
					{
						int orderNum = 4;
						if (orderNum < axisArray.length)
						{

							int bufferSize = buffSize;
							if (buffSize == PerformanceTuning.MAX_VALUE)
								bufferSize = axisArray[orderNum].getAxis().getTupleCount();

							int pageDataSize = cellPgSize;
							if (pageSize == PerformanceTuning.MAX_VALUE || pageCount == PerformanceTuning.MAX_VALUE)
								pageDataSize = axisArray[orderNum].getAxis().getTupleCount();

							axisArray[orderNum].getTupleCache().configureCache(bufferSize, pageDataSize, -1, -1, offset);
						}
					}

					//if they passed in the SLICER axis type
					if ((axisList[j] & PerformanceTuning.ALL_AXIS_TYPES) == PerformanceTuning.SLICERS_AXIS_TYPE || (axisList[j] & PerformanceTuning.SLICERS_AXIS_TYPE) != 0)
					{
						//the slicer axis is always the last one
						int orderNum = (axisArray.length - 1);
						if (orderNum < axisArray.length)
						{
							int bufferSize = buffSize;
							if (buffSize == PerformanceTuning.MAX_VALUE)
								bufferSize = axisArray[orderNum].getAxis().getTupleCount();

							int pageDataSize = cellPgSize;
							if (pageSize == PerformanceTuning.MAX_VALUE || pageCount == PerformanceTuning.MAX_VALUE)
								pageDataSize = axisArray[orderNum].getAxis().getTupleCount();

							axisArray[orderNum].getTupleCache().configureCache(bufferSize, pageDataSize, -1, -1, offset);
						}
					}
				}
			}
			else
				performanceTuning = new PerformanceTuning();
		}
		catch (CacheException ce)
		{
			// The cache error reaches the caller as an OLAPException carrying only its message.
			throw new OLAPException(OLAPUtil.getExceptionMessage(ce));
		}

	}

	/**
	 * Gets the tuning parameters for performance.
	 * @return the performance tuning, created with defaults if none was set
	 */
	public PerformanceTuning getPerformanceTuning()
	{
		if (performanceTuning == null)
		{
			performanceTuning = new PerformanceTuning();
		}
		return performanceTuning;
	}

	/**
	 * Returns the query statement issued
	 * @return the query statement that was issued
	 * @exception OLAPException 
	 */
	public String getQueryStatement() throws OLAPException
	{
		return olapDataSet.getQueryStatement();
	}

	/**
	 * Hint as to the name of the cube this DataCache is based on
	 * @param cubeName Name of cube
	 */
	public void setCubeNameHint(String cubeName)
	{
		if (olapDataSet instanceof OLAPDataSet)
		{
			((OLAPDataSet) olapDataSet).setCubeNameHint(cubeName);
		}
	}

	/**
	 * Returns a hint as to the name of the cube this DataCache is based on
	 * @return Name of cube
	 */
	public String getCubeNameHint()
	{
		return olapDataSet instanceof OLAPDataSet ? ((OLAPDataSet) olapDataSet).getCubeNameHint() : null;
	}

	/**
	 * Returns a SparseCache which holds unformatted cell values.
	 * @return A SparseCache containing unformatted cell values
	 * @exception OLAPException Thrown if error getting property cache
	 * 
	 */
	public SparseCache getUnformattedCellCache() throws OLAPException
	{
		// The cache is created on first use and sized from the current tuning. It relies on
		// performanceTuning being set, which the constructor always does.
		if (unformattedCellCache == null)
		{
			int bufferSize = performanceTuning.getBufferSize(PerformanceTuning.CELL_TYPE);
			int pageSize = performanceTuning.getPageSize(PerformanceTuning.CELL_TYPE);
			int pageCount = performanceTuning.getPageCount(PerformanceTuning.CELL_TYPE);
			// A page size of -1 gives 16 cells. A page size of 10 with a count of -1 gives 10, and
			// with a count of 4 gives 40.
			int cellPg = pageSize == -1? 16: pageSize * ((pageCount == -1)? 1 : pageCount);
			if (bufferSize == PerformanceTuning.MAX_VALUE)
				bufferSize = calculateBufferSize();
			unformattedCellCache = new SparseCache(new CellReader(false), null, bufferSize, cellPg);
		}

		return unformattedCellCache;
	}

	/**
	 * Returns a SparseCache which holds formatted cell values.
	 * @return A SparseCache containing formatted cell values
	 * @exception OLAPException Thrown if error getting property cache
	 */
	public SparseCache getFormattedCellCache() throws OLAPException
	{
		if (formattedCellCache == null)
		{
			int bufferSize = performanceTuning.getBufferSize(PerformanceTuning.FORMATTED_CELL_TYPE);
			int pageSize = performanceTuning.getPageSize(PerformanceTuning.FORMATTED_CELL_TYPE);
			int pageCount = performanceTuning.getPageCount(PerformanceTuning.FORMATTED_CELL_TYPE);
			int cellPg = pageSize == -1? 16: pageSize * ((pageCount == -1)? 1 : pageCount);
			if (bufferSize == PerformanceTuning.MAX_VALUE)
				bufferSize = calculateBufferSize();
			formattedCellCache = new SparseCache(new CellReader(true), null, bufferSize, cellPg);
		}
		
		return formattedCellCache;
	}

	/**
	 * Returns an array of the axis caches for a specific set of axes.
	 * Lazy instantiate
	 * @return A collection of the axes in the cube
	 * @exception OLAPException Thrown if error getting axis cache.
	 */
	public AxisCache[] getAxisCache(int firstAxisOrder, int numberAxes) throws OLAPException
	{
		if (axisCache == null)
		{
			populateAxesCache();
		}

		// The start may be any existing axis, the slicer included. Otherwise null is returned.
		if (axisCache == null || firstAxisOrder >= axisCache.length)
			return null;
		//create a fixed array of StaticCacheInterfaces which matches the parameters passed in to us.
		//Allow messing up this new array instead of the original
		if (firstAxisOrder == -1)
			firstAxisOrder = axisCache.length - 1;

		// A count of -1 runs to the end. For example, with 4 axes, a start of 1 gives axes 1 to 3.
		int lastAxisOrder = (numberAxes == -1 ? axisCache.length : firstAxisOrder + numberAxes);

		// Callers get a new array, so changing it leaves the cached array untouched.
		AxisCache[] subAxisArray = new AxisCache[lastAxisOrder - firstAxisOrder];

		for (int i = firstAxisOrder; i < lastAxisOrder; i++)
		{
			subAxisArray[i - firstAxisOrder] = axisCache[i];
		}

		return subAxisArray;
	}

	/**
	 * Returns a single AxisCache instance based at given Axis order.
	 * @param axisOrder
	 *            Axis Order number starting with 0 based counting
	 * @return A AxisCache instance holding data members as per StaticCacheInterface interface
	 * @exception OLAPException
	 *                Thrown if error getting axis cache.
	 */
	public AxisCache getAxisCache(int axisOrder) throws OLAPException
	{
		return getAxisCache(axisOrder, 1)[0];
	}

	/**
	 * Gets a map of member information for the hierarchy implied by 
	 * the hierarchyName argument, for level specified by the level argument.
	 * @param hierarchyName String identifying the hierarchy.
	 * @param level the level key.
	 * @return the stored map, or null if there is none
	 */
	public Map getAncestorInfo(String hierarchyName, int level) throws OLAPException
	{
		HashMap hash = null;
		if (ancestorInfo != null && ancestorInfo.containsKey(hierarchyName))
		{
			// Maps stored through setAncestorInfo must be HashMaps, or this cast fails.
			hash = (HashMap) ((LongKeyDictionary) ancestorInfo.get(hierarchyName)).get(level);
		}
		return hash;
	}

	/**
	 * Sets a map of member information for the hierarchy implied by 
	 * the hierarchyName argument, for level specified by the level argument.
	 * @param hierarchyName String identifying the hierarchy.
	 * @param level the level key.
	 */
	public void setAncestorInfo(String hierarchyName, int level, Map ancestors)
		  throws OLAPException
	{
		LongKeyDictionary levels;
		// ancestorInfo is created by initialize, so it is never null here.
		if (ancestorInfo.containsKey(hierarchyName))
		{
			levels = (LongKeyDictionary) ancestorInfo.get(hierarchyName);
		}
		else
		{
			levels = new LongKeyDictionary();

		}
		levels.set(level, ancestors);
		ancestorInfo.put(hierarchyName, levels);
	}

	/**
	 * Invalidates this cache and prepares it for a new dataset that may
	 * maintain some of the structure of the old one, such as axes.  
	 * @param olapDataSet
	 * @param mdDataSet
	 */
	public void flush(OLAPDataSetInterface olapDataSet, IMDDataSet mdDataSet) throws OLAPException
	{
		// The datasets are replaced before initialize, because initialize reads the context type
		// from the new dataset.
		this.olapDataSet = olapDataSet;
		this._mdDataSet = mdDataSet;
		flush();
	}

	/**
	 * Frees all allocated memory and prepares to fill cache with information
	 * from new query.
	 */
	public void flush() throws OLAPException
	{
		initialize();		
	}

	/**
	 * Initializes the object so that data can be loaded from the 
	 * MDDataSet using information from the OLAPDataSet.  The context
	 * type is read from the OLAPDataSet here.
	 * @throws OLAPException
	 */
	protected void initialize() throws OLAPException
	{
		contextType = olapDataSet.getContextType();		
		
		//forget the old axis caches so no stale values are used
		axisCache = null;
		
		//be sure to flush both readable and formatted cell value
		//caches.  Doing this after flushing the axes ensures that any queued
		//up calls in the axes (unlikely) have a flushed cache to load the 
		//results into
		if(formattedCellCache != null)
			formattedCellCache.invalidateCache();
		// The cell caches keep their configuration and only lose their contents.
		if(unformattedCellCache != null)
			unformattedCellCache.invalidateCache();
		
		nAxes = 0;
		// -1 marks the cell count as not yet computed.
		cellCount = -1;
		ancestorInfo = new HashMap(10);
	}
	
	/**
	 * Indicates the number of cell values to make the
	 * buffer for the StaticCache.. Maximum size has been
	 * taken care of by this point. 
	 * @return the number of cells in the result set
	 */
	protected int calculateBufferSize()
		throws OLAPException
	{
		// This flag stays set until the object is discarded; flush does not clear it.
		maxBufferSize=true;
		return getCellCount();
	}

	/**
	 * Gets the number of cells in the result set/data cache.
	 * @return the number of cells in the result set
	 * @exception OLAPException 
	 */
	public int getCellCount() throws OLAPException
	{
		// The count is computed once per dataset, and flush resets it.
		if (cellCount == -1)
		{
			cellCount = 1;
			if (axisCache == null)
			{
				populateAxesCache();
			}
			// The last axis, the slicer, is left out. For example, 4 column tuples and 3 row
			// tuples give 12 cells, and an empty axis gives 0.
			for (int i = 0; i < axisCache.length - 1; i++)
			{
				cellCount *= axisCache[i].getAxis().getTupleCount();
			}
			((OLAPDataSet) olapDataSet).setCellCount(cellCount);
		}
		
		return cellCount;
	}
	
	/**
	 * Populates the cache of axes from this object's internal MDDataSet
	 * relative to nAxes, 
	 * the number of axes needed to fully describe a point in a cube.
	 * @exception OLAPException
	 */
	protected void populateAxesCache() throws OLAPException
	{
		//      Detailed Information about the Axes
		LongSeqHolder axisMemberCountHolder = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
		StringSeqHolder axisNamesHolder = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
		LongSeqHolder axisTypeHolder = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
		StringSeqHolder axisDispNamesHolder = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
		LongSeqHolder axisNumbersHolder = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
		LongSeqHolder levelCountHolder = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
		StringSeqHolder levelNamesHolder = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
		DataTypeSeqHolder dataTypeHolder = new com.ralnoro.iom.SASMDX.DataTypeSeqHolder();
		LongSeqHolder axisOrdinalHolder = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

		try
		{
			if (_mdDataSet != null)
				_mdDataSet.GetAxisInfo(
					axisMemberCountHolder,
					axisNamesHolder,
					axisTypeHolder,
					axisDispNamesHolder,
					axisNumbersHolder,
					levelCountHolder,
					levelNamesHolder,
					dataTypeHolder,
					axisOrdinalHolder);
		}
		catch (Exception e)
		{
			throw new OLAPException(e, OLAPUtil.getExceptionMessage(e));
		}

		// Both markers index into flattened sequences that hold every axis's tuples back to back.
		// axisTupleMarker is where the current axis starts.
		int axisTupleMarker = 0;
		int axisLevelNamesMarker = 0;
		nAxes = axisMemberCountHolder.value.length;
		axisCache = new AxisCache[nAxes];

		for (int j = 0; j < axisMemberCountHolder.value.length; j++)
		{

			int axisSize = axisMemberCountHolder.value[j];
			String[] axisTupleStringMap = new String[axisSize];
			String[] axisTupleNames = new String[axisSize];
			int[] levelsArray = new int[axisSize]; //treat as number of members in a tuple
			String[][] levelNamesArray = new String[axisSize][];

			for (int k = axisTupleMarker; k < (axisTupleMarker + axisSize); k++)
			{
				axisTupleNames[k - axisTupleMarker] = axisNamesHolder.value[k];
				//arrange tuple and tuple name in one to one relationship here
				axisTupleStringMap[k - axisTupleMarker] = axisDispNamesHolder.value[k];
				//now get the member names of the levels; the first 5 entries are skipped
				levelsArray[k - axisTupleMarker] = levelCountHolder.value[k] - 5;
				int nLevels = levelsArray[k - axisTupleMarker];
				levelNamesArray[k - axisTupleMarker] = new String[nLevels];

				for (int l = axisLevelNamesMarker; l < (axisLevelNamesMarker + nLevels); l++)
				{
					levelNamesArray[k - axisTupleMarker][l - axisLevelNamesMarker] = levelNamesHolder.value[l + 5];
				}

				// The level name marker runs across all tuples of all axes, because the server
				// returns one flattened sequence. It must advance by the full count, including the
				// five skipped entries.
				axisLevelNamesMarker += (nLevels + 5);
			}

			axisTupleMarker += axisSize; //need to add axisSize here because arrays are flattened
											// out this direction..

			//note: Axis need to be non-null before these objects are instantiated because they are owned
			//by axes
			Axis ax = new Axis(
				null,
				(j == nAxes - 1 ? -1 : j),
				axisNumbersHolder.value[j],
				axisSize,
				axisTupleStringMap,
				axisTupleNames,
				olapDataSet.getResultSetMetadata());
			// The Axis must exist before its AxisCache, which owns it. The back link is set only
			// after the AxisCache is built.
			axisCache[j] = new AxisCache(_mdDataSet, this, ax, nAxes, contextType, levelNamesArray, olapDataSet.getDatabaseMetadata());
			ax.setAxisCache(axisCache[j]);

		}

	}

	/**
	 * Calculates ordinals relative to the given reference frame by
	 * creating a tree (cube) of ordinals relative to the higher order
	 * axis which still has room to fill with values.  This method is
	 * recursive and uses very little overhead to execute.  Note that it can
	 * be used if you know how you can create cube shaped content.  You can use
	 * this method to retrieve coordinates, but NOT ordinals, if the given
	 * array shape is misshapen.
	 */
	public int calculateOrdinals(int axis, int[] lows, int[] highs, int[] coords, long[] ordinals, int start)
		throws OLAPException
	{
		// This recurses from the highest axis down to axis 0, so axis 0 varies fastest. For
		// example, lows {0,0} and highs {1,2} give coordinates
		// (0,0),(1,0),(0,1),(1,1),(0,2),(1,2): six ordinals in that order.
		for (int i = lows[axis]; i <= highs[axis]; i++)
		{
			coords[axis] = i;
			if (axis == 0)
			{
				// Ordinals beyond the array length are dropped without error. The returned start
				// is then no longer than the array.
				if (start < ordinals.length)
				{
					ordinals[start++] = OLAPUtil.calculateCellOrdinal(olapDataSet.getResultSetMetadata(), coords);
				}
			}
			else
			{
				// The axis is lowered for the recursive call and restored after it, so the loop
				// keeps filling its own coordinate.
				axis--;
				start = calculateOrdinals(axis, lows, highs, coords, ordinals, start);
				axis++;
			}
		}
		// This is the next free slot in ordinals, which lets the caller continue filling the
		// array.
		return start;
	}	
	 
	
	/**
	 * Implements a StaticCacheInstance to read formatted and unformatted
	 * cell values from an underlying MDDataSet object through calls to 
	 * a ReadCells method.
	*/
	private class CellReader implements StaticCacheInterface
	{
		
		/**
		 * Read formatted data this time?
		 */
		private boolean readFormatted;
		
		public CellReader(boolean readFormatted)
		{
			this.readFormatted= readFormatted;
		}
		
		/**
		 * Reads the value for a particular key by reading the range
		 * from that key to itself.  See getFromCache(long, long, boolean).
		 */
		public Object getFromCache(long key) throws CacheException
		{
			//lazy
			return getFromCache(key, key, true)[0];
		}
		
		/**
		 * Reads values for set of keys.  If keys array is
		 * of size zero, return is zero-sized array.  The keys passed in are assumed to be in order
		 * from lowest to highest ordinal and only the highest and lowest are used to deterimine
		 * the range of reading.
		 * @param keys
		 * @param exactKeyMatch passed on; whether formatted values are read
		 * is decided by this reader's own setting
		 * @return the values read, in ordinal order
		 */
		public Object[] getFromCache(long[] keys, boolean exactKeyMatch) throws CacheException
		{
			// Only the first and last keys set the range, so the keys must be sorted ascending. A
			// null or empty array gives an empty result without a server call.
			return keys == null || keys.length <=0 ? new Object[0] :
							getFromCache(keys[0], keys[keys.length - 1], exactKeyMatch);
		}
		
		/**
		 * Reads formatted or unformatted values, as set for this reader, for the
		 * cell ordinals from min to max.
		 */
		public Object[] getFromCache(long min, long max, boolean exactKeyMatch) throws CacheException
		{
			LongSeqHolder ordinalsHolder= new LongSeqHolder();
			DataTypeSeqHolder dataTypeHolder= new com.ralnoro.iom.SASMDX.DataTypeSeqHolder();
			StringSeqHolder stringValuesHolder= new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			LongSeqHolder longValuesHolder= new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
			DoubleSeqHolder doubleValuesHolder= new DoubleSeqHolder();
			OctetSeqHolder beyondDataHolder= new OctetSeqHolder();
			StringSeqHolder formattedStringValuesHolder = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			int nCells = 0;
			// Ordinals are narrowed to int for the ReadCells call.
			int startIndex = (int) min;
			int endIndex = (int) max;
			
			try
			{
				nCells =
					_mdDataSet.ReadCells(
						startIndex,
						endIndex,
						(readFormatted? CellValueFormat.CellValueFormatFormatted : CellValueFormat.CellValueFormatRaw),
						ordinalsHolder,
						dataTypeHolder,
						stringValuesHolder,
						longValuesHolder,
						doubleValuesHolder,
						beyondDataHolder,
						formattedStringValuesHolder);
			}
			catch (Exception e)
			{
				throw new CacheException(OLAPUtil.getExceptionMessage(e));
			}

			if (readFormatted)
			{
				String[] formattedVals = formattedStringValuesHolder.value;
				byte[] beyondDataChecker = beyondDataHolder.value;
				int[] ordinals=ordinalsHolder.value;

				//unsorted values, might be slow.  Use treemap to preserve ordinal ordering.
				TreeMap valHolders= new TreeMap();			
				String dottedString = ".";
				for (int i = 0; i < nCells; i++)
				{

					java.lang.Integer nextOrdinalObj= new java.lang.Integer(ordinals[i]);
					//32 marks a cell that lies beyond the data
					if (beyondDataChecker[i] == 32)
					{
						// A cell beyond the data is shown as ".".
						valHolders.put(nextOrdinalObj,  dottedString);
					}
					else
					{
						valHolders.put(nextOrdinalObj,  formattedVals[i]);
					}
				}
				
				// Passing a String array makes the result a String[] rather than an Object[].
				return valHolders.values().toArray(OLAPUtil.EMPTY_STRING_ARRAY);
			}
		 	else //read unformatted
			{
				double[] doubleVals = doubleValuesHolder.value;
				byte[] beyondDataChecker = beyondDataHolder.value;
				String dottedString = ".";
				int[] ordinals=ordinalsHolder.value;
				TreeMap valHolders= new TreeMap();
				int stringIndex=0, doubleIndex=0, longIndex=0;
				for (int i = 0; i < nCells; i++)
				{
					java.lang.Integer nextOrdinalObj= new java.lang.Integer(ordinals[i]);
					
					//32 marks a cell that lies beyond the data
					if (beyondDataChecker[i] == 32)
					{
						valHolders.put(nextOrdinalObj, dottedString);
						// The double sequence is taken to hold a slot for a beyond-data cell, so
						// its index advances here. Otherwise every later double would be paired
						// with the wrong cell.
						doubleIndex++;
					}
					else
					{
						//decipher value type for one cell, based on positional count of valid values
						//only doubles, strings and longs are read here
						if (dataTypeHolder.value[i] == DataType.DataTypeDouble)
						{
							valHolders.put(nextOrdinalObj, new Double(doubleVals[doubleIndex++]));
						}
						else if (dataTypeHolder.value[i] == DataType.DataTypeString)
						{
							valHolders.put(nextOrdinalObj, new String(stringValuesHolder.value[stringIndex++]));
						}
						else if (dataTypeHolder.value[i] == com.ralnoro.iom.SASMDX.DataType.DataTypeLong)
						{
							valHolders.put(nextOrdinalObj, new Long(longValuesHolder.value[longIndex++]));
						}
					}
				}
				
				return valHolders.values().toArray();
				
			}
		}

		
		public long[] computeCacheKeyRange(long cellMinOrdinal, long cellMaxOrdinal, int readSpecial)
			throws com.ralnoro.models.CacheException
		{	
			try
			{
				long totalCellCount = getCellCount();
				//a max ordinal of -1 means read up to the last cell
				if(cellMaxOrdinal==-1)
					cellMaxOrdinal=totalCellCount-1;
				
				// Ordinals must lie within 0 to cellCount-1.
				if ( cellMinOrdinal< 0 || cellMaxOrdinal > totalCellCount-1)
					throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidOrdinal.ex.txt"));
 				
				ResultSetMetadataInterface olapDataSetMD = olapDataSet.getResultSetMetadata();
				AxisInterface[] theAxesFull = olapDataSetMD.getAxes(0,-1);
				int realAxesNumber = theAxesFull.length;
				// An axis numbered -1 is the measures axis. It is left out of the coordinate count
				// unless it is the only axis.
				if(theAxesFull[theAxesFull.length-1].getAxisNumber() == -1)
				{
					//ignore measures axis
					if(realAxesNumber > 1)
						realAxesNumber--;
				}
 				int[] minimumCoordinates = OLAPUtil.calculateTupleCoordinates(olapDataSetMD, (int) cellMinOrdinal);
				int[] maximumCoordinates = OLAPUtil.calculateTupleCoordinates(olapDataSetMD,(int) cellMaxOrdinal);	
				int[] finalMax= maximumCoordinates;					
				int[] finalMin= minimumCoordinates;					
				int loadMaxOrdinal = (int) cellMaxOrdinal;
				int loadMinOrdinal = (int) cellMinOrdinal;
				
				//whether the cell cache must be resized to hold the computed range
				boolean readThrough = true;
				
				//widen the range only for a special read that does not already cover
				//the whole cube and whose bounds are not both in the cache
				if(readSpecial != 0
					 && (cellMinOrdinal != 0 || cellMaxOrdinal != totalCellCount-1)
					 && (!readFormatted || !formattedCellCache.cacheContainsKey(cellMinOrdinal) || !formattedCellCache.cacheContainsKey(cellMaxOrdinal))
					 && (readFormatted || !unformattedCellCache.cacheContainsKey(cellMinOrdinal) || !unformattedCellCache.cacheContainsKey(cellMaxOrdinal)))
				{	
					int fixedRowReadAhead= performanceTuning.getPageSize(PerformanceTuning.COLUMNS_AXIS_TYPE);
					int fixedColReadAhead = performanceTuning.getPageCount(PerformanceTuning.COLUMNS_AXIS_TYPE);
					int floatingColReadAhead= performanceTuning.getPageSize(PerformanceTuning.ROWS_AXIS_TYPE);
					int floatingRowReadAhead=performanceTuning.getPageCount(PerformanceTuning.ROWS_AXIS_TYPE);
		
					//if ALL values can be read, don't bother trying
					//to figure anything out.
					if(fixedRowReadAhead == PerformanceTuning.MAX_VALUE 
						|| fixedColReadAhead == PerformanceTuning.MAX_VALUE
						|| floatingColReadAhead == PerformanceTuning.MAX_VALUE
						|| floatingRowReadAhead == PerformanceTuning.MAX_VALUE )
					{
						//read all axes starting with 0th tuple and going to the last tuple.	
						finalMin= new int[realAxesNumber];
						finalMax= new int[realAxesNumber];
						for(int i=0; i < finalMin.length; i++)
						{
							finalMin[i]=0;
							finalMax[i]=theAxesFull[i].getTupleCount()-1;
						}
						
						loadMinOrdinal=(int)OLAPUtil.calculateCellOrdinal(olapDataSetMD, finalMin);
						loadMaxOrdinal=(int)OLAPUtil.calculateCellOrdinal(olapDataSetMD, finalMax); 	 						
						
						
						// The full-cube load leaves the cell cache capacity as it is.
						readThrough = false;	
					}
					else
					{					
						// cell was read individually
						if(cellMinOrdinal==cellMaxOrdinal)
						{
		 					// For a single-cell read, axis 0 is read to its last tuple. Each other
		 					// axis reads ahead by its page size times the cell page count, clipped
		 					// at the axis end. For example, 100 rows, start row 95, page 10 and
		 					// count 2 give min(5,20)=5, so rows 95 to 99.
		 					finalMax = new int[realAxesNumber];
		 					
		 					//read ahead along each axis by its page size times the cell page count
		 					for(int i=0; i< finalMin.length; i++)
							{
								int type = getType(i);
								int axisCellPage = performanceTuning.getPageSize(type);			 
								int cellPgCount = performanceTuning.getPageCount(PerformanceTuning.CELL_TYPE);
 								
								if(i == 0)
									finalMax[i]=theAxesFull[i].getTupleCount()-1;
								else
									finalMax[i]=minimumCoordinates[i]+Math.min(theAxesFull[i].getTupleCount()-minimumCoordinates[i], (axisCellPage*cellPgCount)) - 1;		 						
							}
		 					 
			 				loadMaxOrdinal=(int)OLAPUtil.calculateCellOrdinal(olapDataSetMD, finalMax);		 			
								
						}
						else
						{	
		 					// For a range read, each axis ends at the larger of the requested
		 					// maximum and the read-ahead end. Only the first N_PERFORMANCE_AXES
		 					// axes are widened.
		 					finalMax = new int[realAxesNumber];
		 					
							//handle individual axes, only the first N_PERFORMANCE_AXES are read ahead
							for(int i=0; i< Math.min(finalMin.length, N_PERFORMANCE_AXES); i++)			
							{
								int type = getType(i);
								
								int axisCellPage = performanceTuning.getPageSize(type);
								int cellPgCount = performanceTuning.getPageCount(PerformanceTuning.CELL_TYPE);
								
 								finalMax[i]=Math.max(maximumCoordinates[i], minimumCoordinates[i]+Math.min(theAxesFull[i].getTupleCount()-minimumCoordinates[i], (axisCellPage*cellPgCount)) - 1);
							}
							
 							
			 				loadMaxOrdinal=(int)OLAPUtil.calculateCellOrdinal(olapDataSetMD, finalMax);
						}
					}
					
				}
				else
				{
					// No widening took place, so the cell cache is not resized.
					readThrough=false;
				}
					
				
 				// With one axis this is the span from the load minimum to the load maximum.
 				// With more axes it is the product of their extents; for example, 4 columns by 3
 				// rows gives 12.
 				int nCells = minimumCoordinates.length == 1 ? (int) (loadMaxOrdinal - loadMinOrdinal + 1L) : finalMax[0] - finalMin[0] + 1;
				for (int i = 1; i < minimumCoordinates.length; i++)
				{
					nCells *= (finalMax[i] - finalMin[i] + 1);
				}
				// A negative count is rejected with the same invalid-ordinal error as an
				// out-of-range ordinal.
				if (nCells < 0)
					throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidOrdinal.ex.txt"));

				//grow the cell cache so the widened range fits
				if(readThrough)
				{
					if(readFormatted)
					{
						// The cache is grown to hold the widened range. If buffering was set to
						// MAX_VALUE earlier, it is grown to the full cell count instead.
						int buffSize = formattedCellCache.getCacheCapacity();
						if(buffSize < nCells)
							formattedCellCache.configureCache(nCells, -1, -1, -1, -1);
						else
						{
							if(maxBufferSize && buffSize < cellCount)
							{	
								formattedCellCache.configureCache(cellCount, -1, -1, -1, -1);
							}
						}
						
					}
					else if(!readFormatted)
					{
						int buffSize = unformattedCellCache.getCacheCapacity();
						if(buffSize < nCells)
							unformattedCellCache.configureCache(nCells, -1, -1, -1, -1);
						else
						{
							if(maxBufferSize && buffSize < cellCount)
							{	
								unformattedCellCache.configureCache(cellCount, -1, -1, -1, -1);
							}
						}
					}
 				}	
				long[] resultOrdinals= new long[nCells];
				int[] tuples = new int[finalMin.length];
				// The walk starts at the highest axis, so the ordinals come out with axis 0
				// varying fastest. Slots left unfilled stay 0.
				calculateOrdinals(minimumCoordinates.length-1, finalMin, finalMax, tuples, resultOrdinals, 0);					
				return resultOrdinals;

 			}
			catch(OLAPException e)
			{
				// Some exceptions carry no message, so toString is used instead.
				throw new CacheException(e.getMessage()==null ? e.toString() : e.getMessage());
			}
 		}
		
		/**
		 * Returns the constant TUPLE_TYPE implied by the current axisIndex
		 * @param axisIndex
		 * @return the PerformanceTuning axis type, or -1 if there is none
		 */
		private int getType(int axisIndex)
			throws OLAPException
		{
			int value=-1;
			// An index with no case, such as 5, returns -1.
			switch(axisIndex)
			{
				case -1: value= PerformanceTuning.SLICERS_AXIS_TYPE; break;
				case 0: value= PerformanceTuning.COLUMNS_AXIS_TYPE; break;
				case 1: value= PerformanceTuning.ROWS_AXIS_TYPE; break;
				case 2: value= PerformanceTuning.PAGES_AXIS_TYPE; break;
				case 3: value= PerformanceTuning.SECTIONS_AXIS_TYPE; break;
				case 4: value= PerformanceTuning.CHAPTERS_AXIS_TYPE; break;
			}
			
			return value;
		}
		

		/**
		 * Returns null.
		 */
		public long[] getCacheKeys() throws CacheException
		{
			// This reader keeps no values itself. It only fetches from the server for the
			// SparseCache that wraps it.
			return null; //not useful here for now
		}

		/**
		 * Returns false
		 */
		public boolean cacheContainsKey(long key) throws CacheException
		{
			return false;
		}

		/**
		 * Returns 1, single key use.
		 */
		public int getCacheKeyUse()
		{
			return 1;
		}

		/**
		 * Does nothing in this static implementation
		 */
		public void configureCache(
			int preloadAmount,
			int pageSize,
			int loadSize,
			int replaceSize,
			int loDataLimit)
			throws CacheException
		{
		}

		/**
		 * Does nothing in this static implementation
		 */
		public void useBufferHints(BufferHints hints)
		{
		}

		/**
		 * Always returns zero. 
		 */
		public int count()
		{
			return 0;
		}
		
		/**
		 * Returns null
		 */		
		public StaticCacheInterface getSecondaryCache()
		{
			return null;
		}
				
	}

}
