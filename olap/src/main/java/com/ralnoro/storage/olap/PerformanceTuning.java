package com.ralnoro.storage.olap;

import com.ralnoro.collection.LongKeyDictionary;

public class PerformanceTuning implements Cloneable {

    public static final String RB_KEY = "PerformanceTuning.";

    /**
     * The only negative value setValues accepts. Any other negative size or count is rejected.
     */
    public static int MAX_VALUE = -23;
    /**
     * Each type is its own bit (4096 is bit 12, up to 524288 at bit 19), so a set of types is
     * passed as the OR of its flags.
     */
    public static int CELL_TYPE = 4096;
    public static int FORMATTED_CELL_TYPE = 8192;
    /**
     * 4096 | 8192 = 12288. It is also used as the dictionary key for "both cell types".
     */
    public static int ALL_CELL_TYPES = CELL_TYPE | FORMATTED_CELL_TYPE;
    public static int COLUMNS_AXIS_TYPE = 16384;
    public static int ROWS_AXIS_TYPE = 32768;
    public static int PAGES_AXIS_TYPE = 65536;
    public static int SECTIONS_AXIS_TYPE = 131072;
    public static int CHAPTERS_AXIS_TYPE = 262144;
    public static int SLICERS_AXIS_TYPE = 524288;
    /**
     * The six axis bits together make 1032192. With the cell bits, ALL_TYPES is 1044480.
     */
    public static int ALL_AXIS_TYPES = COLUMNS_AXIS_TYPE | ROWS_AXIS_TYPE | PAGES_AXIS_TYPE |
                                SECTIONS_AXIS_TYPE | CHAPTERS_AXIS_TYPE | SLICERS_AXIS_TYPE;
    public static int ALL_TYPES = CELL_TYPE | FORMATTED_CELL_TYPE | ALL_AXIS_TYPES;

    /**
     * Axis positions 0 to 5 as used by getDistinctCacheType(int, int): columns, rows, pages,
     * sections, chapters, slicers.
     */
    private final static int N_PERFORMANCE_AXES = 6;

    private LongKeyDictionary bufferSize;
    private LongKeyDictionary lookAheadEnabled;
    private LongKeyDictionary pageCount;
    private LongKeyDictionary pageSize;

    // Constants used in the internal implementation. 
    private static final Integer DEFAULT_CELL_PAGE_COUNT = new Integer(1);
    private static final Integer DEFAULT_MAJOR_AXES_PAGE_COUNT = new Integer(100);
    private static final Integer DEFAULT_OTHER_AXES_PAGE_COUNT = new Integer(1);
    private static final Integer DEFAULT_CELL_BUFFERSIZE = new Integer(400);
    private static final Integer DEFAULT_COLUMNS_AXIS_BUFFERSIZE = new Integer(5000);
    private static final Integer DEFAULT_ROWS_AXIS_BUFFERSIZE = new Integer(12500);
    private static final Integer DEFAULT_PAGES_AXIS_BUFFERSIZE = new Integer(125);
    private static final Integer DEFAULT_SECTIONS_AXIS_BUFFERSIZE = new Integer(125);
    private static final Integer DEFAULT_CHAPTERS_AXIS_BUFFERSIZE = new Integer(125);
    private static final Integer DEFAULT_SLICERS_AXIS_BUFFERSIZE = new Integer(1);
    private static final Integer DEFAULT_CELL_PAGESIZE = new Integer(-1);
    private static final Integer DEFAULT_COLUMNS_AXIS_PAGESIZE = new Integer(10);
    private static final Integer DEFAULT_ROWS_AXIS_PAGESIZE = new Integer(40);
    private static final Integer DEFAULT_PAGES_AXIS_PAGESIZE = new Integer(25);
    private static final Integer DEFAULT_SECTIONS_AXIS_PAGESIZE = new Integer(25);
    private static final Integer DEFAULT_CHAPTERS_AXIS_PAGESIZE = new Integer(25);
    private static final Integer DEFAULT_SLICERS_AXIS_PAGESIZE = new Integer(1);

    /*
     * Constants Used to store data in the PerformanceTuning object
     */
    public static final int BUFFER_SIZE     = 101;
    /**
     * These codes are the keys of each inner dictionary held in changedList.
     */
    public static final int PAGE_COUNT      = 102;
    public static final int PAGE_SIZE       = 103;
    public static final int LOOKAHEAD_ENABLED = 104;
    
