/*
 * Single-method callback interface that takes four int arguments named l, t, oldl and oldt.
 */
package com.garteno.zgcc.httpclient;

public interface ScrollInterface {  
  
    public void onSChanged(int l, int t, int oldl, int oldt);  
  
}
