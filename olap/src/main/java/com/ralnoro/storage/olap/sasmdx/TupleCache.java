/*
 * Caches an axis's tuples and, for each batch read, inserts contextual parent members where tuples
 * at one position sit under different ancestors. getTuplesWithContext walks element positions from
 * the innermost outward and collects the member names at the deepest level. It asks the server for
 * their ancestors in one MDX query built by createMDXStatement, then lets needContext decide
 * whether context is needed and hasContext apply it through createContextTuple. Ancestor details
 * are stored in the tuple reader with setAncestorInfo, so later lookups can skip the query. The
 * same pass records level names, from which setAxisHeaders fills the header arrays that the lazy
 * getters return.
 */
package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASMDX.IMDDataSet;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.models.SequentialCache;
import com.ralnoro.models.StaticCacheInterface;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.HierarchyInterface;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.IntHolder;

/**
 * 
 * This class is an extension of SequentialCache used for handling TupleInterface objects 
 *
 *corresponding to
 *objects from an Axis object.
 *
 */
public class TupleCache extends SequentialCache {
	/**
	 * Creates a tuple cache for the given axis.
	 * @param secondary com.ralnoro.models.StaticCacheInterface
	 * @param bufferSize int
	 * @param pageSize int
	 */
	public TupleCache(StaticCacheInterface secondary, int bufferSize, int pageSize, ISession session, int contextType, AxisInterface axis, String[][] propertyNames, MetadataInterface metadata ) throws OLAPException {
		super(secondary, bufferSize, pageSize);
		this.contextType = contextType;
		this.axis = axis;
		// The tuple count is taken once, here; the getters use it to return empty arrays for an
		// empty axis, and setAxis does not refresh it.
		this.tupleCount = axis.getTupleCount();
		this.propertyNames =propertyNames;
		_session = session;
		// The secondary cache must be an AxisCache.TupleReader, since it serves the ancestor
		// lookups and the cube name hint; any other type fails this cast.
		this.tupleReader = (AxisCache.TupleReader)secondary;
		maximumTupleDepth = -1;  //unknown until the tuples are read
		this.metadata = metadata;
	}
	