    /**
     * Maps a representative type key to a dictionary of property code and last value set. It
     * starts empty, so the defaults are never recorded here.
     */
    private LongKeyDictionary changedList;
    private OLAPDataSetInterface model;

    
    /**
     * Constructor
     * 
     * Create buffers in which to place the properties. Pre-load with the defaults up front.
     */
    public PerformanceTuning() {
        /* Pre-fill the buffers with the defaults. */
        initializePerformanceTuningProperties();
        
		// Contains a list of buffer properties that have been set.

		changedList = new LongKeyDictionary();
    }
   
    /* ##################################################################
     * 
     *      Internal (check types) utility implementation methods
     * 
     * #################################################################*/ 
    private void setValues(int types, int value, LongKeyDictionary dictionary) {
        // Validated before anything is written, so a rejected call leaves the dictionary
        // unchanged.
        if (value != MAX_VALUE && value < 0) {
        
            throw new java.lang.IllegalArgumentException(
                RB.getStringResource(RB_KEY,"invalidSize.ex.txt"));
        }
        int i;
        Integer nsize = new Integer(value);
		// A full group is also stored under its composite key, so a later read with the same group
		// finds it. A later call for a single type leaves that composite entry unchanged.
		if ((types & ALL_TYPES) == ALL_TYPES)
			dictionary.set(ALL_TYPES, nsize);
		else if ((types & ALL_AXIS_TYPES) == ALL_AXIS_TYPES)
			dictionary.set(ALL_AXIS_TYPES, nsize);
		else if ((types & ALL_CELL_TYPES) == ALL_CELL_TYPES)
			dictionary.set(ALL_CELL_TYPES, nsize);
		
        // Every bit that is set also gets its own entry. For example, ALL_CELL_TYPES with 50
        // writes keys 12288, 4096 and 8192.
        if ((types & PerformanceTuning.CELL_TYPE) != 0)
            dictionary.set(PerformanceTuning.CELL_TYPE, nsize);
        if ((types & PerformanceTuning.FORMATTED_CELL_TYPE) != 0)
            dictionary.set(PerformanceTuning.FORMATTED_CELL_TYPE, nsize);

        for (i = 0; i < PerformanceTuning.N_PERFORMANCE_AXES; i++) {
            int type = getDistinctCacheType(i, types);
            if (type != 0)
                dictionary.set(type, nsize);
        }
    }

    /**
     * Reads only the one key chosen by getDistinctCacheType. For ROWS|COLUMNS that is COLUMNS, so
     * the rows value is not consulted.
     */
    private int getValues(int types, LongKeyDictionary dictionary) {
        long[] all_types_arrays;
        int i;
        // We are going to iterate over a specific set of all_types and return the first one
        // we get to, this is done in order to returned ordered results
        // the order is as follows:
        // ALL_TYPES, ALL_CELL_TYPES, ALL_AXIS_TYPES, CELL_TYPE, FORMATTED_CELL_TYPE, COLUMNS_AXIS_TYPE,
        // ROWS_AXIS_TYPE, PAGES_AXIS_TYPE, SECTIONS_AXIS_TYPE, CHAPTERS_AXIS_TYPE and SLICERS_AXIS_TYPE

        for(all_types_arrays = getDistinctCacheType(types), i = 0;
            i < all_types_arrays.length;
            i++)
        {
            Integer propertyValue = (Integer) dictionary.get(all_types_arrays[i]);
            if (propertyValue != null)
                return propertyValue.intValue();
        }
        // Returned when nothing is stored under that key. This covers a composite group never set
        // as a whole, and types with none of the known bits.
        return 1;
    }

	/**
	 * The change is recorded under the same representative key that the getters read. A repeated
	 * set of the same property overwrites the earlier entry.
	 */
	private void updateChangedList(int property, int axis_types, int value) {
		long[] all_types = getDistinctCacheType(axis_types);
        long all_type = all_types[0];
        LongKeyDictionary propDictionary = (LongKeyDictionary) changedList.get(all_type, null);
        
        if (propDictionary == null)
              propDictionary = new LongKeyDictionary();
        
        propDictionary.set(property, new Integer(value));
        changedList.set(all_type, propDictionary);
	}
	
    /**
     * Same as the int overload, except the value is stored as a Boolean.
     */
    private void updateChangedList(int property, int axis_types, boolean value) {
        long[] all_types = getDistinctCacheType(axis_types);
        long all_type = all_types[0];
        LongKeyDictionary propDictionary = (LongKeyDictionary) changedList.get(all_type, null);
        
        if (propDictionary == null)
              propDictionary = new LongKeyDictionary();
        
        propDictionary.set(property, new Boolean(value));
        changedList.set(all_type, propDictionary);
    }   

