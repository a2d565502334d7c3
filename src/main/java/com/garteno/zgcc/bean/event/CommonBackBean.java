package com.garteno.zgcc.bean.event;

/** The server's reply to a change: success is "yes" or "no". */
public class CommonBackBean {
	private String success;
	private String message;

	public String getSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}
}
