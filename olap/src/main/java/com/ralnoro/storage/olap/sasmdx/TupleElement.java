package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;

import java.util.Map;

/**
 * This class is used to implement the TupleElementInterface.
 *
 */
public class TupleElement implements TupleElementInterface {
	/**
	 * Creates a tuple element of unspecified type.
	 */
	public TupleElement(TupleInterface tuple, int index, String memberUniqueNameIn, String memberDisplayNameIn, String levelUniqueNameIn, String levelDepthIn, String displayInfoIn, Map propertyMap) throws OLAPException {
		this(tuple, index, memberUniqueNameIn, memberDisplayNameIn, levelUniqueNameIn, levelDepthIn, displayInfoIn, propertyMap, TupleElementType.UNSPECIFIED);
	}
	/**
	 * Creates a tuple element; the display info holds the continued and drilled down
	 * flags and the child count.
	 */
	public TupleElement(TupleInterface tuple, int index, String memberUniqueNameIn, String memberDisplayNameIn, String levelUniqueNameIn, String levelDepthIn, String displayInfoIn, Map propertyMap, TupleElementType type) throws OLAPException {
		int count = 0;
		this.tuple = tuple;
		this.label = memberDisplayNameIn;
		this.name = memberUniqueNameIn;
		this.displayInfo = displayInfoIn;
		// displayInfo packs two flags and the child count: 131072 marks continued, 65536 marks
		// drilled down, and the remainder is the child count. For example, 196613 = 131072 + 65536
		// + 5 gives continued, drilled down and 5 children. A null or non-numeric string throws
		// NumberFormatException, as does levelDepthIn.
		count = Integer.parseInt(displayInfoIn);
    isContinued = false;
    isDrilledDown = false;
    // The continued flag is removed first, so values from 65536 to 131071 set only drilled down.
    if (count > 131071) {  
      isContinued = true;
      count -= 131072;
    }
		if (count > 65535) {
			isDrilledDown = true;
			count -= 65536;
		}
		
		childCount = count;
		elementIndex = index;
		properties = propertyMap;
		levelDepth = Integer.parseInt(levelDepthIn);
		levelUniqueName = levelUniqueNameIn;
		span = 1;
		spanDepth = 1;
		// A null type falls back to UNSPECIFIED.
		this.type = (type == null) ? TupleElementType.UNSPECIFIED : type;
	}
	/**
	 * Creates a tuple element that only references its tuple.
	 */
	public TupleElement(TupleInterface tuple) throws OLAPException {
		// Only the tuple is set here. Type stays null, span and spanDepth stay 0, and the names
		// stay null until the package setters fill them.
		super();
		this.tuple = tuple;
	}
	/**
	 * Returns the literal displayInfo from the displayInfo setting
	 */
	String getDisplayInfo() {
		return displayInfo;
	}
	/**
	 * For a tuple element that represents the presentation layer column span.
	 */
	public int getSpan() {
		return span;
	}
	public void setSpan(int s) {
		span = s;
	} 
	/**
	 * The parent tuple.
	 * @return TupleInterface
	 */
	public TupleInterface getTuple() throws OLAPException {
		return tuple;
	}
	/**
	 * The label may differ from referencable name
	 */
	public String getLabel() throws OLAPException {
		return label;
	}
	/**
	 * The fully qualified name for the tuple element
	 * @return String
	 */
	public String getName() throws OLAPException {
		return name;
	}
	/**
	 * The index of this element in its parent tuple.
	 */
	public int getTupleElementIndex() throws OLAPException {
		return elementIndex;
	}
	/**
	 * If true, the corresponding member of this tuple element has been drilled down.  
	 * If false, it has not been drilled down.
	 */
	public boolean isDrilledDown() throws OLAPException {
		return isDrilledDown;
	}
	/**
	 * Flag indicating if this member's predecessor was continued
	 */
	public boolean isContinued() throws OLAPException {
		return isContinued;
	}
	/**
	 * Flag indicating if this tuple element is a member in a tuple that is in a dynamic context
	 */
	public boolean isContextual() throws OLAPException {
		return isContextual;
	}

