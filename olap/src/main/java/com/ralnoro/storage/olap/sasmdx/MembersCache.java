/*
 * Caches member lookups as CacheableInfo objects, grouped by which fields a Filter has set. This
 * access-ordered map keys each group by a bitmask from getKeyFromFilter and holds an inner map
 * whose entries map each CacheableInfo to itself. getMembers finds or creates the group, then
 * reuses the first CacheableInfo whose restrictions match the request or builds and stores a new
 * one, then asks it for the requested slice. filtersCounter counts stored CacheableInfo objects
 * across all groups, and storing a new entry or lowering the limit through configureCache evicts
 * the oldest entries to keep that count within maxFilters. Locks are taken on this map before any
 * group map.
 */
package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.models.CacheException;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.MetadataInterface;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 *  This class is used to cache a Collection of MemberElementInterface objects. Idea is to cache
 *  member elements of specific levels on particular keys.
 *
 */
public class MembersCache extends LinkedHashMap {

	/**
	 * Each weight is a distinct bit, so a key records exactly which filter fields are set; a
	 * filter with only a cube name and a level number gives 0x08 | 0x400 = 0x408, and every filter
	 * with that same set of fields shares one group.
	 */
	private static int CATALOG_NAME_WEIGHT				= 0x00000002;
	private static int SCHEMA_NAME_WEIGHT				= 0x00000004;
	private static int CUBE_NAME_WEIGHT					= 0x00000008;
	private static int DIMENSION_NAME_WEIGHT			= 0x00000010;
	private static int UNIQUE_DIMENSION_NAME_WEIGHT		= 0x00000020;
	private static int HIERARCHY_NAME_WEIGHT			= 0x00000040;
	private static int UNIQUE_HIERARCHY_NAME_WEIGHT		= 0x00000080;
	private static int LEVEL_NAME_WEIGHT				= 0x00000100;
	private static int UNIQUE_LEVEL_NAME_WEIGHT			= 0x00000200;
	private static int LEVEL_NUMBER_WEIGHT				= 0x00000400;
	private static int MEASURE_NAME_WEIGHT				= 0x00000800;
	private static int UNIQUE_MEASURE_NAME_WEIGHT		= 0x00001000;
	private static int MEMBER_NAME_WEIGHT				= 0x00002000;
	private static int UNIQUE_MEMBER_NAME_WEIGHT		= 0x00004000;
	private static int MEMBER_LABEL_WEIGHT				= 0x00008000;
	private static int TYPE_WEIGHT						= 0x00010000;
	private static int TREE_OPERATOR_WEIGHT				= 0x00020000;
	private static int PROPERTY_NAME_WEIGHT				= 0x00040000;
	private static int PROPERTY_TYPE_WEIGHT				= 0x00080000;

	private int maxFilters;
	private int bufferSize;
	private int lookAhead;
	/**
	 * Number of CacheableInfo entries across all groups; it is only changed while this map's lock
	 * is held.
	 */
	private int filtersCounter;
	
	/**
	 * The access order makes get in getContainer move a group to the end, so eviction in
	 * removeEldestCacheableInfo starts from the group looked up least recently.
	 */
	public MembersCache(int bufferSize, int lookAhead, int maxFilters) {
	    // create an access ordered map
		super(16, .75f, true);
		
		this.maxFilters = maxFilters;
		this.lookAhead = lookAhead;
		this.bufferSize = bufferSize;
	}

	/**
	 * A missing group is created here before any entry is stored, so empty groups can stay in the
	 * map; eviction skips them.
	 */
	public List getMembers(MetadataInterface metadata, ISession session, Filter filter, int offset, int count) throws CacheException {
	    LinkedHashMap members = getContainer(filter, false);
	    CacheableInfo cacheableInfo = getCacheableInfo(metadata, session, members, filter, offset, count);
		return cacheableInfo.getMatch(offset, count);
	}
		
	// when lookupOnly is false a missing container is created
	private LinkedHashMap getContainer(Filter filter, boolean lookupOnly) {
	    // When lookupOnly is true and no group exists, null is returned and the map is left
	    // unchanged; containsKey does not alter access order, but get does.
	    Integer key = new Integer(getKeyFromFilter(filter));
	    LinkedHashMap members = null;

	    synchronized (this) {
	        if (containsKey(key)) {
	            members = (LinkedHashMap) get(key);
	        } else if (!lookupOnly){
	            members = new LinkedHashMap(16, .75f, true);
	            put(key, members);
	        }
	    }

	    return members;
	}
		
