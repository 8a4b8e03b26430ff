/*
 * Finds the ViewBinding class that a screen's superclass chain declares as a generic type
 * argument, then calls that binding's static inflate by reflection. Both public methods go through
 * bindingClass and then look up the inflate overload that matches their own arguments. A class
 * with no binding argument throws IllegalArgumentException from bindingClass, and any reflective
 * failure becomes an IllegalStateException that keeps the cause.
 */
package com.pririrex.ydl.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the ViewBinding a screen names as a type argument of its base class (for example
 * BaseActivity&lt;ActivityAboutUsBinding&gt;), through the binding's generated static inflate.
 */
public class ViewBindingUtils {

    /**
     * Passes a null receiver because inflate is static; the unchecked cast relies on the caller's
     * VB matching the binding class that was found.
     */
    public static <VB extends ViewBinding> VB inflate(Class<?> clazz, LayoutInflater inflater) {
        try {
            return (VB) bindingClass(clazz).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate the ViewBinding of " + clazz.getName(), e);
        }
    }

    public static <VB extends ViewBinding> VB inflate(Class<?> clazz, LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            return (VB) bindingClass(clazz).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, attachToParent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate the ViewBinding of " + clazz.getName(), e);
        }
    }

    /**
     * Walks up from clazz to the first generic superclass that has a ViewBinding type argument.
     */
    private static Class<?> bindingClass(Class<?> clazz) {
        // Checks the generic superclass of each class in turn, so a subclass of a screen that
        // already names its binding still finds it; the walk stops at Object.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " names no ViewBinding type argument");
    }
}
