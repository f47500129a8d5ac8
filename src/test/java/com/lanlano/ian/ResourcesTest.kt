/*
 * Checks the compiled resources against the R ids and the generated view binding classes by
 * inflating layouts and reading resource names. Layouts are inflated through an inflater wrapped
 * in the app theme, and one card is drawn into a bitmap to check its colour.
 */
package com.lanlano.ian

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.lanlano.ian.databinding.FragmentEventDetailsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/** The compiled resources against the committed R.java and the view bindings. */
class ResourcesTest : AppTestBase() {
    /**
     * The theme wrapper lets the layouts' theme attributes resolve while inflating.
     */
    private val inflater get() = LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_IAN))

    @Test
    fun everyLayoutWithABindingInflatesThroughIt() {
        val bound = R.layout::class.java.fields.mapNotNull { field ->
            val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            runCatching { Class.forName("com.lanlano.ian.databinding.${name}Binding") }.getOrNull()
        }
        // The exact count fails the test when a layout gains or loses its binding class.
        assertEquals(51, bound.size)
        for (binding in bound) {
            // The static inflate(LayoutInflater) is called with a null receiver, and any inflation
            // error propagates and fails the test.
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

    /** The "Add to Calendar" card draws its dark blue behind its white label. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cardDrawsItsColour() {
        val card = FragmentEventDetailsBinding.inflate(inflater).root.findViewById<View>(R.id.imageView_add_to_calender)
        // The width is fixed at 600 px, and a height spec of 0 is UNSPECIFIED, so the card takes
        // its own height.
        card.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), 0)
        card.layout(0, 0, card.measuredWidth, card.measuredHeight)
        val bitmap = Bitmap.createBitmap(card.width, card.height, Bitmap.Config.ARGB_8888)
        card.draw(Canvas(bitmap))
        // The sampled pixel is 20 px in from the right edge at mid height, away from the label, so
        // it shows the card's background.
        assertEquals(app.getColor(R.color.dark_blue), bitmap.getPixel(card.width - 20, card.height / 2))
    }
}
