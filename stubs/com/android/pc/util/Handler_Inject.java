/*
 * Stand-in for the view injection of the framework com.android.pc (com.android.pc.util.Handler_Inject),
 * written from its callers in this app: annotated fields get their views by name, click binders and
 * InjectMethod listeners are bound, then the InjectInit methods run.
 */
package com.android.pc.util;

import android.view.View;

import com.android.pc.ioc.inject.InjectAll;
import com.android.pc.ioc.inject.InjectBinder;
import com.android.pc.ioc.inject.InjectInit;
import com.android.pc.ioc.inject.InjectListener;
import com.android.pc.ioc.inject.InjectMethod;
import com.android.pc.ioc.inject.InjectView;
import com.android.pc.ioc.view.listener.OnClick;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class Handler_Inject {

    public static void injectOrther(Object target, View root) {
        List<Class<?>> classes = new ArrayList<Class<?>>();
        for (Class<?> c = target.getClass(); c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            classes.add(c);
        }
        for (Class<?> c : classes) {
            for (Field field : c.getDeclaredFields()) {
                InjectView injectView = field.getAnnotation(InjectView.class);
                if (injectView != null) {
                    View view = setView(target, field, root);
                    for (InjectBinder binder : injectView.binders()) {
                        bind(target, view, binder);
                    }
                    bind(target, view, field.getAnnotation(InjectBinder.class));
                } else if (field.isAnnotationPresent(InjectAll.class)) {
                    injectAll(target, field, root);
                }
            }
            for (Method method : c.getDeclaredMethods()) {
                InjectMethod injectMethod = method.getAnnotation(InjectMethod.class);
                if (injectMethod == null) {
                    continue;
                }
                for (InjectListener listener : injectMethod.value()) {
                    for (int id : listener.ids()) {
                        bind(target, root.findViewById(id), listener.listeners(), method);
                    }
                }
            }
        }
        for (int i = classes.size() - 1; i >= 0; i--) {
            for (Method method : classes.get(i).getDeclaredMethods()) {
                if (method.isAnnotationPresent(InjectInit.class)) {
                    invoke(target, method);
                }
            }
        }
    }

    private static void injectAll(Object target, Field field, View root) {
        try {
            Class<?> type = field.getType();
            Object views;
            try {
                java.lang.reflect.Constructor<?> inner = type.getDeclaredConstructor(field.getDeclaringClass());
                inner.setAccessible(true);
                views = inner.newInstance(target);
            } catch (NoSuchMethodException e) {
                java.lang.reflect.Constructor<?> plain = type.getDeclaredConstructor();
                plain.setAccessible(true);
                views = plain.newInstance();
            }
            for (Field viewField : type.getDeclaredFields()) {
                if (viewField.isSynthetic()) {
                    continue;
                }
                View view = setView(views, viewField, root);
                bind(target, view, viewField.getAnnotation(InjectBinder.class));
            }
            field.setAccessible(true);
            field.set(target, views);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inject " + field, e);
        }
    }

    /** Sets the field to the view whose R.id has the field's name; a missing id or view, or another type, leaves it. */
    private static View setView(Object owner, Field field, View root) {
        View view;
        try {
            Class<?> ids = Class.forName(root.getContext().getPackageName() + ".R$id");
            view = root.findViewById(ids.getField(field.getName()).getInt(null));
        } catch (ReflectiveOperationException e) {
            return null;
        }
        if (view == null || !field.getType().isInstance(view)) {
            return null;
        }
        try {
            field.setAccessible(true);
            field.set(owner, view);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return view;
    }

    private static void bind(Object target, View view, InjectBinder binder) {
        if (view == null || binder == null) {
            return;
        }
        Method method = findMethod(target.getClass(), binder.method());
        if (method != null) {
            bind(target, view, binder.listeners(), method);
        }
    }

    private static void bind(final Object target, View view, Class<?>[] listeners, final Method method) {
        if (view == null) {
            return;
        }
        for (Class<?> listener : listeners) {
            if (listener == OnClick.class) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (method.getParameterTypes().length == 1) {
                            invoke(target, method, v);
                        } else {
                            invoke(target, method);
                        }
                    }
                });
            }
        }
    }

    /** The named method taking a View, else the one taking nothing; null when there is neither. */
    private static Method findMethod(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod(name, View.class);
            } catch (NoSuchMethodException e) {
                try {
                    return c.getDeclaredMethod(name);
                } catch (NoSuchMethodException ignored) {
                    // look in the superclass
                }
            }
        }
        return null;
    }

    public static Object invoke(Object target, Method method, Object... args) {
        try {
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