    private CacheableInfo getCacheableInfo(MetadataInterface metadata, ISession session, LinkedHashMap members, Filter filter, int offset, int count) throws CacheException {
		CacheableInfo cacheableInfo = null;
		
		// The group is locked only for the scan and released before a new entry is built; the
		// first entry in iteration order whose restrictions match the session, filter, offset and
		// count is returned.
		synchronized (members) {
		    for (Iterator iterator = members.values().iterator(); iterator.hasNext();) {
		        cacheableInfo = (CacheableInfo) iterator.next();
		        
				if (cacheableInfo.doRestrictionsMatch(session, filter, offset, count)) {
					return cacheableInfo;				
				}
			}
		}
		
		// A new entry is built outside all locks, taking the current bufferSize and lookAhead.
		cacheableInfo = new CacheableInfo(metadata, session, filter, bufferSize, lookAhead);		
		
		// The counter is only read and changed under the map lock, so the limit check, the
		// eviction, the store and the count stay one step.
		synchronized (this) {
			// Ensure we are not above our limits
			if (filtersCounter >= maxFilters) {
			    // With maxFilters at 2 and two entries stored, a third distinct request first
			    // evicts one entry, so the count goes 2, 1, 2.
			    removeEldestCacheableInfo();
			}
			
	        synchronized (members) {
				members.put(cacheableInfo, cacheableInfo);
			}
			
			filtersCounter++;
		}
		
		return cacheableInfo;
	}
	
	/**
	 * Only an existing group is searched; in it, every entry whose connection is the very same
	 * object and whose filter matches the given one is dropped, and the counter is lowered for
	 * each.
	 */
	public void remove(Filter filter, Object connection) {
	    LinkedHashMap container = getContainer(filter, true);

	    if (container != null) {
	        removeCacheableInfos(container, filter, connection);
	    }
	}

	private synchronized void removeCacheableInfos(LinkedHashMap container, Filter filter, Object connection) {
        synchronized (container) {
            Set entrySet = container.entrySet();
            
            for (Iterator i = entrySet.iterator(); i.hasNext();) {
                Map.Entry e = (Map.Entry) i.next();
                CacheableInfo storedValue = (CacheableInfo) e.getValue();

	            if (storedValue.getConnection() == connection && storedValue.getFilter().isMatch(filter)) {
	                i.remove();
	                filtersCounter--;
				}
			}
		}		
	}
	
	/**
	 * Removes the first entry of the first container in access order that holds one, then stops.
	 */
	private synchronized void removeEldestCacheableInfo() {
	    // Iterating values does not change access order, so the candidate is the first group, in
	    // least-recently-looked-up order, that still holds an entry; empty groups are skipped and
	    // stay in the map.
	    for (Iterator i = this.values().iterator(); i.hasNext();) {
	        LinkedHashMap container = (LinkedHashMap) i.next();
	        
	        synchronized (container) {
	            Iterator i2 = container.keySet().iterator();
	            
	            if (i2.hasNext()) {
	                container.remove(i2.next());
	                filtersCounter--;
	                break;
	            }
	        }
	    }
	}
	
