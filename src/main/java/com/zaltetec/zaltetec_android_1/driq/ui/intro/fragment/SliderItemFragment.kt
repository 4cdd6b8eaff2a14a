/*
 * Displays one intro page: an image and a text chosen by the index passed in its arguments.
 * newInstance stores the index in a Bundle and onCreate reads it back. Once the view exists,
 * setSliderData uses it to index two parallel lists.
 */
package com.zaltetec.zaltetec_android_1.driq.ui.intro.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.melveza.navigation.trucknavigation.maps.R
import com.melveza.navigation.trucknavigation.maps.databinding.FragmentSliderItemBinding

class SliderItemFragment : Fragment() {

    /**
     * Stays null when no arguments were set, in which case setSliderData leaves the layout's
     * default image and text.
     */
    private var position:Int? = null
    lateinit var bi: FragmentSliderItemBinding
    /**
     * Parallel to listOfText: index 0 pairs img_1 with the first text, index 1 pairs img_2 with
     * the second, and any other index throws.
     */
    private val listOfImg = listOf(R.drawable.img_1,R.drawable.img_2)
    private val listOfText = listOf("GPS Truck route tracker finds driving direction and find theshortest route for your destination. Maps directions routeguide app provides you trip guide in terms of roadmaps and navigation weather details",
        "GPS Truck route navigation is the only app with truck optimizedGPS routes for commercial vehicles, turn-by-turn routing,diesel fuel, weigh stations, overnight parking, and Rest Areas.")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt("position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        bi = FragmentSliderItemBinding.inflate(inflater, container, false)
        return bi.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSliderData()
    }

    private fun setSliderData() = position?.let {
        bi.imageView.setImageResource(listOfImg[it])
        bi.text.setText(listOfText[it])
    }

    companion object {

        @JvmStatic
        fun newInstance(position: Int) =
            SliderItemFragment().apply {
                // Kept in arguments rather than a field so the index survives the system
                // recreating the fragment.
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
    }
}
