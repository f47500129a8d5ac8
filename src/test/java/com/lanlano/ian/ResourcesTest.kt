package com.lanlano.ian

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The compiled resources against the committed R.java and the view bindings. */
class ResourcesTest : AppTestBase() {
    @Test
    fun everyLayoutWithABindingInflatesThroughIt() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_IAN))
        val bound = R.layout::class.java.fields.mapNotNull { field ->
            val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            runCatching { Class.forName("com.lanlano.ian.databinding.${name}Binding") }.getOrNull()
        }
        assertEquals(51, bound.size)
        for (binding in bound) {
            binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
        }
    }

    @Test
    fun committedIdsNameTheirResources() {
        val res = app.resources
        assertEquals("com.lanlano.ian:layout/fragment_dashboard", res.getResourceName(R.layout.fragment_dashboard))
        assertEquals("com.lanlano.ian:id/bottom_home", res.getResourceName(R.id.bottom_home))
        assertEquals("com.lanlano.ian:style/Theme.IAN", res.getResourceName(R.style.Theme_IAN))
        assertTrue(app.getString(R.string.no_internet_connection).isNotEmpty())
    }
}
