package net.zalvetix.ltfn.commons.models;

import java.io.Serializable;

/**
 * Base of every model that the LTFN services keep as a row with its own id. The services send
 * with each row of a page the count of all rows that matched, so a search can tell how many pages
 * there are.
 */
public class ModelWithId implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The ID is a Long and stays null only when the no-argument constructor is used; subclasses
     * set a fixed value there instead.
     */
    private Long id;
    private Long rowsCount;

    public ModelWithId() {
    }

    public ModelWithId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRowsCount() {
        return rowsCount;
    }

    public void setRowsCount(Long rowsCount) {
        this.rowsCount = rowsCount;
    }
}
