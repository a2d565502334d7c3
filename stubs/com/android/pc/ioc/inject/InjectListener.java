/* Stand-in for an annotation of the injection framework com.android.pc.ioc, written from its callers in this app. */
package com.android.pc.ioc.inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The view ids and listener types of an InjectMethod. */
@Retention(RetentionPolicy.RUNTIME)
public @interface InjectListener {
    int[] ids();

    Class<?>[] listeners();
}
