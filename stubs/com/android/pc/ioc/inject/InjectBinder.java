/* Stand-in for an annotation of the injection framework com.android.pc.ioc, written from its callers in this app. */
package com.android.pc.ioc.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Binds the listeners of the field's view to the named method of the target. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectBinder {
    Class<?>[] listeners();

    String method();
}
