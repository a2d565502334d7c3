/*
 * Serializable holder of one special's fields, all kept as strings, so a whole item can travel in
 * an Intent extra or a Bundle. Every field has a plain getter and setter with no checks, so any
 * value, including null, is stored as given.
 */
package com.garteno.zgcc.bean.main;

import java.io.Serializable;

/** One special of the list; template_type "0" and "1" pick the row layout, "3" has no detail page. */
public class SpecialBean implements Serializable {
	private String id;
	private String name;
	/**
	 * Kept as the server's text; nothing here parses it as a date.
	 */
	private String create_time;
	private String path;
	/**
	 * Compared as text, so "0", "1" and "3" must match exactly.
	 */
	private String template_type;
	private String view_type;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getTemplate_type() {
		return template_type;
	}

	public void setTemplate_type(String template_type) {
		this.template_type = template_type;
	}

	public String getView_type() {
		return view_type;
	}

	public void setView_type(String view_type) {
		this.view_type = view_type;
	}
}
