package com.garteno.zgcc.bean.event;

/** A message between screens, such as "regOk" or "logout". */
public class CommonMsgBean {
	private String msg;
	private int status;

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public int getStatus() {
		return status;
	}
}
