/*
 * Inflates a view binding by reflectively calling the static inflate overload on the binding
 * class, known through reified VB; a class without that overload makes getMethod throw
 * NoSuchMethodException.
 */
package com.lantavio.dssjhutoubao.ext

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

public inline fun <reified VB : ViewBinding?> inflateBinding(layoutInflater: LayoutInflater): VB =
    VB::class.java.getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as VB

/**
 * Passing the parent with attach false lets the inflater build the root's layout params from the
 * parent, while the caller adds the view itself.
 */
public inline fun <reified VB : ViewBinding?> inflateBinding(parent: ViewGroup): VB =
    VB::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )
        .invoke(null, LayoutInflater.from(parent.context), parent, false) as VB

public inline fun <reified VB : ViewBinding?> inflateBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB = VB::class.java.getMethod(
    "inflate",
    LayoutInflater::class.java,
    ViewGroup::class.java,
    Boolean::class.java
)
    .invoke(null, layoutInflater, parent, attachToParent) as VB
