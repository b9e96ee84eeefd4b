/*
 * Describes one column of a search grid: width, header, displayed value, an optional
 * GenericConverter.CONVERTERS entry and an alignment. Each shorter constructor delegates to the
 * five-argument one and passes null for an omitted converter or align. The alignment is never null
 * after construction, and the converter may be.
 */
package net.zalvetix.ltfn.searchtemplate;

import java.io.Serializable;

import net.zalvetix.ltfn.converters.GenericConverter;

public class SearchGridColumn implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String ALIGN_LEFT = "left";
    public static final String ALIGN_CENTER = "center";
    public static final String ALIGN_RIGHT = "right";
    private final Integer colWidth;
    private final String colHeader;
    private final String displayedValue;
    /**
     * Always true, because the field is final and has no setter.
     */
    private final Boolean visible = true;
    private final GenericConverter.CONVERTERS converter;
    private final String align;

    public SearchGridColumn(Integer colWidth, String colHeader, String displayedValue) {
        this(colWidth, colHeader, displayedValue, null, null);
    }

    public SearchGridColumn(Integer colWidth, String colHeader, String displayedValue, String align) {
        this(colWidth, colHeader, displayedValue, null, align);
    }

    public SearchGridColumn(Integer colWidth, String colHeader, String displayedValue, GenericConverter.CONVERTERS converter) {
        this(colWidth, colHeader, displayedValue, converter, null);
    }

    public SearchGridColumn(Integer colWidth, String colHeader, String displayedValue, GenericConverter.CONVERTERS converter, String align) {
        this.colWidth = colWidth;
        this.colHeader = colHeader;
        this.displayedValue = displayedValue;
        this.converter = converter;
        // A null align becomes ALIGN_LEFT; any other string is kept without checking, so "justify"
        // is stored as is.
        this.align = align != null ? align : ALIGN_LEFT;
    }

    public Integer getColWidth() {
        return colWidth;
    }

    public String getColHeader() {
        return colHeader;
    }

    public String getDisplayedValue() {
        return displayedValue;
    }

    public Boolean getVisible() {
        return visible;
    }

    public GenericConverter.CONVERTERS getConverter() {
        return converter;
    }

    public String getAlign() {
        return align;
    }
}