	/**
	 * The unique level name of the level associated with this tuple element
	 * @return String
	 */
	public String getUniqueLevelName() throws OLAPException {
		return levelUniqueName;
	}
	/**
	 * The level depth of the level associated with this tuple element
	 * @return int 
	 */
	public int getLevelDepth() throws OLAPException {
		return levelDepth;
	}
	/**
	 * The child count for the member represented by this tuple element
	 */
	public int getChildCount() throws OLAPException {
		return childCount;
	}
	/**
	 * The member's properties and values.
	 * @return java.util.Map
	 */
	public Map getProperties() throws OLAPException {
		return properties;
	}
	/**
	 * The minimum coordinate (index) within its associated axis.
	 */
	public int getMinimumCoordinate() throws OLAPException {
		return minimumCoordinate;
	}
	/**
	 * The maximum coordinate (index) within its associated axis.
	 */
	public int getMaximumCoordinate() throws OLAPException {
		return maximumCoordinate;
	}
	public void setMinimumCoordinate(int mc) throws OLAPException {
		minimumCoordinate = mc;
	}
	public void setMaximumCoordinate(int mc) throws OLAPException {
		maximumCoordinate = mc;
	}
	/**
	 * A case-sensitive String used for data value format/rendering.
	 */
	public String getFormat() throws OLAPException {
		// No format is kept, so this is always null.
		return null;
	}
	/**
	 * Span depth indicates how many levels deep (starting from this tuple element's tuple) 
	 * this tuple element spans.  
	 * @return int
	 */
	public int getSpanDepth() throws OLAPException {
    return spanDepth;
	}
	/**
	 * Returns the tuple element type as one of the typed constants in TupleElementType.
	 * @return TupleElementType
	 */
	public TupleElementType getType() throws OLAPException {
	  return type;
	}
	public void setSpanDepth(int span) {
		spanDepth = span;
	}
	
	/**
	 * These setters are package-private, so only classes in this package change an element after
	 * construction.
	 */
	void setTuple(TupleInterface tuple) {
		this.tuple = tuple;	
	}
	void setLabel(String label) {
		this.label = label;	
	}
	void setName(String name) {
		this.name = name;	
	}
	void setContextual(boolean context) {
		this.isContextual = context;	
	}
	void setTupleElementIndex(int index) {
		this.elementIndex = index;	
	}
	void setDrilledDown(boolean drillDown) {
		isDrilledDown = drillDown;	
	}
	void setContinued(boolean continued) {
		isContinued = continued;	
	}
	void setUniqueLevelName(String levelName) {
		levelUniqueName = levelName;	
	}
	void setLevelDepth(int level) {
		levelDepth = level;	
	}
	void setChildCount(int count) {
		childCount = count;	
	}
	void setProperties(Map props) {
		properties = props;	
	}
	void setType(TupleElementType type) {
		this.type = type;
	}
	
	/**
	 * Returns the trimmed label, or null when there is no label.
	 */
	public String toString() {
		try {
			String s = getLabel();
			if (s != null) s = s.trim();
			return s;
		} catch (OLAPException e) {
			return super.toString();
		}
	}

	protected TupleInterface tuple;
	/** this field is the label */
	protected String label;
	/** this field is the name */
	protected String name;
	protected boolean isDrilledDown;
  protected boolean isContinued;
	protected String levelUniqueName;
	protected int levelDepth;
	protected int childCount;
	protected int minimumCoordinate;
	protected int maximumCoordinate;
  protected Map properties;
  protected boolean isContextual;
  protected int elementIndex;
	private java.lang.String displayInfo;
	/** this field is the type */
	private com.ralnoro.storage.olap.TupleElementType type;
	private int span;
	private int spanDepth;

}
