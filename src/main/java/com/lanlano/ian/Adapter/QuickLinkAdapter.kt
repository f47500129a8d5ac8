/*
 * Shows each quick-link item as a row with its title and reports taps on that title. The
 * constructor stores the context, the list and the click callback. onCreateViewHolder inflates
 * each row with the stored context. onBindViewHolder fills the row and hands the tapped item and
 * its current position to quickLinksClick.onClickAttachment. The adapter keeps the caller's list
 * itself rather than a copy, so it shows whatever that list holds once the owner refreshes it.
 */
package com.lanlano.ian.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanlano.ian.Data.CallEvent.QuickLinkCallBAck.quickLinksClick
import com.lanlano.ian.Model.QuickLinkModel.quickLinkResponse
import com.lanlano.ian.databinding.AdapterQuickLinksBinding

class QuickLinkAdapter(context: Context, quickLinksArrayList:  ArrayList<quickLinkResponse.quickLinkResponseItem>?,quickLinksClick: quickLinksClick):
    RecyclerView.Adapter<QuickLinkAdapter.ViewHolder>() {

    lateinit var context: Context
  var quickLinksArrayList: ArrayList<quickLinkResponse.quickLinkResponseItem>? = null
    lateinit var quickLinksClick: com.lanlano.ian.Data.CallEvent.QuickLinkCallBAck.quickLinksClick

        init {
            this.context=context
            this.quickLinksArrayList=quickLinksArrayList
            this.quickLinksClick=quickLinksClick
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterQuickLinksBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /**
     * The list must be non-null by the time RecyclerView asks for the count, because a null list
     * makes the !! throw a NullPointerException; an empty list shows no rows.
     */
    override fun getItemCount(): Int = quickLinksArrayList!!.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       val model= quickLinksArrayList?.get(position)

        holder.binding.textViewQuickLink.text=model?.title
        // The item is captured when the row is bound, but the position is read when the tap
        // happens, so a row that is being removed can report RecyclerView.NO_POSITION (-1).
        holder.binding.textViewQuickLink.setOnClickListener {
           if (model != null) {
              quickLinksClick.onClickAttachment(model,holder.adapterPosition)
           }
        }
    }

    inner class ViewHolder(val binding: AdapterQuickLinksBinding) : RecyclerView.ViewHolder(
        binding.root
    )
}