	/**
	 * Method returns the tuples of the cache with their dynamic context members inserted,
	 * given an array of TupleInterface objects.
	 * @param _ary Object[]
	 * @return TupleInterface[]
	 */
	/* package */ TupleInterface[] getTuplesWithContext(Object[] _ary) throws OLAPException {
		// The copy is the array that is changed and returned: tuples in it are replaced in place
		// as context elements are inserted.
		TupleInterface[] _tup = new TupleInterface[_ary.length];
		if (_ary == null || _ary.length <=0)  return _tup;
		System.arraycopy(_ary, 0, _tup, 0, _tup.length);
		maxTuple = _tup[0];
		int tupleDepth = 0;
		maxDepth = 0;
		boolean hasContext = false;
		int tupleLength = -1;
		int tupleCount = -1;
		IntHolder countHolder = null;
		StringSeqHolder nameHolder = null;
		LongSeqHolder lengthHolder = null;

    // Positions are zero-based, so the walk starts at the last element position.
    tupleDepth = ((Axis)axis).getTupleDepth() -1;
		TupleElementInterface te = null;
		int depth = tupleDepth;
		int depthOuter = 0;
		boolean singleMember = true;
		HashMap memberMap = null;
		ArrayList resultsList = null;
		int levelDepth = 0;
		int firstLevelDepth = 1;
		int tempLevelDepth = 1;
		
		int ancestorDistance = 1;
    boolean tupleContext = false;
		// Unique level names are prepended as positions are visited from the innermost outward, so
		// the finished list runs outer to inner; it later drives setAxisHeaders.
		java.util.List memberOrder = new java.util.ArrayList();
		ISession session = _session;
		// Without a session of its own, the method opens one from the metadata and closes it at
		// the end.
		if (session == null) {
			session = RemoteMetadata.createSession(metadata); 
		}
		// Elements are examined from the innermost position outward. The loop only moves outward
		// once a depth gets no context.
		while (depth >= 0) {		
			tupleContext = false;
			singleMember = true;
			// Per-depth state is reset on each pass, including the shared elementList that
			// createMDXStatement reads.
			memberMap = new HashMap(3);
			resultsList = new ArrayList(10);
			elementList = new ArrayList();
			firstLevelDepth = 1;
			tempLevelDepth = 1;
			for (depthOuter = 0; depthOuter < _tup.length; depthOuter++) {
        //checks if the depth > 0 and the previous element was dynamic context
        //gets the parent member in the dynamic context member unique name.
        //skip the member depth to change the member
        if (depth > 0 && _tup[depthOuter].getElement(depth-1).isContextual()) continue;

        te = _tup[depthOuter].getElement(depth);
				 //if total member continue
				if (te.getType() == TupleElementType.TOTAL || te.getType() == TupleElementType.SUBTOTAL) {
					if (_tup.length == 1) {
					String code = te.getUniqueLevelName();

					if (!memberOrder.contains(code)) {
						memberOrder.add(0, code);
					}
					}
					continue;
				}
						
				String code = te.getUniqueLevelName();
					//if the uniquelevelname is not already in the member order list it is ordered.
				if (!memberOrder.contains(code)) memberOrder.add(0, code);
						
				levelDepth = te.getLevelDepth();

				if (levelDepth < firstLevelDepth) {
						firstLevelDepth = levelDepth;
				}
						
				// resultsList keeps the distinct names found at the deepest level seen so far: a
				// deeper level clears it and starts over, and an equal level appends. For level
				// depths 1, 2, 2 the list ends with the two level-2 names.
				if (levelDepth == tempLevelDepth) {
						if (!resultsList.contains(te.getName()) && levelDepth > firstLevelDepth && (depthOuter == 0 || (depthOuter > 0 && te.isContinued() == false))) {
							resultsList.add(te.getName());
							elementList.add(te);
						}
				} else if (levelDepth > tempLevelDepth) {
						resultsList.clear();
						resultsList.add(te.getName());
						elementList.clear();
						elementList.add(te);
				}
						
				// singleMember turns false when a shallower level follows a deeper one, or when a
				// later non-continued member lies below firstLevelDepth; either case means several
				// members share this position.
				if (levelDepth > 0 && levelDepth < tempLevelDepth && singleMember) {
					singleMember = false;
				}
					//collects the unique levelnames indexed by the levelDepth
				if (levelDepth > 0 && !memberMap.containsValue(code)) {
					memberMap.put(new Integer (levelDepth), code);
				}
						
				tempLevelDepth = Math.max(levelDepth, tempLevelDepth);
				if (depthOuter > 0 && te.isContinued() == false) {
					if (levelDepth > firstLevelDepth) singleMember = false;
				}						
			}	
					
			int levelDepthCount = memberMap.size();
			String[] elementNames = (String[]) resultsList.toArray(OLAPUtil.EMPTY_STRING_ARRAY);
			// Names whose ancestor the tuple reader already holds are dropped, so the query asks
			// only for unknown ones.
			for (int k = 0; k < elementNames.length; k++) {
				Map m = tupleReader.getAncestorInfo(elementNames[k], ancestorDistance);
				if (m != null) {
					resultsList.remove(elementNames[k]);
				}
			}
						
      boolean checkContext = false;			
						
			// Context is checked when more than one level appears, or when one level holds several
			// members; with no level above depth zero it stays false.
			if (levelDepthCount == 1 && singleMember) {
				checkContext = false;
			} else if (levelDepthCount == 1 && !singleMember) {
				checkContext = true;
			}	else if (levelDepthCount > 1) {
				checkContext = true;
			} 
			
			if (checkContext) {
				StringBuffer select_stmt = new StringBuffer();

				createMDXStatement(select_stmt, resultsList, ancestorDistance);
				
				nameHolder = new StringSeqHolder();
			 				
				// An empty statement means there is nothing left to ask, so no query runs and the
				// name holder is not filled by a read.
				if (select_stmt != null && select_stmt.length() > 0) {
					countHolder = new IntHolder();
					IMDDataSet ds = null;
					try {
						ds = session.MDXQuery(select_stmt.toString(), countHolder);
					} catch (Exception e) {
						e.printStackTrace();
						throw new OLAPException(e.getMessage());
					}
					
					int numberOfColumns = countHolder.value;
					int[] field = new int[numberOfColumns];
					int[] length = new int[numberOfColumns];
					boolean[] usingSelTable = new boolean[0];
					lengthHolder = new LongSeqHolder();
					
					// Column 0 gets its own field and length settings; every other column gets
					// length 0.
					for (int col = 0; col < numberOfColumns; col++) {
            if (col == 0) {
              tupleLength = 0;
              tupleCount = -1;
                
              field[col] = tupleLength;
						  length[col] = tupleCount;
            } else {
              field[col] = tupleLength;
						  length[col] = 0;
            }
					}
					// A read failure ends the call, as a failed query does; the data set is closed
					// either way.
					try {
            ds.ReadTuples(field, length, usingSelTable, nameHolder, lengthHolder);
					} catch (Exception e) {
						e.printStackTrace();
						throw new OLAPException(e.getMessage());
					} finally {
					  ds.Close();
					}
				}
						
				// Results come back flat: each queried member takes 5 plus the property count
				// strings, in resultsList order, and needContext and hasContext index them with
				// that stride.
				String[] _names = nameHolder.value;
				if (needContext(_tup, depth, ancestorDistance, _names, resultsList, tempLevelDepth)) {
          tupleContext = hasContext(depth, _tup, _names, resultsList, tempLevelDepth, ancestorDistance);
          if (tupleContext) hasContext = tupleContext;
        }
			}
					
					
			// After an insertion the loop stays on this depth, where the new parent elements now
			// sit, so they are examined again for their own parents. Only a pass that adds no
			// context moves one position outward, so the loop ends once depth 0 adds none.
			if (tupleContext) {
				// stay on this depth
			} else {
				depth--;
			} 
		}
				
		// Headers are built once when level names exist, and rebuilt whenever context was added
		// because element positions have changed. Only axis number -1 passes the first tuple,
		// whose element types are then set.
		if ((memberOrder.size() > 0 && axisHeaders == null) || hasContext) {
			if (axis.getAxisNumber() == -1) setAxisHeaders(memberOrder, _tup[0]);
			else setAxisHeaders(memberOrder, null);
		}
		RemoteMetadata.closeSession(session);

		return _tup;
	}
  
