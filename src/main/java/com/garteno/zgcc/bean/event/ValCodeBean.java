package com.garteno.zgcc.bean.event;

/** The server's reply to a validate code request. */
public class ValCodeBean {
	private String success;
	private String message;

	public String getSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}
}
