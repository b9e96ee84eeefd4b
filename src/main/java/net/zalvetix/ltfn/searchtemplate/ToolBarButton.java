/*
 * Serializable holder of a toolbar button's settings: caption, image, disabled flag, visibility,
 * onclick and oncomplete strings and the ids to rerender. Each field has a plain getter and setter
 * with no checks. Every string starts empty rather than null and visible starts true, so a new
 * button is shown and enabled with no caption.
 */
package net.zalvetix.ltfn.searchtemplate;

import java.io.Serializable;

public class ToolBarButton implements Serializable {
	
	private static final long serialVersionUID = -3811053954195551549L;
	private String btnCaption = "";
	private String image = "";
	/**
	 * Starts false, so the button stays enabled until setDsbl(true) is called.
	 */
	private boolean dsbl;
	private String oncomplete = "";
	private boolean visible = true;
	private String idsToRerender = "";
	private String onclick = "";
	
	
	public boolean isDsbl() {
		return dsbl;
	}
	public void setDsbl(boolean dsbl) {
		this.dsbl = dsbl;
	}
	public String getBtnCaption() {
		return btnCaption;
	}
	public void setBtnCaption(String btnCaption) {
		this.btnCaption = btnCaption;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public String getOncomplete() {
		return oncomplete;
	}
	public void setOncomplete(String oncomplete) {
		this.oncomplete = oncomplete;
	}
	public boolean isVisible() {
		return visible;
	}
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	public String getIdsToRerender() {
		return idsToRerender;
	}
	public void setIdsToRerender(String idsToRerender) {
		this.idsToRerender = idsToRerender;
	}
	public String getOnclick() {
		return onclick;
	}
	public void setOnclick(String onclick) {
		this.onclick = onclick;
	}

}
