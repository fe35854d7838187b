package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASMDX.IMDDataSet;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.models.BufferHints;
import com.ralnoro.models.CacheException;
import com.ralnoro.models.SequentialCache;
import com.ralnoro.models.StaticCacheInterface;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.PerformanceTuning;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 *  A secondary cache that manages tuples, which are implemented using {@link
 *  TupleInterface}. AxisCache uses a {@link TupleCache} to handle the caching of
 *  tuple requests.
 *
 *@see    TupleInterface
 *@see    TupleCache
 *@see    SequentialCache
 *@see    StaticCacheInterface
 */
public class AxisCache {

	/**
	 * Holds the axis tuples; the TupleReader created in the constructor is its secondary cache and
	 * loads tuples from the data set.
	 */
	private TupleCache tupleCache;
	private DataCache dataCache;
	private AxisInterface axis;
	private IMDDataSet _mdDataSet;
	private int nAxes;
	private String[][] propertyNames;
	private MetadataInterface metadata;
	/**
	 * Tuple count of the axis, read once in the constructor; every range in this class is clamped
	 * against it.
	 */
	int tupleCount;
    
    /**
     * When 1, tuples read from the data set are returned as they are and axis headers are set on
     * each read; any other value makes getTuples pass tuples through getTuplesWithContext.
     */
    private int contextType;
    
	public static final String RB_KEY = "AxisCache.";

	private static final int INVALID_TYPE = -2;

	/**
	 *  Constructor for the AxisCache object
	 *
	 *@param  originator                 The data set the tuples are read from
	 *@param  dataCache                  The DataCache instances that owns this cache
	 *@param  axis                       An instance of {@link Axis}
	 *@param  nAxes                      The number of axes in the originating query
	 *@param  contextType                Flag indicating if context information is returned with tuples
	 *@param  propertyNames              An array of member properties
	 *@param  metadata                   An instance of {@link MetadataInterface}
	 *@exception  OLAPException          Thrown if an exception occurs
	 */
	public AxisCache(IMDDataSet originator, DataCache dataCache, AxisInterface axis, int nAxes, int contextType, String propertyNames[][], MetadataInterface metadata) throws OLAPException {

		this.contextType = contextType;
		this.axis = axis;
		this.nAxes = nAxes;
		_mdDataSet = originator;
		this.propertyNames = propertyNames;
		this.dataCache = dataCache;
		this.metadata = metadata;
		tupleCount = axis.getTupleCount();

		// Page count, page size and buffer size come from the tuning settings for this axis type,
		// so the axis must be set before getType is called.
		int pageCount = dataCache.getPerformanceTuning().getPageCount(getType());
		int pageSize = dataCache.getPerformanceTuning().getPageSize(getType());
		// For example, 4 pages of 100 tuples give a key limit of 400.
		int maxKeys = pageCount * pageSize;

	    // check for a resonable max_keys number	    
	    if (pageCount == PerformanceTuning.MAX_VALUE || pageSize == PerformanceTuning.MAX_VALUE) {
	    	// If either setting is unbounded, the key limit becomes the tuple count of the axis
	    	// rather than a product of an unbounded value.
	    	maxKeys = tupleCount;
	    }
	        
	    // The buffer never exceeds the axis size; a tuned buffer of 500 on a 120-tuple axis
	    // becomes 120.
	    int bufferSize = Math.min(dataCache.getPerformanceTuning().getBufferSize(getType()), tupleCount);
	    if (bufferSize == PerformanceTuning.MAX_VALUE) {
	    	bufferSize = tupleCount;
	    }
	    
		// The TupleReader must stay the secondary cache, because getDirection casts it back to
		// TupleReader.
		tupleCache = new TupleCache(new TupleReader(), bufferSize, maxKeys, getSession(metadata), contextType, axis, propertyNames, metadata);
	}

	/**
	 * Returns the metadata connection only when it is an ISession; any other connection, or an
	 * exception from getConnection, yields null instead of failing construction.
	 */
	private ISession getSession(MetadataInterface metadata) {
		ISession resultSession = null;
		try {
			Object connection = metadata.getConnection();
			if (connection instanceof ISession) {
				resultSession = (ISession) connection;				
			}
		} catch (Exception e) {
			resultSession = null;
		}
		return resultSession;
	}
	