    /* ##################################################################
     * 
     * 		Public Methods
     * 
     * #################################################################*/ 
    public LongKeyDictionary getChangedList() {
    	// The live dictionary is returned, so changes the caller makes affect this object.
    	return this.changedList;
    }


    /**
     * Return the model.
     * 
     * @return the model
     */
	public OLAPDataSetInterface getModel() {
		return model;
	}

    /**
     * Set the model.
     * 
     * @param newModel the model
     */
	public void setModel(OLAPDataSetInterface newModel) {
		model = newModel;
	}


    /**
     * Set the buffer size.
     * 
     * @param types the axis
     * @param size the size of the buffer
     * @throws OLAPException if an error occurs
     */
    public void setBufferSize(int types, int size) throws OLAPException {
        // Stored first, so a value rejected by setValues is never recorded in changedList.
        setValues(types, size, bufferSize);
    	updateChangedList(PerformanceTuning.BUFFER_SIZE, types, size);
    }

    /**
     * Retrieve the buffer size.
     * 
     * @param types the axis
     * @return the buffer size
     * @throws OLAPException if an error occurs
     */
    public int getBufferSize(int types) throws OLAPException {
        return getValues(types, bufferSize);
    }


    /**
     * Set lookAheadEnabled.
     * 
     * @param types the axis
     * @param enabled flag for lookAheadEnabled
     * @throws OLAPException if an error occurs
     */
    public void setLookAheadEnabled(int types, boolean enabled) throws OLAPException {
        // Unlike setValues, nothing is validated here. As there, a full group is also stored under
        // its composite key, the one isLookAheadEnabled reads, and every set bit gets its own entry.
        Boolean b = new Boolean(enabled);
        long group = getDistinctCacheType(types)[0];
        if (group == ALL_TYPES || group == ALL_CELL_TYPES || group == ALL_AXIS_TYPES)
        	lookAheadEnabled.set(group, b);

        if ((types & CELL_TYPE) != 0)
        	lookAheadEnabled.set(CELL_TYPE, b);
        if ((types & FORMATTED_CELL_TYPE) != 0)
        	lookAheadEnabled.set(FORMATTED_CELL_TYPE, b);
        int type;

        for (int i = 0; i < N_PERFORMANCE_AXES; i++) {
            type = getDistinctCacheType(i, types);
            if (type != 0)
            	lookAheadEnabled.set(type, b);
        }
    	updateChangedList(PerformanceTuning.LOOKAHEAD_ENABLED, types, enabled);
    }

    /**
     * Retrieve isLookAheadEnabled flag.
     * 
     * @param types the axis
     * @return whether look ahead is enabled or not
     * 
     * @throws OLAPException if an error occurs
     */
    public boolean isLookAheadEnabled(int types) throws OLAPException {
        // Only the representative key is looked up, the same one updateChangedList records under.
        // A group never set as a whole has no entry and reads the default, enabled.
        long type = getDistinctCacheType(types)[0];
        return ((Boolean)lookAheadEnabled.get(type, Boolean.TRUE)).booleanValue();
    }


    /**
     * Set page count.
     * 
     * @param types the axis
     * @param count the page count
     * @throws OLAPException if an error occurs
     */
    public void setPageCount(int types, int count) throws OLAPException {
        setValues(types, count, pageCount);
    	updateChangedList(PerformanceTuning.PAGE_COUNT, types, count);
    }

    /**
     * Retrieve the page count.
     * 
     * @param types the axis
     * @return the page count
     * @throws OLAPException if an error occurs
     */
    public int getPageCount(int types) throws OLAPException {
        return getValues(types, pageCount);
    }

    /**
     * Set the page size.
     * 
     * @param types the axis
     * @param size the page size
     * @throws OLAPException if an error occurs
     */
    public void setPageSize(int types, int size) throws OLAPException {
        setValues(types, size, pageSize);
    	updateChangedList(PerformanceTuning.PAGE_SIZE, types, size);
    }

    /**
     * Retrieve the page size.
     * 
     * @param types the axis
     * @return the page size
     * @throws OLAPException if an error occurs
     */
    public int getPageSize(int types) throws OLAPException {
        return getValues(types, pageSize);
    }

