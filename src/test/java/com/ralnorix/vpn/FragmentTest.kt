/*
 * Checks the base data-binding fragment: it inflates its binding, uses that binding's root as its
 * view, creates the view model named by its first type argument, calls initView once and sets
 * itself as the binding's lifecycle owner. A second onCreateView into the same container detaches
 * the old root and returns a fresh binding's root, which becomes mDataBind.root.
 */
package com.ralnorix.vpn

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.ralnorix.vpn.common.base.BaseDbFragment
import com.ralnorix.vpn.common.base.BaseViewModel
import com.ralnorix.vpn.databinding.ContentSettingFeedbackBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class FragmentTest : AppTest() {
    class Vm : BaseViewModel()

    class Page : BaseDbFragment<Vm, ContentSettingFeedbackBinding>() {
        /**
         * Counts initView calls, so the test can see that adding the fragment ran it exactly once.
         */
        var inits = 0
        override fun initView(savedInstanceState: Bundle?) { inits++ }
    }

    @Test
    fun fragmentShowsItsBindingRootWithItsViewModelAndReplacesTheOldRoot() {
        val host = launch(FragmentActivity::class.java)
        val page = Page()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val root = page.mDataBind.root
        assertSame(root, page.view)
        assertTrue(page.viewModel is Vm)
        assertEquals(1, page.inits)
        assertSame(page, page.mDataBind.lifecycleOwner)

        val container = root.parent as ViewGroup
        // Calls onCreateView again by hand with the container the first root sits in.
        val again = page.onCreateView(page.layoutInflater, container, null)
        assertNull(root.parent)
        assertNotSame(root, again)
        assertSame(page.mDataBind.root, again)
    }
}