  /**
   * Returns false when every non-total element at this depth resolves to the same ancestor name,
   * or when the scan finishes and a total was seen. Returns true as soon as two ancestors differ
   * or one cannot be resolved.
   */
  private boolean needContext(TupleInterface[] _tup, int depth, int ancestorDistance, String[] elementNames, ArrayList resultsList, int greatestLevelDepth) throws OLAPException {
		int tupleReadCounter = 0;
		TupleElementInterface te = null;
		TupleElementInterface mte = null;
		String prevTemplate = null;
		String newTemplate = null;
    Map m = null;
		int levelDepth = 0;
		int index = 0;
    // Seeded with the first tuple's element, so a leading continued member has a member to borrow
    // an ancestor from.
    te = _tup[0].getElement(depth);
    levelDepth = te.getLevelDepth();
		boolean totalFound = false;
		for (tupleReadCounter = 0; tupleReadCounter < _tup.length; tupleReadCounter++) {
			newTemplate = null;
			mte = _tup[tupleReadCounter].getElement(depth);
									

			if (mte.getType() == TupleElementType.TOTAL || mte.getType() == TupleElementType.SUBTOTAL) {
        totalFound = true;
				continue;
			}
		
			m = tupleReader.getAncestorInfo(mte.getName(), ancestorDistance);
			
			if (m == null && mte.isContinued()) {
				// a continued member takes the ancestor of the last non-continued member
				m = tupleReader.getAncestorInfo(te.getName(), ancestorDistance);
			}
      if (!mte.isContinued()) te = mte;
						
      // Deepest-level members with a stored ancestor use its unique name; otherwise the name comes
      // from the query results. A non-continued member's slot is its list index times the stride:
      // with 2 properties the stride is 7, so the second member starts at 7. A continued member
      // reuses the previous index.
      if (m != null && mte.getLevelDepth() == greatestLevelDepth) {
        newTemplate = (String)m.get("MemberUniqueName");
      } else if (elementNames != null && (resultsList.contains(mte.getName()) || (mte.isContinued() && mte.getLevelDepth() == levelDepth))) {
        if (!mte.isContinued()) {
          index = resultsList.indexOf(mte.getName());
          index = (5+propertyNames[depth].length) * index;
        }
        levelDepth = mte.getLevelDepth();
									
        newTemplate = elementNames[index];
      }
      if (prevTemplate == null) {
        prevTemplate = newTemplate;
      }
			// The scan stops at the first element whose ancestor is missing or differs from the
			// first one found.
			if (newTemplate != null && prevTemplate.equals(newTemplate)) {
				prevTemplate = newTemplate;
			} else {
				break;
			}
		}
    // If the loop broke early, the counter falls short of the length, so true is returned.
    if (tupleReadCounter == _tup.length && (totalFound || Util.equal(prevTemplate, newTemplate))) return false;
		return true;
  }
	/**
	 * Replaces every tuple at this depth, either with a tuple carrying a contextual parent element
	 * or, when none applies, with the same tuple reset to span 1. Returns whether any tuple
	 * received context.
	 */
	private boolean hasContext(int depth, TupleInterface[] _tup, String[] elementNames, ArrayList resultsList, int greatestLevelDepth, int ancestorDistance) throws OLAPException {
		boolean hasBeenAssigned = false;
		int index = 0;
		int start = 0;
		int memberUniqueNameOffset = 0;
		// These are offsets inside one member's block of query results; its properties follow from
		// offset 5, in propertyNames order.
		int memberLabelOffset = memberUniqueNameOffset + 1;
		int levelUniqueNameOffset = memberLabelOffset + 1;
		int levelDepthOffset = levelUniqueNameOffset + 1;
		int displayInfoOffset = levelDepthOffset + 1;
				
		int tupleReadCounter = 0;
		TupleElementInterface te = null;
		String prevTemplate = null;
    Map m = null;
    HashMap memberProperties = null;
    Map properties = null;
    String name = null;
		int levelDepth = 0;
		for (tupleReadCounter = 0; tupleReadCounter < _tup.length; tupleReadCounter++) {
			boolean createContext = false;
			te = _tup[tupleReadCounter].getElement(depth);
				
			name = te.getName();
      // A queried member gets its ancestor's properties built from the results and stored in the
      // tuple reader under its own name.
      if (elementNames != null && resultsList.contains(name)) {  
        prevTemplate = name;
        index = resultsList.indexOf(prevTemplate);
        start = (5+propertyNames[depth].length) * index;
        memberProperties = new HashMap(5);
        memberProperties.put("MemberUniqueName", elementNames[start + memberUniqueNameOffset]); 
        memberProperties.put("MemberLabel", elementNames[start + memberLabelOffset]); 
        memberProperties.put("LevelUniqueName", elementNames[start + levelUniqueNameOffset]);
        memberProperties.put("LevelDepth", elementNames[start + levelDepthOffset]); 
        memberProperties.put("DisplayInfo", elementNames[start + displayInfoOffset]);
        properties = new LinkedHashMap(propertyNames[depth].length);
        for (int i = 0; i < propertyNames[depth].length; i++) {
          properties.put(propertyNames[depth][i], elementNames[start+displayInfoOffset+1+i]);
        }
        memberProperties.put("Properties", properties);
        tupleReader.setAncestorInfo(prevTemplate, ancestorDistance, memberProperties);
				m = memberProperties;	
        createContext = true;
      } else {
        // Otherwise a stored ancestor is used only at the deepest level. A continued member
        // borrows the ancestor stored for the last member that had one, and stores it under its
        // own name too; any other member clears that carry-over.
        m = tupleReader.getAncestorInfo(name, ancestorDistance);
        levelDepth = te.getLevelDepth();
        if (m != null && levelDepth == greatestLevelDepth) {
          prevTemplate = name;
          createContext = true;
        } else if (te.isContinued()) {
          if (prevTemplate != null && levelDepth == greatestLevelDepth) {
					  m = tupleReader.getAncestorInfo(prevTemplate, ancestorDistance);
            if (m != null) {
              tupleReader.setAncestorInfo(te.getName(), ancestorDistance, m);
              createContext = true;
            } 
          }
        } else {
          prevTemplate = null;
          createContext = false;
        }
      }
      if (createContext) {
				_tup[tupleReadCounter] = createContextTuple(depth, _tup[tupleReadCounter], m);
				if (!hasBeenAssigned) hasBeenAssigned = true;
			} else {  // no context
				_tup[tupleReadCounter] = createNonContextTuple(depth, _tup[tupleReadCounter]);
			}
		}
		return hasBeenAssigned;
  }
 	/**
 	 * Builds a new tuple one element longer, with the parent element inserted at depth and the old
 	 * elements from depth onward shifted by one. Each moved element object is re-pointed to the
 	 * new tuple and reindexed. For three elements and depth 1, the result holds old 0, the new
 	 * parent, then old 1 and 2.
 	 */
 	private TupleInterface createContextTuple(int depth, TupleInterface ti, Map memberProperties) throws OLAPException {
		// clone the tuple

		Tuple t = new Tuple(ti.getAxis(), ti.getTupleIndex());
		TupleElementInterface[] teArray = ti.getElements(0, -1);
		TupleElementInterface[] teArrayNew = new TupleElementInterface[teArray.length+1];
		int totalCounter = 0;
		for (int i = 0; i < teArray.length; i++) {
			TupleElementInterface te = ti.getElement(i);
			int tuplePosition = i + totalCounter;
			if (tuplePosition != depth) {
				teArrayNew[tuplePosition] = te;
				((TupleElement)teArrayNew[tuplePosition]).setTupleElementIndex(tuplePosition);
				((TupleElement)teArrayNew[tuplePosition]).setTuple(t);
			} else {
        teArrayNew[i] = new TupleElement(t, depth, (String)memberProperties.get("MemberUniqueName"), (String)memberProperties.get("MemberLabel"), 
                                        (String)memberProperties.get("LevelUniqueName"), (String)memberProperties.get("LevelDepth"), (String)memberProperties.get("DisplayInfo"), (Map)memberProperties.get("Properties"));
        ((TupleElement)teArrayNew[i]).setContextual(true);
        // the parent is inserted as a new element, so the current element is placed on the next pass
        i--;
        // At i == depth the new element fills that slot; undoing the increment with i-- and adding
        // the offset places the same old element at depth + 1 on the next pass.
        totalCounter++;
			}
		}
		t.setElements(teArrayNew);
		t.setTupleDepth(teArrayNew.length);
		// The maximum depth becomes the length of the newest tuple built.
		maximumTupleDepth = teArrayNew.length;
		return t;
	}