	/**
	 * Retrieves TupleInterface objects from the cache without context. 
	 * @param index
	 * @param count
	 * @return An array of TupleInterface
	 * @throws OLAPException
	 */
	private TupleInterface[] getCachedTuples(int index, int count) throws OLAPException {
		// An empty cache or a zero length returns this empty array, never null.
		TupleInterface tuples[] = new TupleInterface[0];		

		try {
			if (tupleCache.count() > 0) {

				int start = index;
				int length = count;

				long keys[] = tupleCache.getCacheKeys();
				// start at the first cached key
				if (index == -12) {
					start = (int)keys[0];
				}
				// run up to the last cached key
				if (count == -18 || count == -1) {
					// Runs to the last cached key; with cached keys 10 to 29 and start 10, length
					// is 20.
					length = (int) (keys[keys.length-1] - start + 1);
				}
				if (length != 0 && tupleCount != 0) {
				    int end = (start + length) - 1;
				    
				    // Clamps to the last tuple; with 50 tuples, start 40 and length 20, end
				    // becomes 49.
				    if (end > 0 && (end > (tupleCount - 1))) {
				        end = tupleCount - 1;
				    }
				    
				    Object[] objs = tupleCache.getFromCache(start, end, true); 
										
					// locate the tuple start index
					int tStart = start;
					// The returned array need not begin at start, so find the position whose tuple
					// index equals start.
					for (int i = 0; i < objs.length; i++) {
						if (start == ((TupleInterface) objs[i]).getTupleIndex()) {
							tStart = i;
							break;
						}
					}
	
					// The result length follows the clamped end, not the requested count.
					tuples = new TupleInterface[end - start + 1];
					System.arraycopy(objs, tStart, tuples, 0, tuples.length);	
				}				
			}
		}
		catch (CacheException ce) {
			throw new OLAPException(ce);
		}
		return tuples;
	}
	
