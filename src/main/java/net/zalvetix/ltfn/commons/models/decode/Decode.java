/*
 * One code of a decode column with its display text, read from service rows whose keys are
 * decode_id, column_name, code and text; DecodeConverter shows it by getText.
 */
package net.zalvetix.ltfn.commons.models.decode;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.zalvetix.ltfn.commons.models.ModelWithId;

/**
 * One code of a decode column (a status, a kind and so on) with the text shown for it.
 */
public class Decode extends ModelWithId {

    private String columnName;
    private String code;
    private String text;

    /**
     * As in the other models, the no-arg constructor gives a fixed negative id rather than null.
     */
    public Decode() {
        super(-987987987L);
    }

    public Decode(Long id) {
        super(id);
    }

    /**
     * decode_id fills the inherited id, so getId returns the row's decode key.
     */
    @JsonCreator
    public Decode(
            @JsonProperty("decode_id") Long id,
            @JsonProperty("column_name") String columnName,
            @JsonProperty("code") String code,
            @JsonProperty("text") String text) {
        super(id);
        this.columnName = columnName;
        this.code = code;
        this.text = text;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