	/**
	 * Leaves the tuple itself unchanged apart from resetting each element's span to 1.
	 */
	private TupleInterface createNonContextTuple(int depth, TupleInterface ti) throws OLAPException {
		TupleElementInterface[] teArray = ti.getElements(0, -1);
		for (int i = 0; i < teArray.length; i++) {
			((TupleElement)ti.getElement(i)).setSpan(1); 
		}
		return ti;
	}

	/**
	 * Builds a query such as SELECT {ANCESTOR( a, 1),ANCESTOR( b, 1)} DIMENSION PROPERTIES p, q ON
	 * COLUMNS FROM [cube]. The property names come from the first element in elementList, and an
	 * empty name list leaves the buffer empty.
	 */
	private void createMDXStatement(StringBuffer select_stmt, java.util.ArrayList elementNameList, int ancestorDistance) throws OLAPException {
		if (elementNameList.size() > 0) {
			if (cubeName == null) cubeName = tupleReader.getCubeNameHint();
			select_stmt.append("SELECT {");
			Iterator it = elementNameList.iterator();
			Iterator elIt = elementList.iterator();
			String s = null;
			while (it.hasNext()) {
				s = (String) it.next();
				select_stmt.append("ANCESTOR( ");
				select_stmt.append(s);
				select_stmt.append(", ");
				select_stmt.append(ancestorDistance);
				select_stmt.append("),");
			}
			
			// A non-empty list always leaves a trailing comma, which is removed before the set is
			// closed.
			if (select_stmt.charAt(select_stmt.length()-1) == ',') {
				select_stmt.deleteCharAt(select_stmt.length()-1);
				select_stmt.append("} ");
				TupleElement te = (TupleElement) elIt.next();
				
				// add the code for dim properties
				Map prop = te.getProperties();
				String p = "";
				if (prop != null && !prop.isEmpty()) {
					Iterator iProp = prop.keySet().iterator();
					while (iProp.hasNext()) {
						p += iProp.next();
						if (iProp.hasNext()) p += ", ";
					}
				}
				if (p.length() > 0) {
					select_stmt.append("DIMENSION PROPERTIES ");
					select_stmt.append(p);
				}
				select_stmt.append(" ON COLUMNS FROM ");
				select_stmt.append("[");
				select_stmt.append(cubeName);
				select_stmt.append("]");
			}
			
		}
	}
	/**
	 * Fills four parallel arrays, one entry per name in memberOrder: hierarchy unique name,
	 * dimension name, level label and level unique name. For any contextType other than 0, all
	 * entries are empty strings. maximumTupleDepth is set to the count.
	 */
	void setAxisHeaders(java.util.List memberOrder, TupleInterface ti) throws OLAPException {
		int count = memberOrder.size();
		List levels = new ArrayList(count);
		String[][] arr = new String[4][count];
		axisHeaders = new String[count];
		uniqueLevelNames = new String[count];
		
		if (contextType == 0) {
			Filter filter = new Filter();
			if (cubeName == null) cubeName = tupleReader.getCubeNameHint();
			if (cubeName != null) filter.setCubeName(cubeName);
						
			for (int i = 0; i < count; i++) {
				String levelName = (String) memberOrder.get(i);
				filter.setUniqueLevelName(levelName);
								
				if (metadata == null) metadata = new Metadata(_session);
                LevelInterface levelInterface = ((Metadata)metadata).getLevel(filter);
				// Each level is inserted before any earlier level of the same hierarchy that is
				// deeper, keeping one hierarchy's levels in depth order; with [H.L2] already
				// listed, H.L1 goes to index 0.
				int index = levels.size();
				for (int j = levels.size()-1; j >= 0; j--) {
					LevelInterface level = (LevelInterface) levels.get(j);
					if (levelInterface.getHierarchy().getUniqueName().equals(level.getHierarchy().getUniqueName())
							&& levelInterface.getDepth() < level.getDepth()) index--;
				}
				levels.add(index, levelInterface);
			}
			
			int memberCount = levels.size();
			
			for (int i=0; i < memberCount; i++) {
				Level level = (Level) levels.get(i);
				HierarchyInterface hierarchy = level.getHierarchy();
				arr[0][i] = hierarchy.getUniqueName();
				DimensionInterface dimension = hierarchy.getDimension();
				if (ti != null) {
					// When a tuple is given, element i's type follows its dimension: MEASURE for
					// dimension type 2, UNSPECIFIED otherwise.
					if (dimension.getType() == 2) {
						((TupleElement)ti.getElements(i, 1)[0]).setType(TupleElementType.MEASURE);
					} else {
						((TupleElement)ti.getElements(i, 1)[0]).setType(TupleElementType.UNSPECIFIED);
					}
				}
				arr[1][i] = dimension.getName();
				arr[2][i] = level.getLabel();
				arr[3][i] = level.getUniqueName();
			}
		} else {
			for (int i = 0; i < arr.length; i++) {
				Arrays.fill(arr[i], "");
			}
		}
		
		hierNames = arr[0];
		dimNames = arr[1];
		axisHeaders = arr[2];
		uniqueLevelNames = arr[3];
		maximumTupleDepth = arr[0].length;
	}
	/**
	 * The maximum number of members found on any single tuple on this axis.
	 * @return int the maximum member count
	 */
	public int getMaximumTupleDepth() throws OLAPException {
		// The -1 set by the constructor means not yet known. An empty axis reports 0 without
		// reading; otherwise the first tuple is read through the axis, and whatever value that
		// leaves is returned.
		if (tupleCount == 0) maximumTupleDepth = 0;
		if (maximumTupleDepth == -1) {
			axis.getTuples(0, 1);  //reads the first tuple to get the axis headers
		}
		return maximumTupleDepth;
	}
	/**
	 * Sets the maximum number of members per tuple.
	 * @param maximumTupleDepth int
	 */
	/* package */ void setMaximumTupleDepth(int maximumTupleDepth) {
		this.maximumTupleDepth = maximumTupleDepth;
	}
	/**
	 * The unique level name for each level within a tuple.
	 * @return String[]
	 */
	public String[] getUniqueLevelNames() throws OLAPException {
		// Each header getter reads the first tuple only when its array is unset and the axis has
		// tuples. It returns an empty array if the array is still unset or the axis is empty.
		if (uniqueLevelNames == null && tupleCount > 0) {
			axis.getTuples(0, 1);  //reads the first tuple to get the axis headers
		}
		return (uniqueLevelNames == null || tupleCount == 0) ? OLAPUtil.EMPTY_STRING_ARRAY : uniqueLevelNames;
	}
	/**
	 * The column heading.
	 * @return String[]
	 */
	public String[] getAxisHeaders() throws OLAPException {
		if (axisHeaders == null && tupleCount > 0) {
			axis.getTuples(0, 1);  //reads the first tuple to get the axis headers
		}
		return (axisHeaders == null || tupleCount == 0) ? OLAPUtil.EMPTY_STRING_ARRAY : axisHeaders;
	}
	/**
	 * The dimension names
	 * @return String[]
	 */
	public String[] getDimensionNames() throws OLAPException {
		if (dimNames == null && tupleCount > 0) {
			axis.getTuples(0, 1);  //reads the first tuple to get the axis headers
		}
		return (dimNames == null || tupleCount == 0) ? OLAPUtil.EMPTY_STRING_ARRAY : dimNames;
	}
	/**
	 * The dimension hierarchy
	 * @return String[]
	 */
	public String[] getHierarchyNames() throws OLAPException {
		if (hierNames == null && tupleCount > 0) {
			axis.getTuples(0, 1);  //reads the first tuple to get the axis headers
		}
		return (hierNames == null || tupleCount == 0) ? OLAPUtil.EMPTY_STRING_ARRAY : hierNames;
	}

  /**
   * Sets the back reference to the corresponding axis object. 
   * @param axis 
   */
  public void setAxis(AxisInterface axis) {
    // Replaces the axis that the getters read through.
    this.axis = axis;
  }
	
	/**
	 * Zero selects the full level lookup in setAxisHeaders; other values give empty headers.
	 */
	private int contextType;
	private AxisInterface axis;
	/**
	 * Property names per element position; the count at a depth sets the result stride of 5 plus
	 * that count.
	 */
	private String[][] propertyNames;
	private String cubeName;
	private MetadataInterface metadata;
	private com.ralnoro.iom.SASMDX.ISession _session;
	/**
	 * The secondary cache, which holds the ancestor details shared across calls and the cube name
	 * hint.
	 */
	private AxisCache.TupleReader tupleReader;
	private int tupleCount;
	private String[] dimNames;
	private String[] hierNames;
	private String[] axisHeaders;
	private String[] uniqueLevelNames;
	// tuple collection member counts
	private int maximumTupleDepth;
	private TupleInterface maxTuple;
	private int maxDepth;
	/**
	 * Elements at the deepest level for the current depth pass; written by getTuplesWithContext
	 * and read by createMDXStatement.
	 */
	private java.util.List elementList;


}
