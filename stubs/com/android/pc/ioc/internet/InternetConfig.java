/* Stand-in for the request settings of the framework com.android.pc's HTTP helpers, written from its callers in this app. */
package com.android.pc.ioc.internet;

public class InternetConfig {
    private int key;
    private int timeout = 20000;
    private int time = 1;

    /** The key that the reply carries back to the caller. */
    public void setKey(int key) {
        this.key = key;
    }

    /** Connect and read timeout in milliseconds. */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /** The most attempts of one request. */
    public void setTime(int time) {
        this.time = time;
    }

    int getKey() {
        return key;
    }

    int getTimeout() {
        return timeout;
    }

    int getTime() {
        return time;
    }
}
