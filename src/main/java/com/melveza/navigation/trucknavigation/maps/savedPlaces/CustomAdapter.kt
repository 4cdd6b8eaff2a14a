package com.melveza.navigation.trucknavigation.maps.savedPlaces

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.ads.nativetemplates.TemplateView
import com.melveza.navigation.trucknavigation.maps.AdsProvider.populateNativeAd
import com.melveza.navigation.trucknavigation.maps.R
import com.melveza.navigation.trucknavigation.maps.models.Place

import java.util.ArrayList

class CustomAdapter(
        private val dataSet: ArrayList<Place>,
        private val listener: OnViewPlaceClicked,
        val mActivity: Activity
) :
        RecyclerView.Adapter<CustomAdapter.ViewHolder>() {
    var type: Type = Type.DataView

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rowView: View

        init {
            rowView = view

        }


    }


    /**
     * Positions 2, 5 and 8 (every third row) give 0 and set type to AdView; every other position
     * gives 1 and sets type to DataView.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            (position + 1) % 3 == 0 -> {
                type = Type.AdView
                0
            }
            else -> {
                type = Type.DataView
                1
            }
        }
    }

    /**
     * One place layout serves both view types; viewType is ignored.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.place_list_item, viewGroup, false)

        return ViewHolder(view)
    }


    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.rowView.findViewById<TextView>(R.id.title).text = dataSet[position].title
        viewHolder.rowView.findViewById<TextView>(R.id.address).text = dataSet[position].address
        // The listener receives the position captured at bind time.
        viewHolder.rowView.findViewById<LinearLayout>(R.id.data).setOnClickListener { listener.onClick(position) }
        viewHolder.rowView.findViewById<LinearLayout>(R.id.data).visibility = View.VISIBLE

        // This row's own position decides, whatever position's type was asked last. A single
        // saved place always gets an ad.
        if (getItemViewType(position) == 0 || dataSet.size == 1) {
            val templateView = viewHolder.rowView.findViewById<TemplateView>(R.id.my_template)
            templateView.populateNativeAd()
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = dataSet.size
    enum class Type {
        AdView,
        DataView
    }
}
