package com.melveza.navigation.trucknavigation.maps.recentTrips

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
import com.melveza.navigation.trucknavigation.maps.models.Trip

import java.util.ArrayList

class CustomAdapterRecentTrips(
        private val dataSet: ArrayList<Trip>,
        private val listener: OnTripClicked,
        val mActivity: Activity
) :
        RecyclerView.Adapter<CustomAdapterRecentTrips.ViewHolder>() {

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
     * Every third position is an ad row. Positions 2, 5 and 8 give view type 0 (AdView), and all
     * others give 1 (DataView). The chosen Type is also stored in type.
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
     * Both view types inflate the same trip layout; viewType is not consulted here.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.trip_list_item, viewGroup, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.rowView.findViewById<TextView>(R.id.title).text = dataSet[position].title
        viewHolder.rowView.findViewById<TextView>(R.id.source_address).text = dataSet[position].sourceAddress
        viewHolder.rowView.findViewById<TextView>(R.id.destination_address).text = dataSet[position].destinationAddress
        // The click reports the position captured when this row was bound.
        viewHolder.rowView.findViewById<LinearLayout>(R.id.data).setOnClickListener { listener.onClick(position) }
        viewHolder.rowView.findViewById<LinearLayout>(R.id.data).visibility = View.VISIBLE

        // This row's own position decides, whatever position's type was asked last. A single
        // trip always loads an ad.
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