	/**
	 *  Gets the TupleInterface objects from cache specified by the index and count.
	 *
	 *@param  index                    The start index of the tuple
	 *@param  count                    The number of tuples
	 *@return                          An array of {@link TupleInterface}
	 *@exception  OLAPException        Thrown if an exception occurs
	 *@throws  IllegalArgumentException  If the index or count is outside the
	 *      tuples of the axis.
	 */
	public TupleInterface[] getTuples(int index, int count) throws OLAPException {		

		TupleInterface tuples[] = null;		

		// optimize the case where a request for count 0 is received
		if (count == 0 || tupleCount == 0) {
			return new TupleInterface[0];
		}
		else if (index >= tupleCount || count > tupleCount) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidIndex.ex.txt")); 			
		}
		else if (index == -12 || count == -18) {
			// if this is a START or END index request then refresh the cache and return all cached tuples
			
			// get the cached tuples
			tuples = getCachedTuples(index, count);
			
			// refresh the cache with more tuples
			tuples = tupleCache.getTuplesWithContext(tuples); 			
			// Span and minimum/maximum coordinates are computed over the whole returned set.
			OLAPUtil.calculateSpan(tuples);
			OLAPUtil.calculateMinMaxCoordinates(tuples);
			
			return tuples;
		}
		else {
			try {
				// A count of -1 means through the last tuple; otherwise index 5 and count 10 give
				// end 14.
				int end = count == -1 ? tupleCount - 1 : (index + count) - 1;
				if (end > 0 && (end > (tupleCount - 1))) {
					end = tupleCount - 1;
				}
				
				tuples = new TupleInterface[end - index + 1];
	
				Object objs[];
		                        
			        // Loads the requested range into the cache; the tuples actually used may come
			        // from the full cached set read next.
			        objs = tupleCache.getFromCache(index, end, false); 
					
					TupleInterface ti[] = getCachedTuples(-12, -18);
					
					// must check to see if the minimum and max data access optimizations altered the actual number 
					// of cells retrieved.  The numbers can be altered depending on the tuple type of dimensions
					if (ti.length > objs.length) {
						// The cached set holds more tuples than the fetch, so search it instead,
						// letting the requested index still be found.
						objs = new TupleInterface[ti.length];
						System.arraycopy(ti, 0, objs, 0, ti.length);
					}
					else if (objs.length > ti.length && tupleCache.getCacheCapacity() > objs.length) {
						objs = new TupleInterface[ti.length];
						System.arraycopy(ti, 0, objs, 0, ti.length);
					}
					
					// default the starting tuple to the requested index
					int tStart = index;
				
					// locate the starting tuple that was requested 
					for (int i = 0; i < objs.length; i++) {
						if (index == ((TupleInterface) objs[i]).getTupleIndex()) {
							tStart = i;
							break;
						}
					}					
	
					// retrieve the tuples that will be returned
					
					if (contextType == 1) {					
						System.arraycopy(objs, tStart, tuples, 0, tuples.length);
						
						OLAPUtil.calculateSpan(tuples);
						OLAPUtil.calculateMinMaxCoordinates(tuples);
					}
					else {
						// Context, span and coordinates are computed over the whole array before
						// slicing, so they reflect neighbouring tuples as well as the returned
						// ones.
						TupleInterface t[] = tupleCache.getTuplesWithContext(objs);						
						OLAPUtil.calculateSpan(t);
						OLAPUtil.calculateMinMaxCoordinates(t);						
						System.arraycopy(t, tStart, tuples, 0, tuples.length);						
					}
					
					
				}
				catch (CacheException ce) {
					throw new OLAPException(ce, OLAPUtil.getExceptionMessage(ce));
				}
		}		
		return tuples;		
	}
	
	/**
	 *  Gets this AxisCache used to cache tuples.
	 *
	 *@return    The tupleCache
	 */
	public SequentialCache getTupleCache() {
		// Exposed only through the SequentialCache type.
		return tupleCache; 
	}

	/**
	 *  Sets the axis attribute of the AxisCache object
	 *
	 *@param  tupleAxis  The new axis value
	 */
	public void setAxis(AxisInterface tupleAxis) {
		axis = tupleAxis;
		// Keeps the tuple cache on the same axis as this object.
		tupleCache.setAxis(axis);
	}

	/**
	 *  Gets the axis attribute of the AxisCache object
	 *
	 *@return    The axis value
	 */
	public AxisInterface getAxis() {
		return axis;
	}

	/**
	 *  Get  an array of unique header names for this axis
	 *  of the AxisCache object.
	 *
	 *@return	String  array of unique header names.
	 *@throws  OLAPException
	 */
	public String[] getAxisHeaders() throws OLAPException {
	 	return tupleCache.getAxisHeaders();
	}

	
	/**
	 *  Gets an array of unique level names for this axis
	 *  of the AxisCache object.
	 *
	 *@return	String  array of unique level names.
	 *@throws  OLAPException
	 */
	public String[] getUniqueLevelNames() throws OLAPException {		
		return tupleCache.getUniqueLevelNames();
	}

	/**
	 *  Get the hierarchy names For this axis
	 *  of the AxisCache object.
	 *
	 *@return	String  array of hierarchy names.
	 *@throws  OLAPException
	 */
	public String[] getHierarchyNames() throws OLAPException {
		return tupleCache.getHierarchyNames();
	}

	
	/**
	 *  Gets the dimension names For this axis
	 *  of the AxisCache object
	 *
	 *@return	String  array of dimension names.
	 *@throws  OLAPException
	 */
	public String[] getDimensionNames() throws OLAPException {		
		return tupleCache.getDimensionNames();
	}

	
	/**
	 *  Gets the maximum tuple length for this axis
	 *  of the AxisCache object.
	 *
	 *@return  The maximun tuple depth of the tuples
	 *@throws  OLAPException
	 */
	public int getMaximumTupleDepth() throws OLAPException {		
		return tupleCache.getMaximumTupleDepth();
	}

	/**
	 *  Gets the type for this axis.
	 *
	 *@return    the AxisInterface type.
	 *@throws  OLAPException
	 */
	private int getType() throws OLAPException {
		// Maps the axis number to a tuning type; any unlisted number returns INVALID_TYPE (-2),
		// which is passed to the tuning lookups as it is.
		int tupleType = INVALID_TYPE;

		switch (axis.getAxisNumber()) {
			case 0 :
				tupleType = PerformanceTuning.COLUMNS_AXIS_TYPE;
				break;
			case 1 :
				tupleType = PerformanceTuning.ROWS_AXIS_TYPE;
				break;
			case 2 :
				tupleType = PerformanceTuning.PAGES_AXIS_TYPE;
				break;
			case 3 :
				tupleType = PerformanceTuning.SECTIONS_AXIS_TYPE;
				break;
			case 4 :
				tupleType = PerformanceTuning.CHAPTERS_AXIS_TYPE;
				break;
			// Axis number -1 is the slicer.
			case -1 :
				tupleType = PerformanceTuning.SLICERS_AXIS_TYPE;
				break;
			default :
				break;
		}
		return tupleType;
	}

	
	/**
	 *  Gets the direction from the primary cache
	 *
	 *@return The native direction of the OLAP server
	 */
	public int getDirection() {
		// Reports the direction last set by a buffer hint, or 256 if no hint has arrived.
		return ((TupleReader) tupleCache.getSecondaryCache()).direction;
	}
	
	/**
	 *  This public inner class implements the StaticCacheInterface. It receives
	 *  request for cached keys and passes these request to its outer class.
	 *
	 *@see                                        StaticCacheInterface
	 */
	public class TupleReader implements StaticCacheInterface {
		
		int direction = 256;
		
		/**
		 *  Gets cached TupleInterface objects specified by the keys.
		 *
		 *@param  keys                     The keys; the first and last give the range
		 *@param exactKeyMatch			   Passed on to the range lookup
		 *@return                          An array of Objects instances of type {@link TupleInterface}
		 *@exception  CacheException       Thrown if a cache error occurs
		 */
		public Object[] getFromCache(long[] keys, boolean exactKeyMatch) throws CacheException {  
		    // Only the first and last keys are used, as a range; the keys between them are ignored
		    // and an empty array throws.
		    return getFromCache(keys[0], keys[keys.length-1], exactKeyMatch);
		}		

		
		/**
		 *  Gets the fromCache attribute of the TupleReader object
		 *
		 *@param  key            The index of the tuple
		 *@return                The fromCache value
		 *@exception  CacheException  Thrown if an exception occurs
		 */
		public Object getFromCache(long key) throws CacheException {
		    // A single key is read as a one-tuple range; a key outside the axis gives null.
		    Object objs[] = getFromCache(key, key, false);
			return objs.length > 0 ? objs[0] : null;
		}
		
		/**
		 *  Gets the fromCache attribute of the TupleReader object
		 *
		 *@param  start     The starting index of the tuple set
		 *@param  end    The ending index of the tuple set
		 *@param exactKeyMatch 	Ignored
		 *@return           An array of Objects
		 *@exception  CacheException  Thrown if an exception occurs
		 */
		public Object[] getFromCache(long start, long end, boolean exactKeyMatch) throws CacheException {
			
			try {
				// A range outside 0 to tupleCount - 1 returns an empty array instead of throwing.
				if (start >= 0 && end < tupleCount) {
					return getTuplesWithoutContext((int)start, (int)end);
				}
			}
			catch (OLAPException oe) {
				// Converted because the cache interface throws only CacheException.
				throw new CacheException(OLAPUtil.getExceptionMessage(oe));
			}
			return OLAPUtil.EMPTY_OBJECT_ARRAY;			
		}

		/**
		 *  Determines the READ_COLUMNS or READ_ROWS state to be used given a particular axis
		 *
		 *@return                           int type representing the read state
		 *@exception  OLAPException         Thrown if an exception occurs
		 */
		private int getReadState() throws OLAPException {
			// 1 for axis 0, 2 for axis 1, -1 for every other axis.
			int readState = DataCache.TUPLE_READ_OTHER;
			
			int axisNumber = axis.getAxisNumber();			

			if (axisNumber == 0) {
				readState = DataCache.TUPLE_READ_COLUMN;
			}
			else if (axisNumber == 1) {
				readState = DataCache.TUPLE_READ_ROW;
			}

			return readState;
		}		


		/**
		 * Retrieves an array of TupleInterface objects without context.
		 * @param start
		 * @param end
		 * @return An array of TupleInterface
		 * @throws OLAPException
		 */
		private TupleInterface[] getTuplesWithoutContext(int start, int end) throws OLAPException {
		    TupleInterface tuples[] = null;

			// ReadTuples takes one start and count per axis; every axis except the cached one gets
			// count 0, so only its tuples are returned.
			int start_[] = new int[nAxes];
            int count_[] = new int[nAxes];
            // No context is requested, matching the method name.
            boolean getContext[] = OLAPUtil.EMPTY_BOOLEAN_ARRAY;
            
            StringSeqHolder names = new StringSeqHolder();
            LongSeqHolder nTuples = new LongSeqHolder();                         

            int axisNumber = axis.getAxisNumber();
            // the slicer axis is read as the last axis
			if (axisNumber == -1) {
				axisNumber = nAxes - 1;
			}
			
			String v[];
			
			// set up the arrays needed by SAS take only the tuples that pertain 
			// to the axis that needs to be cached
			for (int i = 0; i < nAxes; i++) {

				if (i == axisNumber) {
					start_[i] = start;
					// The count is capped at the axis size.
					count_[i] = Math.min((end - start + 1), tupleCount);    
				}
				else {
					start_[i] = 0;
					count_[i] = 0;
				}
			}
            
			try {
				_mdDataSet.ReadTuples(start_, count_, getContext, names, nTuples);
			}
			catch (Exception e) {
				throw new OLAPException(e, OLAPUtil.getExceptionMessage(e));
			}
            
            // The tuple count is the smaller of what the server reports for this axis and the
            // requested span.
            tuples = new TupleInterface[Math.min(nTuples.value[axisNumber], Math.abs(end - start + 1))];
            
            int element = 0;
            // Names arrive flat: per element five strings (name, label, unique name, description,
            // ordinal) followed by one value per property at that depth. Depth 2 with one property
            // at depth 0 uses 6 + 5 = 11 strings per tuple.
            v = names.value;

            int tupleDepth = ((Axis) axis).getTupleDepth();
			ArrayList headers = new ArrayList(tupleDepth); // header names are kept distinct
            
            for (int i = 0; i < tuples.length; i++) {
                String vNames[] = new String[tupleDepth];
                String vLabels[] = new String[tupleDepth];
                String uNames[] = new String[tupleDepth];
                String descNames[] = new String[tupleDepth];
                String ordinals[] = new String[tupleDepth];
                LinkedHashMap[] properties = new LinkedHashMap[tupleDepth];
                TupleElementType type[] = new TupleElementType[tupleDepth];
                
                for (int j = 0; j < tupleDepth; j++) {
                    vNames[j] = v[element];
                    vLabels[j] = v[element + 1];
      
                    // a label starting with '&' carries a two character type prefix
                    if (vLabels[j].startsWith("&")) {
                    	// The second character selects the type: T total, S subtotal, a digit a
                    	// measure. Any other character leaves the type null, but the prefix is
                    	// still stripped.
                    	char c = vLabels[j].charAt(1);
                        if (c == 'T') {
                        	type[j] = TupleElementType.TOTAL;
						}
						else if (c == 'S') {
							type[j] = TupleElementType.SUBTOTAL;
						}
                        else if (Character.isDigit(c)) {
                            type[j] = TupleElementType.MEASURE;
		                    // For measures, the same two-character prefix is also removed from the
		                    // first place it occurs in the name.
		                    vNames[j] = vNames[j].replaceFirst(vLabels[j].substring(0, 2), "");
		                }
                        // For example, "&Tsum" becomes "sum".
                        vLabels[j] = vLabels[j].substring(2, vLabels[j].length()); 
                    }
                    
                    uNames[j] = v[element + 2];
                    descNames[j] = v[element + 3];
                    ordinals[j] = v[element + 4];                    
                    // propertyNames is indexed by depth, so it needs at least tupleDepth rows.
                    properties[j] = new LinkedHashMap(propertyNames[j].length);                    

                    for (int k = 0; k < propertyNames[j].length; k++) {
                    	properties[j].put(propertyNames[j][k], names.value[element + 5 + k]);                       
                    }
                    
                    element += 5 + propertyNames[j].length;
                }
            
                // Tuple indexes count up from start, so each tuple is numbered by its position on
                // the axis.
                tuples[i] = new Tuple(axis, start++);
                TupleElementInterface tupleMembers[] = new TupleElementInterface[tupleDepth];
				
                for (int k = 0; k < tupleDepth; k++) {
					tupleMembers[k] = new TupleElement(
							tuples[i] ,k,
							vNames[k], vLabels[k], uNames[k], descNames[k], 
							ordinals[k], properties[k], type[k]);
					
					//Use AxisCache.getAxisHeaders to populate header names
					if (!headers.contains(uNames[k])) {
						// Headers keep distinct unique names in first-seen order.
						headers.add(uNames[k]);
					}
                }
            
                ((Tuple) tuples[i]).setElements(tupleMembers);
                ((Tuple) tuples[i]).setTupleDepth(tupleMembers.length);
                
                if (i == 0) {
                    // The maximum depth is taken from the first tuple of each read only.
                    tupleCache.setMaximumTupleDepth(tuples[i].getElements(0, -1).length);
                }
                // set the axis headers if a fully qualified result set has been returned				
				if (contextType == 1) {
					// Headers are set after every tuple, so the list grows as tuples are built.
					tupleCache.setAxisHeaders(headers, null);
				}
            }
			
			return tuples;
		}		

        /**
         * @see com.ralnoro.models.StaticCacheInterface#computeCacheKeyRange(long, long, int)
         */
		public long[] computeCacheKeyRange(long startKey, long endKey, int stride)
				throws CacheException {
			long[] cachedKeys = null;
			
			int maxKeys = tupleCount;
			
		   //
            // Range retrieval is default. Perform a range retrieval if this is the most efficient way
            // to retrieve the cells. ie. the start and end keys are contiguous, or
            // The stride size is to big (ie. greater than the max keys)
            //
            if (endKey == -1 || endKey > maxKeys) {
                // An end of -1, or one past the axis, is clamped to the last tuple.
                endKey = maxKeys - 1;
            }

            // When both ends are already cached, a contiguous range with stride 0 is returned.
            if (tupleCache.cacheContainsKey(startKey) && tupleCache.cacheContainsKey(endKey)) {
                // there are contiguous values in cache so do a range fetch
            	cachedKeys = SequentialCache.computeSequentialKeyRange(startKey, endKey, 0);
            } else {
                // The span of the requested keys, used to choose between a strided and a range
                // request.
                int l = (int) (endKey - startKey);

                // if the stride definition is valid then perform a stride request
                if (stride > 0 && l > stride) {
                    // adjust the key size; range request.
                    // set the end key to be the maxKeys if the range is bigger than the maxKeys of the cache
                    if (l > maxKeys) {
                        endKey = maxKeys - 1;
                    }                                                    
                }
                else if (stride > 0 && l < stride) {
                    // do a range request and calculate the end
                    if ((startKey + stride) > maxKeys) {
                        endKey = maxKeys - 1;
                    }
                    else {
                        endKey = (startKey + stride) - 1;                       
                    }
                    //set the stride to 0 range
                    stride = 0;
                }
                
                // do a strided request
                cachedKeys = SequentialCache.computeSequentialKeyRange(startKey, endKey, stride);
                
            }       

			return cachedKeys;
		}

        /**
         * @see com.ralnoro.models.StaticCacheInterface#getCacheKeys()
         */
		public long[] getCacheKeys() throws CacheException {			
			// The reader stores nothing itself: no keys, no contained key, and a count of 0.
			return null;
		}



        /**
         * @see com.ralnoro.models.StaticCacheInterface#cacheContainsKey(long)
         */
		public boolean cacheContainsKey(long key) throws CacheException {
			return false;
		}



        /**
         * @see com.ralnoro.models.StaticCacheInterface#getCacheKeyUse()
         */
		public int getCacheKeyUse() {
			return 0;
		}



        /**
         * @see com.ralnoro.models.StaticCacheInterface#configureCache(int, int, int, int, int)
         */
		public void configureCache(int bufferSize, int lookAhead, int keyUse, int maxKeys, int minKeys) throws CacheException {
			
		}



        /**
         * @see com.ralnoro.models.StaticCacheInterface#useBufferHints(BufferHints)
         */
		public void useBufferHints(BufferHints hints) {
			
			// Walks the whole chain of hints, so the last direction hint wins.
			while (hints != null) {
				// only the direction hint is used
                if (hints.what == 16384) {
                    direction = hints.how;
                }
                hints = hints.moreHints;
			}			
		}



        /**
         * @see com.ralnoro.models.StaticCacheInterface#count()
         */
		public int count() {
			return 0;
		}



        /**
         * @see com.ralnoro.models.StaticCacheInterface#getSecondaryCache()
         */
		public StaticCacheInterface getSecondaryCache() {
			return null;
		}
        
        /**
         * Sets the ancestor information retrieved from the cell set
         * @param memberUniqueName The unique member name
         * @param level The level number if the member name
         * @param ancestors The ancestors
         */
        public void setAncestorInfo(String memberUniqueName, int level, Map ancestors) throws OLAPException {
            dataCache.setAncestorInfo(memberUniqueName, level, ancestors);
        }
        
        /**
         * Gets the ancestor information of the member specified by the unique name and depth.
         * @param memberUniqueName The unique member name
         * @param level The level number
         * @return A Map containing the cached ancestors
         */
        public Map getAncestorInfo(String memberUniqueName, int level) throws OLAPException {
            return dataCache.getAncestorInfo(memberUniqueName, level);
        }
        
        /**
         * Set the cube name hint.
         */
        public void setCubeNameHint(String cubeName) {
            dataCache.setCubeNameHint(cubeName);
        }
        
        /**
         * Get the cube name hint
         */
        public String getCubeNameHint() {
            return dataCache.getCubeNameHint();
        }

	}
}
