/*
 * Lists events from an EventResponse.Data list. Each row shows the title, the location and a
 * start-to-end date range formatted by ConstantApp.convertDateFormat. The website and brochure
 * links are hidden when their strings are empty. Taps are forwarded to the onEventNextButton
 * listener with the item and holder.adapterPosition. The arrow, location, date and the whole row
 * go to onNextButton, the website link to onWebButton and the brochure link to onBrochureButton.
 * The adapter keeps no selection state and only maps data to views.
 */
package com.lanlano.ian.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlano.ian.Data.CallEvent.onEventNextButton
import com.lanlano.ian.Model.EventModel.EventResponse
import com.lanlano.ian.Utils.ConstantApp
import com.lanlano.ian.databinding.FragmentEventsListBinding

class EventsAdapter(context: Context, eventArrayList: ArrayList<EventResponse.Data>, onEventNextButton: onEventNextButton) : RecyclerView.Adapter<EventsAdapter.EventViewHolder>() {

    lateinit var onEventNextButton: onEventNextButton
    lateinit var context: Context
    /**
     * Nullable, but getItemCount and onBindViewHolder use it with !!, so it must be set before the
     * list lays out.
     */
    var eventArrayList: ArrayList<EventResponse.Data>?

    init {
        this.context = context
        this.eventArrayList = eventArrayList
        this.onEventNextButton = onEventNextButton
    }

    inner class EventViewHolder(val binding: FragmentEventsListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val binding =  FragmentEventsListBinding.inflate(LayoutInflater.from(context), parent, false)
        return EventViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return eventArrayList!!.size

    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {

        val datum= eventArrayList!![position]
        // Both dates pass through the same conversion, so a row reads "<formatted start> -
        // <formatted end>".
        val formattedFromDate = ConstantApp.convertDateFormat(datum.start_date)
        val formattedToDate = ConstantApp.convertDateFormat(datum.end_date)

         holder.binding.textViewEvent.text= datum.title
        holder.binding.textViewLocationEvent.text= datum.location
       holder.binding.textViewEventDate.text= "$formattedFromDate - $formattedToDate"

        // Visibility is set in both branches because holders are recycled. Otherwise a row hidden
        // for an event with an empty website would stay hidden when rebound to an event that has
        // one.
        if (datum.website.length==0){
            holder.binding.textviewWebsiteEventAdapter.visibility= View.GONE
        }else{
            holder.binding.textviewWebsiteEventAdapter.visibility= View.VISIBLE
        }
        // The brochure link and the placeholder are never visible together: an empty attachment
        // shows the placeholder instead.
        if (datum.attachment.length==0){
            holder.binding.textviewBrochureEventAdapter.visibility= View.GONE
            holder.binding.placeholderView.visibility= View.VISIBLE
        }else{
            holder.binding.textviewBrochureEventAdapter.visibility= View.VISIBLE
            holder.binding.placeholderView.visibility= View.GONE
        }

        // Listeners are replaced on each bind and capture this bind's datum, so a recycled holder
        // reports the event it now shows. The position is read at tap time and can be -1 if the
        // row has since left the adapter.
        holder.binding.imageviewNextEventDetails.setOnClickListener {
            onEventNextButton.onNextButton(datum,holder.adapterPosition)
        }
       holder.binding.textViewLocationEvent.setOnClickListener {
           onEventNextButton.onNextButton(datum,holder.adapterPosition)
       }
        holder.binding.textViewEventDate.setOnClickListener {
            onEventNextButton.onNextButton(datum,holder.adapterPosition)
        }

       // The whole row is a tap target too, giving the same result as the arrow, location and
       // date.
       holder.binding.linearlayoutEventAdapter.setOnClickListener {
           onEventNextButton.onNextButton(datum,holder.adapterPosition)
       }
        // Only reachable when the website is non-empty, because the link is hidden otherwise.
        holder.binding.textviewWebsiteEventAdapter.setOnClickListener {
            onEventNextButton.onWebButton(datum,holder.adapterPosition)
        }
        // The brochure link is visible only for a non-empty attachment, so this callback never
        // fires for events without one.
        holder.binding.textviewBrochureEventAdapter.setOnClickListener {
            onEventNextButton.onBrochureButton(datum,holder.adapterPosition)
        }

    }

}
