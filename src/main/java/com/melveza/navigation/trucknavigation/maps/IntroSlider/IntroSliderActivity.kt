/*
 * Shows a two-page intro pager with tab dots and a native ad, then moves on to the dashboard.
 * onCreate wires the Next button, builds the pager and tabs, and registers a page callback that
 * keeps position equal to the visible page. Next reads that position to either advance the pager
 * or leave.
 */
package com.melveza.navigation.trucknavigation.maps.IntroSlider

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.welnovel.measure.distance.fieldsareameasure.IntroSlider.adapter.IntroSliderAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melveza.navigation.trucknavigation.maps.AdsProvider.populateNativeAd
import com.melveza.navigation.trucknavigation.maps.R
import com.melveza.navigation.trucknavigation.maps.activites.BaseActivity
import com.melveza.navigation.trucknavigation.maps.activites.DashboardActivity
import com.melveza.navigation.trucknavigation.maps.databinding.ActivityIntroSliderBinding

class IntroSliderActivity : BaseActivity() {

    /**
     * Index of the selected page, written by the page callback; Next uses it to choose between
     * paging and leaving.
     */
    var position = 0
    private lateinit var bi: ActivityIntroSliderBinding
    private lateinit var viewAdapter: IntroSliderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bi = ActivityIntroSliderBinding.inflate(layoutInflater)
        setContentView(bi.root)
        supportActionBar!!.hide()
        attachListeners()
        setupTabs()
        pageChangeListener()
        findViewById<View>(R.id.my_template).populateNativeAd()
    }

    private fun setupTabs() {
        val tabs: TabLayout = bi.tabs
        val viewPager = bi.pager
        setupViewPager(viewPager)
        // The strategy leaves every tab untouched, so the TabLayout works only as an untitled page
        // indicator.
        val strategy = TabLayoutMediator.TabConfigurationStrategy { _: TabLayout.Tab, _: Int -> }
        TabLayoutMediator(tabs, viewPager, strategy).attach()
    }

    private fun setupViewPager(viewPager: ViewPager2) {
        viewAdapter = IntroSliderAdapter(this)
        bi.pager.adapter = viewAdapter
    }

    private fun pageChangeListener() {
        bi.pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(pos: Int) {
                position = pos
                super.onPageSelected(pos)
            }
        })
    }

    private fun nextActivity() {
        // When fromActivity is true the dashboard is not started and the intro just finishes,
        // returning to whatever opened it.
        if (!intent.getBooleanExtra("fromActivity", false)) {
            startActivity(Intent(this, DashboardActivity::class.java))
        }
        finish()
    }

    private fun attachListeners() {
        bi.tvNext.setOnClickListener {
            // On page 0 Next moves to page 1; on any other page it leaves the intro.
            if (position == 0) {
                bi.pager.currentItem = 1
            } else {
                nextActivity()
            }
        }
    }
}
