/*
 * Inflates the home fragment's layout through its generated binding, under a plain Application and
 * the app theme, and checks that the binding's field is the very view that the inflated root holds
 * under that id.
 */
package com.lantavio.dssjhutoubao.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.lantavio.dssjhutoubao.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingTest {
    @Test
    fun homeLayoutInflatesThroughItsBinding() {
        // The wrapper gives the inflater the app theme, so theme attributes that the layout refers
        // to can resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = FragmentHomeBinding.inflate(LayoutInflater.from(context))
        assertEquals(R.id.ll_refresh, binding.llRefresh.id)
        assertSame(binding.llRefresh, binding.root.findViewById(R.id.ll_refresh))
    }
}
