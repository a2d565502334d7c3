package com.garteno.zgcc.bean.event;

import com.android.pc.ioc.internet.ResponseEntity;

/** Carries a server reply to the screen that asked for it. */
public class RequestEntityFragmentEntity {
	private ResponseEntity responseEntity;

	public ResponseEntity getResponseEntity() {
		return responseEntity;
	}

	public void setResponseEntity(ResponseEntity responseEntity) {
		this.responseEntity = responseEntity;
	}
}