    /**
     * Return a deep-copied clone.
     * 
     * @return the clone
     */
    public Object clone() throws CloneNotSupportedException {
        // model is not copied, so the clone refers to the same model object.
        PerformanceTuning cloned = (PerformanceTuning) super.clone();

        // Each dictionary is replaced, so setters on the clone do not write into this object's
        // dictionaries.
        cloned.bufferSize = (LongKeyDictionary)this.bufferSize.clone();
        cloned.lookAheadEnabled = (LongKeyDictionary)this.lookAheadEnabled.clone();
        cloned.pageCount = (LongKeyDictionary)this.pageCount.clone();
        cloned.pageSize = (LongKeyDictionary)this.pageSize.clone();
        cloned.changedList = (LongKeyDictionary) this.changedList.clone();

        return cloned;
    }
    

    /* ##################################################################
     * 
     * 		Internal Implementation
     * 
     * #################################################################*/ 
    private int getDistinctCacheType(int index, int types) {
        // Returns the axis bit for the position if it is set in types, otherwise 0. For example,
        // position 1 with ROWS|CELL gives 32768. Positions outside 0 to 5 always give 0.
        int extractedType =  0;

        // Slicers are matched here, ahead of the switch, giving the same result a case 5 would.
        if (index == 5)
            return types & SLICERS_AXIS_TYPE;

        switch(index) {
            case 0:
                extractedType = COLUMNS_AXIS_TYPE;
                break;
            case 1:
                extractedType = ROWS_AXIS_TYPE;
                break;
            case 2:
                extractedType = PAGES_AXIS_TYPE;
                break;
            case 3:
                extractedType = SECTIONS_AXIS_TYPE;
                break;
            case 4:
                extractedType = CHAPTERS_AXIS_TYPE;
                break;
            default:
                break;
        }

        return types & extractedType;
    }

	/**
	 * Picks one key in priority order: full groups first (ALL_TYPES, then cells, then axes), then
	 * single bits from CELL through SLICERS. If no bit matches, the result is 0.
	 */
	private long[] getDistinctCacheType(int all_types) {                        
        long[] distinct_arrays = new long[1];

        // Note: Since we are getting singular values and all_types is a possibly compound set of
		// all_types we must look for a cache type that has been reserved for properties.
		
		// First check the reserved ones
		if ((all_types & ALL_TYPES) == ALL_TYPES)
			distinct_arrays[0] = ALL_TYPES;
		else if ((all_types & ALL_CELL_TYPES) == ALL_CELL_TYPES)
			distinct_arrays[0] = ALL_CELL_TYPES;
		else if ((all_types & ALL_AXIS_TYPES) == ALL_AXIS_TYPES)
			distinct_arrays[0] = ALL_AXIS_TYPES;

		// Next check for singular values
		else if ((all_types & CELL_TYPE) != 0)
			distinct_arrays[0] = CELL_TYPE;
		else if ((all_types & FORMATTED_CELL_TYPE) != 0)
			distinct_arrays[0] = FORMATTED_CELL_TYPE;
		else if ((all_types & COLUMNS_AXIS_TYPE) != 0)
			distinct_arrays[0] = COLUMNS_AXIS_TYPE;
		else if ((all_types & ROWS_AXIS_TYPE) != 0)
			distinct_arrays[0] = ROWS_AXIS_TYPE;
		else if ((all_types & PAGES_AXIS_TYPE) != 0)
			distinct_arrays[0] = PAGES_AXIS_TYPE;
		else if ((all_types & SECTIONS_AXIS_TYPE) != 0)
			distinct_arrays[0] = SECTIONS_AXIS_TYPE;
		else if ((all_types & CHAPTERS_AXIS_TYPE) != 0)
			distinct_arrays[0] = CHAPTERS_AXIS_TYPE;
		else if ((all_types & SLICERS_AXIS_TYPE) != 0)
			distinct_arrays[0] = SLICERS_AXIS_TYPE;

		return distinct_arrays;
    }

    /**
     * Initialize the buffers in which we store our properties
     */
    private void initializePerformanceTuningProperties() {
        /* Pre-fill the buffers with the defaults. */
        initializePageCount();
        // Each dictionary must exist before setValues or the getters run, which is why the
        // constructor calls this first.
        initializeLookAheadEnabled();
        initializeBufferSize();
        initializePageSize();
    }

