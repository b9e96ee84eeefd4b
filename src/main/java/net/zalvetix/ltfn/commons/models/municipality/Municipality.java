/*
 * Holds one municipality record as a mutable bean whose id lives in ModelWithId and is passed up
 * through super(id). Jackson builds instances from JSON through the annotated constructor, which
 * maps snake_case keys such as "ebk_code" and "parentmunicipality_id" onto the fields. The other
 * constructors make partial instances that the setters can complete, and toString lists every
 * field declared here but not the id.
 */
package net.zalvetix.ltfn.commons.models.municipality;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.zalvetix.ltfn.commons.models.ModelWithId;

public class Municipality extends ModelWithId {

	private Long provinceId;
	private String fullname;
	private String name;
	private String code;
	private String ebkCode;
	private String oldCode;
	private String url;
	/**
	 * Boxed like provinceId, so it stays null when the JSON lacks the key or sets it to null.
	 */
	private Long parentMunicipalityId;
	private String ekatte;

	/**
	 * Leaves every field of this class null, for callers that fill the object through the setters.
	 */
	public Municipality() {

	}

	public Municipality(final long id) {
		super(id);
	}

	/**
	 * Sets only the id and name; every other field of this class stays null.
	 */
	public Municipality(final long id, final String name) {
		super(id);
		this.name = name;
	}

	/**
	 * The id is a primitive long, so under Jackson's default settings a missing "municipality_id"
	 * becomes 0 rather than null, while the two boxed ids keep null.
	 */
	@JsonCreator
	public Municipality(@JsonProperty("municipality_id") final long id, @JsonProperty("province_id") final Long provinceId,
	        @JsonProperty("fullname") final String fullname, @JsonProperty("name") final String name,
	        @JsonProperty("code") final String code, @JsonProperty("ebk_code") final String ebkCode,
	        @JsonProperty("old_code") final String oldCode, @JsonProperty("url") final String url,
	        @JsonProperty("parentmunicipality_id") final Long parentMunicipalityId,
	        @JsonProperty("ekatte") final String ekatte) {
		super(id);
		this.provinceId = provinceId;
		this.fullname = fullname;
		this.name = name;
		this.code = code;
		this.ebkCode = ebkCode;
		this.oldCode = oldCode;
		this.url = url;
		this.parentMunicipalityId = parentMunicipalityId;
		this.ekatte = ekatte;
	}

	public Long getProvinceId() {
		return this.provinceId;
	}

	public void setProvinceId(final Long provinceId) {
		this.provinceId = provinceId;
	}

	public String getFullname() {
		return this.fullname;
	}

	public void setFullname(final String fullname) {
		this.fullname = fullname;
	}

	public String getName() {
		return this.name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public String getCode() {
		return this.code;
	}

	public void setCode(final String code) {
		this.code = code;
	}

	public String getEbkCode() {
		return this.ebkCode;
	}

	public void setEbkCode(final String ebkCode) {
		this.ebkCode = ebkCode;
	}

	public String getOldCode() {
		return this.oldCode;
	}

	public void setOldCode(final String oldCode) {
		this.oldCode = oldCode;
	}

	public String getUrl() {
		return this.url;
	}

	public void setUrl(final String url) {
		this.url = url;
	}

	public Long getParentMunicipalityId() {
		return this.parentMunicipalityId;
	}

	public void setParentMunicipalityId(final Long parentMunicipalityId) {
		this.parentMunicipalityId = parentMunicipalityId;
	}

	public String getEkatte() {
		return this.ekatte;
	}

	public void setEkatte(final String ekatte) {
		this.ekatte = ekatte;
	}

	@Override
	public String toString() {
		// The id from ModelWithId is not included, so two records that differ only by id print the
		// same string.
		return new StringBuilder("Municipality [provinceId=")
		        .append(this.provinceId)
		        .append(", fullname=")
		        .append(this.fullname)
		        .append(", name=")
		        .append(this.name)
		        .append(", code=")
		        .append(this.code)
		        .append(", ebkCode=")
		        .append(this.ebkCode)
		        .append(", oldCode=")
		        .append(this.oldCode)
		        .append(", url=")
		        .append(this.url)
		        .append(", parentMunicipalityId=")
		        .append(this.parentMunicipalityId)
		        .append(", ekatte=")
		        .append(this.ekatte)
		        .append("]")
		        .toString();
	}

}
