package com.garteno.zgcc.bean.event;

/** Result of a share: status 1 WeChat error, 2 WeChat success, 3 Weibo error, 4 Weibo success. */
public class ShareMsgBean {
	private int status;
	private String msg;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
