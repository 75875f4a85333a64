package com.galsavia.desktop.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.galsavia.desktop.DataBinderMapperImpl
import com.galsavia.desktop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /** Every layout the mapper knows inflates through DataBindingUtil into its own binding, with every view bound. */
    @Test
    fun everyMappedLayoutInflatesWithAllViewsBound() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys
        assertEquals(34, layouts.size)
        for ((tag, id) in layouts) {
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, id, null, false)
            val name = tag.removePrefix("layout/").removeSuffix("_0").split('_')
                .joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(tag, name, binding.javaClass.simpleName)
            for (field in binding.javaClass.superclass.declaredFields) {
                if (Modifier.isPublic(field.modifiers) && View::class.java.isAssignableFrom(field.type)) {
                    assertNotNull("$tag ${field.name}", field.get(binding))
                }
            }
        }
    }
}
