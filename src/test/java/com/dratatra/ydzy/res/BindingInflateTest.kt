/*
 * Inflates every generated view binding class once and collects the root cause of each failure.
 * The class names come from the generated binding sources on disk, and each class is then loaded
 * by reflection. The test passes only if exactly 80 bindings were found and none of them failed.
 */
package com.dratatra.ydzy.res

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.dratatra.ydzy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every binding inflates its layout through its own inflate(): each id it binds exists with the class it casts to. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    @Test
    fun everyBindingInflates() {
        // The theme wrapper lets layouts that use theme attributes resolve them against the app
        // theme instead of the bare application context.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // The path is relative to the test's working directory, and `!!` fails here if that folder
        // is missing. File order is unspecified, which does not matter because every name is
        // checked.
        val names = File("src/main/java/com/dratatra/ydzy/databinding").list()!!.map { it.removeSuffix(".java") }
        val failed = names.mapNotNull { name ->
            val binding = Class.forName("com.dratatra.ydzy.databinding.$name")
            runCatching {
                // A <merge> layout's binding inflates into a parent it is given.
                if (binding.methods.any { it.name == "inflate" && it.parameterCount == 1 }) {
                    // Passing null as the receiver works because inflate is a static method on the
                    // binding class.
                    binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                } else {
                    binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(inflater.context))
                }
            }.exceptionOrNull()?.let { e -> "$name: ${generateSequence(e) { it.cause }.last()}" }
        }
        // Pinning the count keeps the test from passing with nothing checked, for example when the
        // listing comes back short or empty.
        assertEquals(80, names.size)
        assertEquals(emptyList<String>(), failed)
    }
}
