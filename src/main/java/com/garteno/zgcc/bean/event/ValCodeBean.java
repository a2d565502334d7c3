package com.garteno.zgcc.bean.event;

/** The server's reply to a validate code request. */
public class ValCodeBean {
	private String success;
	private String message;
	private String validateCode;

	public String getSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}

	public String getValidateCode() {
		return validateCode;
	}
}
