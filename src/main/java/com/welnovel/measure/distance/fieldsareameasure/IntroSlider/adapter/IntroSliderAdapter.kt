/*
 * Feeds the intro ViewPager2 exactly two pages, creating a SliderItemFragment for each index when
 * the pager asks for it.
 */
package com.welnovel.measure.distance.fieldsareameasure.IntroSlider.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zaltetec.zaltetec_android_1.driq.ui.intro.fragment.SliderItemFragment

class IntroSliderAdapter(fragmentManager: FragmentActivity):
        FragmentStateAdapter(fragmentManager) {

        override fun createFragment(position: Int): Fragment {
            return  SliderItemFragment.newInstance(position)
        }

        override fun getItemCount(): Int {
            // Must match the two entries in SliderItemFragment's image and text lists.
            return 2
        }


}
