/* Stand-in for an annotation of the injection framework com.android.pc.ioc, written from its callers in this app. */
package com.android.pc.ioc.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The layout that BaseActivity sets as the content view of the annotated activity. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface InjectLayer {
    int value();
}
