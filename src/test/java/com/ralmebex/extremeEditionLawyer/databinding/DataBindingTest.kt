/*
 * Robolectric tests of the app's generated data-binding mapper. The first test finds every layout
 * the mapper claims, inflates each through DataBindingUtil and expects a binding class named after
 * the layout file. It also expects binding the inflated root again to give the same class. The
 * second test checks how the mapper and DataBindingUtil.bind answer a mismatched tag, an untagged
 * view and a layout id the mapper does not know.
 */
package com.ralmebex.extremeEditionLawyer.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import com.ralmebex.extremeEditionLawyer.DataBinderMapperImpl
import com.ralmebex.extremeEditionLawyer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun everyMappedLayoutInflatesAndBindsToItsOwnBinding() {
        val inflater = LayoutInflater.from(context)
        val mapper = DataBinderMapperImpl()
        // Keeps only the R.layout fields whose "_0" tag maps back to the field's own id, for
        // example activity_main through "layout/activity_main_0"; layouts the mapper does not know
        // give some other result and are dropped.
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") == it.getInt(null) }
        for (field in layouts) {
            val layoutId = field.getInt(null)
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, null, false)
            // Turns the file name into the class name: activity_main splits into activity and
            // main, each part is capitalised and joined, and BindingImpl is added, giving
            // ActivityMainBindingImpl.
            val expected = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(expected, binding.javaClass.simpleName)
            assertEquals(binding.javaClass, DataBindingUtil.bind<ViewDataBinding>(binding.root)!!.javaClass)
        }
        // Guards against the filter quietly matching fewer layouts than the mapper serves, which
        // would let the loop above pass on too little.
        assertEquals(27, layouts.size)
    }

    @Test
    fun wrongTagThrowsAndUnknownLayoutGivesNull() {
        val mapper = DataBinderMapperImpl()
        val view = FrameLayout(context).apply { tag = "layout/activity_main_1" }
        // The tag names variant _1 while the id asked for is activity_main, and the mapper refuses
        // the pair with IllegalArgumentException.
        val error = runCatching { mapper.getDataBinder(null, view, R.layout.activity_main) }.exceptionOrNull()
        assertEquals(IllegalArgumentException::class.java, error?.javaClass)
        // A plain View carries no tag at all, and that is expected to fail with a RuntimeException
        // instead.
        assertEquals(RuntimeException::class.java,
            runCatching { mapper.getDataBinder(null, View(context), R.layout.activity_main) }.exceptionOrNull()?.javaClass)
        // An id the mapper does not know answers null even though the same view's tag is wrong, so
        // such an id is answered before the tag is looked at.
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1))
        // bind has no layout id and must work one out from the tag alone, so the mismatched tag
        // must be refused on this path too.
        assertEquals(IllegalArgumentException::class.java,
            runCatching { DataBindingUtil.bind<ViewDataBinding>(view) }.exceptionOrNull()?.javaClass)
    }
}
