package com.dratatra.ydzy.ext

import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding named as a type argument of the receiver's generic superclass, through
 * its static inflate(LayoutInflater). Throws when there is none.
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.inflateWithGeneric(layoutInflater: LayoutInflater): VB {
    var cls: Class<*>? = javaClass
    while (cls != null) {
        val type = cls.genericSuperclass
        if (type is ParameterizedType) {
            val binding = type.actualTypeArguments
                .filterIsInstance<Class<*>>()
                .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
            if (binding != null) {
                return binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
            }
        }
        cls = cls.superclass
    }
    throw IllegalArgumentException("No ViewBinding type argument on ${javaClass.name}")
}