    private void initializePageCount() {
        // Only the eight single-type keys are seeded. Composite keys exist only after a setter has
        // been called with a full group.
        pageCount = new LongKeyDictionary(8, LongKeyDictionary.DEFAULT_LOAD_FACTOR);

        pageCount.set(CELL_TYPE, DEFAULT_CELL_PAGE_COUNT);
        pageCount.set(FORMATTED_CELL_TYPE, DEFAULT_CELL_PAGE_COUNT);
        // Columns and rows default to 100 pages, and every other axis to 1.
        pageCount.set(COLUMNS_AXIS_TYPE, DEFAULT_MAJOR_AXES_PAGE_COUNT);
        pageCount.set(ROWS_AXIS_TYPE, DEFAULT_MAJOR_AXES_PAGE_COUNT);
        pageCount.set(PAGES_AXIS_TYPE, DEFAULT_OTHER_AXES_PAGE_COUNT);
        pageCount.set(SECTIONS_AXIS_TYPE, DEFAULT_OTHER_AXES_PAGE_COUNT);
        pageCount.set(CHAPTERS_AXIS_TYPE, DEFAULT_OTHER_AXES_PAGE_COUNT);
        pageCount.set(SLICERS_AXIS_TYPE, DEFAULT_OTHER_AXES_PAGE_COUNT);
    }

    private void initializeLookAheadEnabled() {
        lookAheadEnabled = new LongKeyDictionary(8, LongKeyDictionary.DEFAULT_LOAD_FACTOR);

        lookAheadEnabled.set(CELL_TYPE, Boolean.TRUE);
        lookAheadEnabled.set(FORMATTED_CELL_TYPE, Boolean.TRUE);
        lookAheadEnabled.set(COLUMNS_AXIS_TYPE, Boolean.TRUE);
        lookAheadEnabled.set(ROWS_AXIS_TYPE, Boolean.TRUE);
        lookAheadEnabled.set(PAGES_AXIS_TYPE, Boolean.TRUE);
        lookAheadEnabled.set(SECTIONS_AXIS_TYPE, Boolean.TRUE);
        lookAheadEnabled.set(CHAPTERS_AXIS_TYPE, Boolean.TRUE);
        lookAheadEnabled.set(SLICERS_AXIS_TYPE, Boolean.TRUE);
    }

    private void initializeBufferSize() {
        bufferSize = new LongKeyDictionary(8, LongKeyDictionary.DEFAULT_LOAD_FACTOR);

        bufferSize.set(CELL_TYPE, DEFAULT_CELL_BUFFERSIZE);
        bufferSize.set(FORMATTED_CELL_TYPE, DEFAULT_CELL_BUFFERSIZE);
        bufferSize.set(COLUMNS_AXIS_TYPE, DEFAULT_COLUMNS_AXIS_BUFFERSIZE);
        bufferSize.set(ROWS_AXIS_TYPE, DEFAULT_ROWS_AXIS_BUFFERSIZE);
        bufferSize.set(PAGES_AXIS_TYPE, DEFAULT_PAGES_AXIS_BUFFERSIZE);
        bufferSize.set(SECTIONS_AXIS_TYPE, DEFAULT_SECTIONS_AXIS_BUFFERSIZE);
        bufferSize.set(CHAPTERS_AXIS_TYPE, DEFAULT_CHAPTERS_AXIS_BUFFERSIZE);
        bufferSize.set(SLICERS_AXIS_TYPE, DEFAULT_SLICERS_AXIS_BUFFERSIZE);
    }

    private void initializePageSize() {
        pageSize = new LongKeyDictionary(8, LongKeyDictionary.DEFAULT_LOAD_FACTOR);

        // Cells default to a page size of -1, which setPageSize would reject if a caller passed
        // it.
        pageSize.set(CELL_TYPE, DEFAULT_CELL_PAGESIZE);
        pageSize.set(FORMATTED_CELL_TYPE, DEFAULT_CELL_PAGESIZE);
        pageSize.set(COLUMNS_AXIS_TYPE, DEFAULT_COLUMNS_AXIS_PAGESIZE);
        pageSize.set(ROWS_AXIS_TYPE, DEFAULT_ROWS_AXIS_PAGESIZE);
        pageSize.set(PAGES_AXIS_TYPE, DEFAULT_PAGES_AXIS_PAGESIZE);
        pageSize.set(SECTIONS_AXIS_TYPE, DEFAULT_SECTIONS_AXIS_PAGESIZE);
        pageSize.set(CHAPTERS_AXIS_TYPE, DEFAULT_CHAPTERS_AXIS_PAGESIZE);
        pageSize.set(SLICERS_AXIS_TYPE, DEFAULT_SLICERS_AXIS_PAGESIZE);
    }
}
