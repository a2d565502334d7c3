/* Stand-in for the UI helper of the framework com.android.pc (com.android.pc.util.Handler_Ui), written from its callers in this app. */
package com.android.pc.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class Handler_Ui {

    /** Hides the soft keyboard shown for the view's window; a null view or one not attached is left alone. */
    public static void hideSoftKeyboard(View view) {
        if (view == null || view.getWindowToken() == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
