/* Stand-in for the reply type of the framework com.android.pc's HTTP helpers, written from its callers in this app. */
package com.android.pc.ioc.internet;

public class ResponseEntity {
    public static final int SUCCESS = 0;
    public static final int FAIL = 1;

    private int status = FAIL;
    private String content;
    private final int key;

    ResponseEntity(int key) {
        this.key = key;
    }

    void succeed(String content) {
        this.content = content;
        status = SUCCESS;
    }

    public int getStatus() {
        return status;
    }

    public String getContentAsString() {
        return content;
    }

    public int getKey() {
        return key;
    }
}
