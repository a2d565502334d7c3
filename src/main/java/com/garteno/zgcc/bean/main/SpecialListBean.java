/*
 * Serializable holder for one page of SpecialBean rows plus a total and a show value, both kept as
 * strings and reached only through plain getters and setters.
 */
package com.garteno.zgcc.bean.main;

import java.io.Serializable;
import java.util.ArrayList;

public class SpecialListBean implements Serializable {
	private String total;
	private ArrayList<SpecialBean> rows;
	private String show;
	public String getTotal() {
		return total;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	public ArrayList<SpecialBean> getRows() {
		return rows;
	}
	/**
	 * Stores the given list itself, not a copy.
	 */
	public void setRows(ArrayList<SpecialBean> rows) {
		this.rows = rows;
	}
	public String getShow() {
		return show;
	}
	public void setShow(String show) {
		this.show = show;
	}
	
	
	
}
