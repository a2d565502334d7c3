/* Stand-in for the retrying callback of the framework com.android.pc's FastHttpHander, written from its callers in this app. */
package com.android.pc.ioc.internet;

public interface AjaxTimeCallBack {
    /** Called on the main thread with the last reply. */
    void callBack(ResponseEntity entity);

    /** Asked after a failed attempt: true tries again, within the config's number of attempts. */
    boolean getIsContinue();
}
