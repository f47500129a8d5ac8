/*
 * Lists subsection office-bearers, one row per Data entry. Each row shows the subsection name plus
 * the chairperson's and the convenor's names and emails. A tap on the row's show-data view goes to
 * the onTextViewShowdata listener given at construction, with the row's position and its Data. The
 * list is held by reference, so the row count and the rows follow its contents whenever the
 * adapter is redrawn.
 */
package com.lanlano.ian.Adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanlano.ian.Model.SubSectionDataModel.SubsectionMemberlistData
import com.lanlano.ian.databinding.AdapterSubsectionBearerBinding

class SubsectionBearerAdapter(context: Context, tableData: ArrayList<SubsectionMemberlistData.Data>?, onTextViewShowdata: onTextViewShowdata):
RecyclerView.Adapter<SubsectionBearerAdapter.ViewHolder>(){

    lateinit var context: Context
    var tableData: ArrayList<SubsectionMemberlistData.Data>? = null
    lateinit var onTextViewShowdataListener: onTextViewShowdata

    init {
        this.context=context
        this.tableData=tableData
        this.onTextViewShowdataListener=onTextViewShowdata

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterSubsectionBearerBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        // RecyclerView calls this often, so the size is logged under "mytag" on each layout pass.
        // The !! makes a null list throw here instead of showing zero rows.
        Log.d("mytag","tableData!!.size=>"+tableData!!.size)
        return tableData!!.size }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var data = tableData!![position]
        holder.binding.textViewSubsection.text = data.subsection_name
        holder.binding.textViewChairPersonName.text = data.chariman_name
        holder.binding.textViewChairPersonEmail.text = data.chariman_email
        holder.binding.textViewConvenerName.text = data.convenor_name
        holder.binding.textViewConvenerEmail.text = data.convenor_email

        holder.binding.textViewSubsectionShowData.setOnClickListener {
           // data is the entry captured when the row was bound, while holder.adapterPosition is
           // read at click time, so both are passed on together.
           onTextViewShowdataListener.onTextViewClick(holder.adapterPosition,data)
        }
    }

    inner class ViewHolder(val binding: AdapterSubsectionBearerBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    /**
     * The adapter's creator implements this; onTextViewClick receives the holder's current adapter
     * position and the Data bound to that row.
     */
    interface onTextViewShowdata {
        fun onTextViewClick(position: Int, data: SubsectionMemberlistData.Data)
    }
}
