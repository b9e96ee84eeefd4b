/*
 * Holds the input of one search: a text, a begin and an end date, a yes/no filter, a combo index
 * and a search type, plus four selection strings and two interval bounds. isNotEmpty and reset
 * work on the same core group of text, dates and yes/no filter. reset also zeroes the two ints.
 * The selection strings and interval bounds lie outside that group: reset never touches them and
 * isNotEmpty ignores them. The text is trimmed in the setter and again in the getter, so callers
 * never see surrounding whitespace.
 */
package net.zalvetix.ltfn.searchtemplate;

import java.io.Serializable;
import java.util.Date;

public class SearchValue implements Serializable {

	private static final long serialVersionUID = 2386152896702002641L;

	/**
	 * Текст за търсене
	 */
	private String searchString;
	/**
	 * Начална дата за търсене
	 */
	private Date searchBeginDate;
	/**
	 * Крайна дата за търсене
	 */
	private Date searchEndDate;
	/**
	 * Филтър по да/не
	 */
	private Integer yesNo;
	/**
	 * Индекс на избрания елемент от комбото
	 */
	private int comboSelectedItem;
	/**
	 * Типа на избраното търсене - по Код, по Наименование, по дата и т.н.
	 */
	private int searchType ;
	/**
	 * These four selections start at "-1" and reset leaves them as they are, so they keep their
	 * last value after the core search values are cleared.
	 */
	private String selectedItemsKindInd="-1";
	private String selectedItemsKind="-1";
	private String selectedItemsEMessage="-1";
	private String selectedItemsOperation="-1";
	
	
	/**
	 * Interval bounds start as empty strings rather than null, and reset does not clear them
	 * either.
	 */
	private String searchIntervalFrom="";
	private String searchIntervalTo="";
	
	

	/**
	 * @param searchString searchString
	 * @param searchBeginDate searchBeginDate
	 * @param searchEndDate searchEndDate
	 * @param yesNo yesNo
	 * @param comboSelectedItem comboSelectedItem
	 * @param searchType searchType
	 */
	public SearchValue(String searchString, Date searchBeginDate,
			Date searchEndDate, Integer yesNo, int comboSelectedItem, int searchType) {
		// Stores the text as given, without the trimming setSearchString applies, so "  " passed
		// here still counts as non-empty in isNotEmpty.
		this.searchString = searchString;
		this.searchBeginDate = searchBeginDate;
		this.searchEndDate = searchEndDate;
		this.yesNo = yesNo;
		this.comboSelectedItem = comboSelectedItem;
		this.searchType = searchType;
	}

	/**
	 * Конструктор с празни стойности
	 */
	public SearchValue() {
	}
	
	/**
	 * Изчиства основните стойности за търсене
	 */
	public void reset(){
		searchString = null;
		searchBeginDate = null;
		searchEndDate = null;
		yesNo = null;
		// The two ints go back to 0, the same value a new object built with the no-argument
		// constructor holds.
		comboSelectedItem = 0;
		searchType = 0;
	}
	
	/**
	 * Има ли зададени стойности за търсене
	 */
	public boolean isNotEmpty() {
		// True when the text has at least one character, or when either date or the yes/no filter
		// is non-null; comboSelectedItem and searchType are not checked, so searchType 3 with
		// everything else null gives false.
		return ((searchString!=null && !searchString.isEmpty()) ||
		searchBeginDate!=null || searchEndDate!=null || yesNo!=null) ;
	}
	
	
	
	/********************************  getters & setters **************************************/

	public String getSearchString() {
		// Trims on read as well, because the constructor can store untrimmed text.
		if (searchString != null) {
			return searchString.trim();
		}
		return null;
	}
	public void setSearchString(String searchString) {
		this.searchString = searchString;
		// A null argument stays null; otherwise the trimmed value is stored, so " abc " becomes
		// "abc" and "   " becomes "", which isNotEmpty treats as empty.
		if (searchString!=null) {
			this.searchString = searchString.trim();
		}
	}
	public Date getSearchBeginDate() {
		return searchBeginDate;
	}
	public void setSearchBeginDate(Date searchBeginDate) {
		this.searchBeginDate = searchBeginDate;
	}
	public Date getSearchEndDate() {
		return searchEndDate;
	}
	public void setSearchEndDate(Date searchEndDate) {
		this.searchEndDate = searchEndDate;
	}
	public int getComboSelectedItem() {
		return comboSelectedItem;
	}
	public void setComboSelectedItem(int comboSelectedItem) {
		this.comboSelectedItem = comboSelectedItem;
	}
	public int getSearchType() {
		return searchType;
	}
	public void setSearchType(int searchType) {
		this.searchType = searchType;
	}
	public Integer getYesNo() {
		return yesNo;
	}
	public void setYesNo(Integer yesNo) {
		this.yesNo = yesNo;
	}
	
	public String getSelectedItemsKindInd() {
		return selectedItemsKindInd;
	}
	public void setSelectedItemsKindInd(String selectedItemsKindInd) {
		this.selectedItemsKindInd = selectedItemsKindInd;
	}
	public String getSearchIntervalFrom() {
		return searchIntervalFrom;
	}
	public void setSearchIntervalFrom(String searchIntervalFrom) {
		this.searchIntervalFrom = searchIntervalFrom;
	}
	public String getSearchIntervalTo() {
		return searchIntervalTo;
	}
	public void setSearchIntervalTo(String searchIntervalTo) {
		this.searchIntervalTo = searchIntervalTo;
	}
	public String getSelectedItemsKind() {
		return selectedItemsKind;
	}
	public void setSelectedItemsKind(String selectedItemsKind) {
		this.selectedItemsKind = selectedItemsKind;
	}
	public String getSelectedItemsEMessage() {
		return selectedItemsEMessage;
	}
	public void setSelectedItemsEMessage(String selectedItemsEMessage) {
		this.selectedItemsEMessage = selectedItemsEMessage;
	}
	public String getSelectedItemsOperation() {
		return selectedItemsOperation;
	}
	public void setSelectedItemsOperation(String selectedItemsOperation) {
		this.selectedItemsOperation = selectedItemsOperation;
	}
	
	

	
}
