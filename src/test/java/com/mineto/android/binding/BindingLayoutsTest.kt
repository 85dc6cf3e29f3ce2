package com.mineto.android.binding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.mineto.android.DataBinderMapperImpl
import com.mineto.android.R
import com.mineto.android.databinding.FragmentCatalogueBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    /**
     * Inflates every tag of the mapper's table ("layout/x_0", "layout-sw600dp/x_0") through
     * DataBindingUtil, the sw600dp ones under that qualifier, and lists each binding that comes back
     * null, of the other folder's class, or with a public bound view missing or of another type.
     */
    @Test
    fun everyLayoutOfTheMapperInflatesToItsBinding() {
        @Suppress("UNCHECKED_CAST")
        val table = Class.forName(DataBinderMapperImpl::class.java.name + "\$InnerLayoutIdLookup")
            .getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>
        val problems = mutableListOf<String>()
        for ((folder, qualifiers) in listOf("layout/" to "", "layout-sw600dp/" to "+sw600dp")) {
            if (qualifiers.isNotEmpty()) RuntimeEnvironment.setQualifiers(qualifiers)
            val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
            for ((tag, layout) in table.filterKeys { it.startsWith(folder) }) {
                val binding = try {
                    DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, FrameLayout(context), false)
                } catch (e: Exception) {
                    problems += "$tag: $e"; continue
                }
                // The Impl clears the root's tag; its class tells which folder's layout was read.
                if (binding == null || binding.javaClass.simpleName.endsWith("Sw600dpImpl") != qualifiers.isNotEmpty()) {
                    problems += "$tag: binding ${binding?.javaClass?.simpleName}"; continue
                }
                binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) && !Modifier.isStatic(it.modifiers) }
                    .filter { !it.type.isInstance(it.get(binding)) }
                    .forEach { problems += "$tag: ${it.name} is ${it.get(binding)?.javaClass?.name}, not ${it.type.name}" }
                if (binding is FragmentCatalogueBinding && binding.rvCatalogue.id != R.id.rv_catalogue) problems += "$tag: rvCatalogue is not @id/rv_catalogue"
            }
        }
        assertEquals(listOf<String>(), problems)
    }
}
