/* Stand-in for the callback of the framework com.android.pc's FastHttp, written from its callers in this app. */
package com.android.pc.ioc.internet;

public interface AjaxCallBack {
    /** Called on the main thread with the reply, unless stop() answered true. */
    void callBack(ResponseEntity entity);

    /** Asked on the main thread when the reply is in; true drops it. */
    boolean stop();
}
