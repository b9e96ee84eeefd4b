package net.zalvetix.ltfn.searchtemplate;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import net.zalvetix.ltfn.commons.models.ModelWithId;
import net.zalvetix.ltfn.entitycombo.EntityCombo;
import net.zalvetix.ltfn.modaldialog.ModalDialogExtension;
import net.zalvetix.ltfn.util.AppUtil;

/**
 * Base for a paged search dialog over entities of type T. A concrete subclass must extend it
 * directly with T bound to a concrete class that has a public no-arg constructor, because
 * getInstanceOfT reads T from the generic superclass and instantiates it during field
 * initialisation.
 */
public abstract class SearchTemplate<T extends ModelWithId> extends ModalDialogExtension
		implements Serializable {

	private static final long serialVersionUID = 4170504447045532088L;
	public static final String MSG_SEARCHTEMPLATE_NAME = "net.zalvetix.ltf.bundles.msgSearchTemplate";
	/**
	 * Идентификаторите за навигация
	 */
	public static final String TO_EDIT_FORM = "toEditForm";
	public static final String TO_SEARCH_FORM = "toSearchForm";
	/**
	 * Ресурсен бандъл със съобщения за диалога. Не се сериализира; зарежда се наново в readObject.
	 */
	protected transient ResourceBundle MSG_SEARCHTEMPLATE = getResourceBundle(MSG_SEARCHTEMPLATE_NAME);

	/**
	 *  Капция за таба. Задава се в конструктора.
	 */
	private final String caption;
	/**
	 * Масив от данни. Съдържа данните от таблицата 
	 */
	private final List<T> tableValue;
	/**
	 * Избрания обект от нас
	 */
	private T selectedObject = getInstanceOfT();
	/**
	 * Разрешените действия, по име
	 */
	private final Map<String,ACTIONS> activeActions;
	/**
	 * Типа на избраното действие
	 */
	private ACTIONS selectedAction;
	
	/********************* Поле и обекти за търсене **************************/
	/**
	 * Списък с критерии за търсене
	 */
	private EntityCombo<Criterion> criterionCombo;
	/**
	 * Списък с критерии за търсене
	 */
	private List<Criterion> criteria;
	/**
	 * Текущо избран критерий за търсене
	 */
	private Criterion selectedCriterion;
	/**
	 * Текстово поле за търсене
	 */
	private final SearchValue searchValue;
	
	/******************* Поле и обекти за таблицата ***************************/ 
	/**
	 * Масив от колоните на таблицата с резултатите от търсенето. Тяхното подреждане в масива определя разположението им в таблицата.
	 */
	private final List<SearchGridColumn> tableColumns;
	/**
	 * Номер на текущата страница.
	 */
	private int pageNumber;
	
	/**
	 * Общ брой на страниците, на които са разделени резултатите.
	 */
	private int pagesCount;
	
	/**
	 * Брой редове на страница.
	 */
	public static final int DEFAULT_PAGE_ROWS_COUNT=20;
	/**
	 * Стойност - флаг, когато е true, показва ID column в таблицата. По подразбиране е скрита
	 */
	private final boolean showId;
	
	/************* Обектите за propagation на данни със caller-a *****************/
	/**
	 * CallBack за избора на обект. Извиква се след като потребителя избере обект от таблицата.
	 */
	private CallBack selectCallBack;
	/**
	 * Извиква се ако при търсене не е намерен нито един обект.
	 */
	private CallBack nothingFoundCallBack;
	/**
	 * Navigation rules- от къде в къде идваме при commandButton-ите SELECT и CANCEL
	 */
	private SearchBeanNavigation searchNavigation;
	
	/**
	 * true, когато търсенето е намерило точно един запис
	 */
	private boolean onlyOne;

	/******************************************************************************/

	public SearchTemplate(String caption, SearchBeanNavigation searchNavigation, ACTIONS... activeActions) {
		this(false, caption, searchNavigation, activeActions);
	}
	
	public String test(){
		System.out.println("TEST");
		return null;
	}
	
	
	protected SearchTemplate(boolean showId, String caption, SearchBeanNavigation searchNavigation, ACTIONS... activeActions) {
		this.showId = showId;
		if (isNotEmpty(caption)) {
			this.caption = caption;
		} else {
			// A null or empty caption falls back to the "caption" key of the message bundle. A
			// missing key throws MissingResourceException.
			this.caption = MSG_SEARCHTEMPLATE.getString("caption");
		}
		this.searchNavigation = searchNavigation;
		searchValue = new SearchValue();
		this.activeActions = new HashMap<>();
		// Actions are keyed by enum name, so duplicates in the varargs collapse to one entry.
		for (ACTIONS action : activeActions) {
			this.activeActions.put(action.name(), action);
		}
		// This runs from the base constructor, so subclass fields are not yet initialised when
		// initializeTableColumns executes.
		tableColumns = initializeTableColumns();
		tableValue = new ArrayList<>();
		onlyOne = false;
	}
	
	@SuppressWarnings("unchecked")
	private T getInstanceOfT() {
		 // The cast holds only when the runtime class's direct superclass is parameterised. A
		 // further raw or non-generic subclass layer makes it throw ClassCastException while the
		 // object is being constructed.
		 ParameterizedType superClass = (ParameterizedType) this.getClass().getGenericSuperclass();
	     Class<T> cls = (Class<T>) superClass.getActualTypeArguments()[0];
	     try {
			// Any reflective failure, such as an abstract T or a missing no-arg constructor, is
			// rethrown unchecked, so construction of the dialog fails.
			return cls.newInstance();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	protected abstract List<Criterion> initializeCriteria();
	protected abstract List<SearchGridColumn> initializeTableColumns();
	/**
	 * Връща данните за текущата страница по избрания критерий
	 */
	protected abstract List<T> fillTableValue(Integer searchTypeResultInt);
	
	protected void search(){
		onlyOne = false;
		tableValue.clear();
		// When no criterion is chosen, -1 is passed to fillTableValue as the criterion index.
		List<T> pagePortion = fillTableValue(selectedCriterion!=null?selectedCriterion.getIndex():-1);
		if (pagePortion != null) {
			tableValue.addAll(pagePortion);
		}
		
		// The total row count is taken from the first returned row, not from the page size. An
		// empty page counts as 0 rows.
		int rtnListCount = tableValue == null || tableValue.isEmpty() ? 0 : tableValue.get(0).getRowsCount().intValue();
		// Ceiling division by the page size. For example, 45 rows gives 45/20 = 2 plus 1 for the
		// remainder 5, so 3 pages. 40 rows gives exactly 2.
		pagesCount = (rtnListCount/DEFAULT_PAGE_ROWS_COUNT) + (rtnListCount%DEFAULT_PAGE_ROWS_COUNT>0?1:0);		
		// Zero results still report one page, so the "last page" action lands on page 1.
		if (pagesCount==0){
			pagesCount=1;
		}
		
		
		// The total count is 1, so the single row is on this page and becomes the selection.
		if (rtnListCount == 1) {
			onlyOne = true;
			selectedObject = pagePortion.get(0);
		}
		
	}
	
	/**
	 * Занулява избраният в таблицата обект
	 */
	public void resetSelectedObject(){
		selectedObject = getInstanceOfT();
		onlyOne = false;
	}
	
	/**
	 * Търси резултатите, започвайки от първа страница
	 */
    public void searchFirstPage(){
    	// pageNumber must be set before search, since fillTableValue reads the current page.
    	pageNumber = 1 ;
    	search();
    }
	
	/**
	 * Търсим обекта и преминаваме към страницата с резултата, ако е намерен обекта
	 */
    public String navigateToPageAndSearch(int criterionIndex, Object searchValue) throws Exception {
    	search(criterionIndex, searchValue);
    	if (nothingFound()) {
    		if (nothingFoundCallBack!=null) 
    			nothingFoundCallBack.callBack();
    		return null;
    	}
    	// This throws NullPointerException if no navigation was supplied. btnSelectClick and
    	// btnCancelGetAction check for that case instead.
    	return searchNavigation.getNavRuleSearchForm();
    }
    
    /**
     * Задава критерия и стойността за търсене и търси от първа страница
     * @param criterionIndex criterionIndex
     * @param searchValue searchValue
     * @throws Exception searchException
     */
    public void search(int criterionIndex, Object searchValue) throws Exception{
		// criteria is filled only by initializeCriterionCombo. Calling this first throws
		// NullPointerException, and an out-of-range index throws IndexOutOfBoundsException.
		selectedCriterion = criteria.get(criterionIndex);
		if (searchValue!=null) {
			if (searchValue instanceof String) {
				this.searchValue.setSearchString((String)searchValue);
			}
			if (searchValue instanceof Date) {
				this.searchValue.setSearchBeginDate((Date)searchValue);
			}
			// A Long is stored as its decimal text in the search string. Values of any other type
			// are ignored.
			if (searchValue instanceof Long) {
				this.searchValue.setSearchString(searchValue.toString());
			}
		}
		searchFirstPage();
    }
    
    
    /**
     * Навигация към страницата с резултата
     */
    public String navigateToPage(){
    	return searchNavigation.getNavRuleSearchForm();
    }
	
    /**
	 * Сменя страницата. page == "-"|"+" or page== "f" | "l"
	 */
	public void pageChanged(Long page) {
		// A null Long becomes the string "null" and ends in NumberFormatException.
		pageChanged(String.valueOf(page));
	}
	
	/**
	 * Сменя страницата. page == "-"|"+" or page== "f" | "l"
	 */
	public void pageChanged(String page) {		
		// Accepted forms are "f" (first), "l" (last), "-n" and "+n" (relative), or a plain page
		// number. Relative moves are not clamped to 1..pagesCount. Non-numeric text throws
		// NumberFormatException.
		if (page.equals("f")) {
			pageNumber = 1;
		} else if (page.equals("l")) {
			pageNumber = pagesCount;
		} else if (page.contains("-")) {
			pageNumber -= Integer.valueOf(page.substring(1));
		} else if (page.contains("+")) {
			pageNumber += Integer.valueOf(page.substring(1));
		} else {
			pageNumber = Integer.valueOf(page);
		}
		search();
	}
	
	/**
	 * Бутона "Добави" при добавяне на обект
	 */
	public String btnAddClick(){
		selectedAction = ACTIONS.ADD;
		additionalActions();
		return TO_EDIT_FORM;
	}
	
	/**
	 * Бутона "Редактирай" при редактиране на обект
	 */
	public String btnEditClick(T selObject) {
		selectedObject = selObject;
		selectedAction = ACTIONS.EDIT;
		additionalActions();
		return TO_EDIT_FORM;
	}
	
	/**
	 * Бутона "Избери" при избиране на обект
	 * @throws Exception 
	 */
	public String btnSelectClick(T selObject) throws Exception{
		selectedObject = selObject;
		selectedAction = ACTIONS.SELECT;
		additionalActions();
		// The callback runs after additionalActions, so an override can prepare state the callback
		// reads.
		if (selectCallBack!=null) 
			selectCallBack.callBack();
		if (searchNavigation==null) {
			return null;
		}
		return searchNavigation.getNavRuleSelect();
	}
	
	private boolean nothingFound() {
		return tableValue == null || tableValue.isEmpty() ;
	}

	/**
	 * Допълнителни действия при натискане на бутон; може да се предефинира
	 */
	public void additionalActions(){
		
	}
	
	/**
	 * Бутона "Изтрий" при изтриване на обект
	 */
	public String btnDelClick(T selObject){
		selectedObject = selObject;
		selectedAction = ACTIONS.DELETE;
		additionalActions();
		return TO_EDIT_FORM;
	}
	
	/**
	 * Бутона "Принтирай" при печат на обект
	 */
	public String btnPrintClick(T selObject){
		selectedObject = selObject;
		selectedAction = ACTIONS.PRINT;
		additionalActions();
		return TO_EDIT_FORM;
	}
	
	/**
	 * Бутона "Отказ"
	 */
	public String btnCancelGetAction(){
		if (searchNavigation!=null) {
			return searchNavigation.getNavRuleCancel();
		}
		return null;
	}
	
	public boolean isBtnSearchEnabled(){
		// Enabled when the criterion's search bean has a selection with an id, or when any primary
		// search value is set. A null selectedCriterion throws NullPointerException.
		return (selectedCriterion.getSearchBean() != null && selectedCriterion.getSearchBean().getSelectedObject().getId()!=null) ||
				searchValue.isNotEmpty();		
	}
	/********************************* Getters & Setters ****************************************/

	public T getSelectedObject() {
		return selectedObject;
	}

	public void setSelectedObject(T selectedObject) {
		this.selectedObject = selectedObject;
	}

	public Map<String,ACTIONS> getActiveActions() {
		return activeActions;
	}

	public String getCaption() {
		return caption;
	}

	public Criterion getSelectedCriterion() {
		return selectedCriterion;
	}

	public void setSelectedCriterion(Criterion selectedCriterion) {
		this.selectedCriterion = selectedCriterion;
	}
	
	public List<SearchGridColumn> getTableColumns() {
		return tableColumns;
	}
	
	public List<T> getTableValue() {
		return tableValue;
	}
	
	public ModelWithId getSearchObject() {
		return selectedCriterion.getSearchBean().getSelectedObject();
	}

    public long getSearchId() {
		return selectedCriterion.getSearchBean().getSelectedObject().getId();
	}
	public SearchValue getSearchValue() {
		return searchValue;
	}
	
	public EntityCombo<Criterion> getCriterionCombo() {
		// The combo and the criteria list are built lazily on first access.
		initializeCriterionCombo();
		return criterionCombo;
	}
	
	public void initializeCriterionCombo(){
		if (criterionCombo==null) {
			criteria = initializeCriteria();
			long criterionId = 0L;
			for (Criterion criterion : criteria) {
				// Criteria receive sequential ids from 0 in list order.
				criterion.setId(criterionId++);
			}
			criterionCombo = new EntityCombo<>(criteria);
			criterionCombo.setCallback(new CallBack(){
				@Override
				public void callBack() throws Exception {
					// When the criterion is changed through the combo, the typed values and any
					// sub-bean selection are cleared so old input is not applied to the new
					// criterion.
					searchValue.reset();
					if (selectedCriterion.getSearchBean()!=null) {
						selectedCriterion.getSearchBean().resetSelectedObject();
					}
				}
			});
		}
	}
	
	public int getRowBegin(){
		// These are 1-based inclusive bounds. Page 3 gives rows 41 to 60. Page 1 is special-cased
		// but yields the same 1.
		return pageNumber == 1 ? 1 : (pageNumber-1) * DEFAULT_PAGE_ROWS_COUNT + 1;
	}
	
	public int getRowEnd(){
		return getRowBegin() + DEFAULT_PAGE_ROWS_COUNT - 1;
	}
	
	public int getPageNumber() {
		return pageNumber;
	}
	
	public int getPagesCount() {
		return pagesCount;
	}
	
	/**
	 * Изчислява израза спрямо текущия обект obj
	 */
	public Object eval(String exp){
		// The expression is resolved against the variable "obj". For example, "name" becomes
		// "#{obj.name}".
		exp = "#{obj."+exp+"}";
		return AppUtil.getValueForExpression(exp); 
	}
    
	private int calcTotalRelativeWidth(){
    	int totalRelativeWidth=0;
    	for (SearchGridColumn column : tableColumns) {
    		totalRelativeWidth += column.getColWidth(); 
    	}
    	return totalRelativeWidth;
    }
	
	public double calcColumnWidth(SearchGridColumn column) {
		// This is the column's share of 97 percent of the width. With widths 1 and 3, the second
		// column gets 72.75. If all widths are 0, the result is NaN.
		return (double)column.getColWidth() / calcTotalRelativeWidth() * 97;
	}

	public boolean isShowId() {
		return showId;
	}

	public ACTIONS getSelectedAction() {
		return selectedAction;
	}

	public void setNothingFoundCallBack (CallBack nothingFoundCallBack) {
		this.nothingFoundCallBack = nothingFoundCallBack;
	}

	public void setSelectCallBack (CallBack selectCallBack) {
		this.selectCallBack = selectCallBack;
	}
	
	public ResourceBundle getResourceBundle (String name) {
		return ResourceBundle.getBundle(name);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		MSG_SEARCHTEMPLATE = getResourceBundle(MSG_SEARCHTEMPLATE_NAME);
	}
	
	protected static boolean isNotEmpty(ModelWithId entity) {
		return entity!=null && entity.getId()!=null;
	}

	
	protected static boolean isNotEmpty(String value) {
		return value!=null && !value.isEmpty();
	}
	
	public boolean isOnlyOne() {
		return onlyOne;
	}

}
