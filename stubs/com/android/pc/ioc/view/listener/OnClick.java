/* Stand-in for the injection framework's click listener marker (com.android.pc.ioc), written from its callers in this app. */
package com.android.pc.ioc.view.listener;

/** Names View.OnClickListener in InjectBinder and InjectListener. */
public final class OnClick {
    private OnClick() {
    }
}
