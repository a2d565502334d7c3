/* Stand-in for an annotation of the injection framework com.android.pc.ioc, written from its callers in this app. */
package com.android.pc.ioc.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The method that receives the reply of a FastHttpHander.ajaxForm call whose config has this key. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface InjectHttp {
    int value();
}
