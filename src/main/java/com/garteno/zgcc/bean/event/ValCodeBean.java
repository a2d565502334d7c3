package com.garteno.zgcc.bean.event;

/** The server's reply to a validate code request: success and message, as for a change. */
public class ValCodeBean extends CommonBackBean {
}
