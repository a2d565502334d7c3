/*
 * Stand-in for the configured HTTP helper of the framework com.android.pc
 * (com.android.pc.ioc.internet.FastHttpHander), written from its callers in this app.
 */
package com.android.pc.ioc.internet;

import com.android.pc.ioc.inject.InjectHttp;
import com.android.pc.util.Handler_Inject;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class FastHttpHander {

    /** A form POST with the config's timeout and key, tried again while the callback agrees, at most config.time attempts. */
    public static void ajax(final String url, final LinkedHashMap<String, String> params, final InternetConfig config,
                            final AjaxTimeCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ResponseEntity entity = FastHttp.post(url, params, null, config);
                for (int attempts = 1; entity.getStatus() != ResponseEntity.SUCCESS && attempts < config.getTime()
                        && callBack.getIsContinue(); attempts++) {
                    entity = FastHttp.post(url, params, null, config);
                }
                final ResponseEntity reply = entity;
                FastHttp.onMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callBack.callBack(reply);
                    }
                });
            }
        }).start();
    }

    /** A multipart POST whose reply goes to the target's method annotated with InjectHttp of the config's key. */
    public static void ajaxForm(final String url, final LinkedHashMap<String, String> params, final HashMap<String, File> files,
                                final InternetConfig config, final Object target) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ResponseEntity reply = FastHttp.post(url, params, files, config);
                FastHttp.onMainThread(new Runnable() {
                    @Override
                    public void run() {
                        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
                            for (Method method : c.getDeclaredMethods()) {
                                InjectHttp http = method.getAnnotation(InjectHttp.class);
                                if (http != null && http.value() == config.getKey()) {
                                    Handler_Inject.invoke(target, method, reply);
                                    return;
                                }
                            }
                        }
                    }
                });
            }
        }).start();
    }
}