	/**
	 * Only whether each field is set counts, not its content, so filters for two different cubes
	 * get the same key and are told apart only by doRestrictionsMatch within the group.
	 */
	private int getKeyFromFilter(Filter filter) {
		int key = 0;
		if (!filter.getCatalogName().equals("")) { 	//$NON-NLS-1$
			key |= CATALOG_NAME_WEIGHT;
		}
		if (!filter.getSchemaName().equals("")) { 	//$NON-NLS-1$
			key |= SCHEMA_NAME_WEIGHT;
		}
		if (!filter.getCubeName().equals("")) {		//$NON-NLS-1$
			key |= CUBE_NAME_WEIGHT;
		}
		if (!filter.getDimensionName().equals("")) { 	//$NON-NLS-1$
			key |= DIMENSION_NAME_WEIGHT;
		}
		if (!filter.getUniqueDimensionName().equals("")) { 	//$NON-NLS-1$
			key |= UNIQUE_DIMENSION_NAME_WEIGHT;
		}
		if (!filter.getHierarchyName().equals("")) {	//$NON-NLS-1$
			key |= HIERARCHY_NAME_WEIGHT;
		}
		if (!filter.getUniqueHierarchyName().equals("")) {	//$NON-NLS-1$
			key |= UNIQUE_HIERARCHY_NAME_WEIGHT;
		}
		if (!filter.getLevelName().equals("")) {		//$NON-NLS-1$
			key |= LEVEL_NAME_WEIGHT;
		}
		if (!filter.getUniqueLevelName().equals("")) {		//$NON-NLS-1$
			key |= UNIQUE_LEVEL_NAME_WEIGHT;
		}
		// Level number uses -1 and the type fields use 0 as their unset values, while the name
		// fields count as unset when empty.
		if (filter.getLevelNumber() != -1) {
			key |= LEVEL_NUMBER_WEIGHT;
		}	
		if (!filter.getMeasureName().equals("")) {		//$NON-NLS-1$
			key |= MEASURE_NAME_WEIGHT;
		}
		if (!filter.getUniqueMeasureName().equals("")) {	//$NON-NLS-1$
			key |= UNIQUE_MEASURE_NAME_WEIGHT;
		}
		if (!filter.getMemberName().equals("")) {		//$NON-NLS-1$
			key |= MEMBER_NAME_WEIGHT;
		}
		if (!filter.getUniqueMemberName().equals("")) {		//$NON-NLS-1$
			key |= UNIQUE_MEMBER_NAME_WEIGHT;
		}
		if (!filter.getMemberLabel().equals("")) {		//$NON-NLS-1$
			key |= MEMBER_LABEL_WEIGHT;
		}
		if (filter.getMemberType() != 0) {	
			key |= TYPE_WEIGHT;		
		}
		if (filter.getTreeOperator() != 0) {	
			key |= TREE_OPERATOR_WEIGHT;		
		}
		if (!filter.getPropertyName().equals("")) {		//$NON-NLS-1$
			key |= PROPERTY_NAME_WEIGHT;
		}
		if (filter.getPropertyType() != 0) {	
			key |= PROPERTY_TYPE_WEIGHT;		
		}
		return key;
	}

	/**
	 * The filter limit is applied first, evicting at once if it shrank. Changes of bufferSize and
	 * lookAhead go to every stored entry with -1 in place of a value that did not change; going
	 * from 100 and 10 to 200 and 10, each entry gets configureCache(200, -1).
	 */
	public void configureCache(int bufferSize, int lookAhead, int maxFilters) throws CacheException {
	    // If value is different than what we have, then set it and work on it...
	    if (maxFilters != this.maxFilters) {
	        this.maxFilters = maxFilters;
	        configureMaxFilters();
	    }
	    
	    // If values got changed, notified every CacheableInfo...
	    if (bufferSize != this.bufferSize && lookAhead != this.lookAhead) {
            this.bufferSize = bufferSize;
            this.lookAhead = lookAhead;
	        configureCacheableInfo(bufferSize, lookAhead);
        }
	    // Notify only the bufferSize change...
	    else if (bufferSize != this.bufferSize) {
	        this.bufferSize = bufferSize; 
	        configureCacheableInfo(bufferSize, -1);
	    }
	    // Notify only the lookAhead change...
	    else if (lookAhead != this.lookAhead) {
	        this.lookAhead = lookAhead;
	        configureCacheableInfo(-1, lookAhead);
	    }
	}
	
	private synchronized void configureMaxFilters() {
	    // Evicts one entry per pass until the count fits; with 5 entries and a new limit of 3, two
	    // passes run.
	    while (filtersCounter > maxFilters) {
	        removeEldestCacheableInfo();
	    }
	}
	
    /**
     * Holds this map's lock and then each group's lock in turn, the same order used by the other
     * methods.
     */
    private synchronized void configureCacheableInfo(int bufferSize, int lookAhead) throws CacheException {
	    for (Iterator containerIterator = values().iterator(); containerIterator.hasNext();) {
	        LinkedHashMap container = (LinkedHashMap) containerIterator.next();

	        synchronized (container) {
    	        Collection col = container.values();

    	        for (Iterator cacheableInfoIterator = col.iterator(); cacheableInfoIterator.hasNext();) {
    	            CacheableInfo cacheableInfo = (CacheableInfo) cacheableInfoIterator.next();
    	            cacheableInfo.configureCache(bufferSize, lookAhead);
    	        }
	        }
	    }
	}

    /**
     * Lists each group's own string on a new line, in access order, without the keys.
     */
    public String toString() {
        String retVal = "";
        
        for (Iterator i = values().iterator(); i.hasNext();) {
            Object container = i.next();
            retVal += "\n" + container.toString();
        }
        
        return retVal;
    }
}
