/*
 * Inflates eight generated view bindings under Robolectric and checks, by reflection, that every
 * public view field of each one sits in that binding's own view tree.
 */
package com.solvilin.client

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.solvilin.client.databinding.ActivityBlockVideoDetailBinding
import com.solvilin.client.databinding.ActivityBottomMenuTabsBinding
import com.solvilin.client.databinding.BlockComingUpBinding
import com.solvilin.client.databinding.BlockLiveRowBinding
import com.solvilin.client.databinding.Example4CalendarDayBinding
import com.solvilin.client.databinding.Example7CalendarDayBinding
import com.solvilin.client.databinding.FragmentGameDayBinding
import com.solvilin.client.databinding.FragmentRecoveryDayBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyBindingInflatesItsLayoutWithItsViews() {
        // The themed context lets layouts that refer to theme attributes resolve them against
        // AppTheme during inflation.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val bindings: List<ViewBinding> = listOf(
            ActivityBlockVideoDetailBinding.inflate(inflater),
            ActivityBottomMenuTabsBinding.inflate(inflater),
            BlockComingUpBinding.inflate(inflater),
            BlockLiveRowBinding.inflate(inflater),
            Example4CalendarDayBinding.inflate(inflater),
            Example7CalendarDayBinding.inflate(inflater),
            FragmentGameDayBinding.inflate(inflater),
            FragmentRecoveryDayBinding.inflate(inflater)
        )
        for (binding in bindings) {
            // Every public view field is the root or one of its descendants.
            for (field in binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }) {
                val view = field.get(binding) as View
                var node: View? = view
                // Climbs the parent chain until it reaches the root or runs out. A view outside
                // the tree ends at null and fails the assertion, whose message names the binding
                // and the field.
                while (node != null && node !== binding.root) node = node.parent as? View
                assertSame("${binding.javaClass.simpleName}.${field.name}", binding.root, node)
            }
        }
    }
}
