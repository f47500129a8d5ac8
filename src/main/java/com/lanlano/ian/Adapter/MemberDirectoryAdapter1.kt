/*
 * Shows member directory entries in a RecyclerView and narrows them by a first-name prefix through
 * Filterable. The bound list and the filter share one mutable list: getItemCount and
 * onBindViewHolder read it through the property, and the filter's publishResults replaces its
 * contents and then redraws every row. The filter takes its candidates from a snapshot made at
 * construction, not from earlier results.
 */
package com.lanlano.ian.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.lanlano.ian.Model.MemberDirectoryModel.MemberDirectoryResponse
import com.lanlano.ian.databinding.AdapterMemberDirectoryBinding

class MemberDirectoryAdapter1(context: Context, memberDirectoryArrayList: java.util.ArrayList<MemberDirectoryResponse.MemberDirectoryResponseItem>
) : RecyclerView.Adapter<MemberDirectoryAdapter1.ViewHolder>(), Filterable {
    lateinit var context: Context
    var memberDirectoryArrayList: java.util.ArrayList<MemberDirectoryResponse.MemberDirectoryResponseItem>? = memberDirectoryArrayList
    var fullMemberList: List<MemberDirectoryResponse.MemberDirectoryResponseItem>? = null
    inner class ViewHolder(val binding: AdapterMemberDirectoryBinding) : RecyclerView.ViewHolder(binding.root) {

    }
    init {
        this.context = context
        // A copy of the constructor argument: the filter clears and refills that list, and reads
        // its source items from this one, which it never changes.
        fullMemberList = ArrayList(memberDirectoryArrayList)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterMemberDirectoryBinding.inflate(LayoutInflater.from(context), parent, false)
        return  ViewHolder(binding)
    }
    override fun getItemCount(): Int {
        // Until the property is reassigned, it points to the same list that publishResults
        // refills, so the count follows the last filter result.
        return memberDirectoryArrayList!!.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val member = memberDirectoryArrayList!![position]
        // The name is the first and last name joined by one space; for example, fname "Ana" and
        // lname "Lee" give "Ana Lee".
        holder.binding.textViewPersonNameMemberDirectoryAdapter.setText(member.fname +" "+member.lname)
        holder.binding.textViewPersonEmailMemberDirectoryAdapter.setText(member.mail_email)
        holder.binding.textViewPersonLocationMemberDirectoryAdapter.setText(member.clinic_city)
    }

    override fun getFilter(): Filter {
        return memberFilter
    }

    private val memberFilter: Filter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val filteredList = ArrayList<MemberDirectoryResponse.MemberDirectoryResponseItem>()
            // A blank query, meaning one that is empty or only whitespace, restores every member
            // from the snapshot.
            if (charSequence.isBlank()) {
                filteredList.addAll(fullMemberList!!)
            } else {
                // The query is trimmed, and items are kept when their trimmed first name starts
                // with it, ignoring case; for example, " an" keeps "Anna" and "Andre" but not
                // "Joan".
                val filterPattern = charSequence.toString().trim()
                for (item in fullMemberList!!) {
                    if (item.fname.trim().startsWith(filterPattern, true)) {
                        filteredList.add(item)
                    }
                }
            }
            val results = FilterResults()
            results.values = filteredList
            return results
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // refers to the list passed to the constructor, not the property
            memberDirectoryArrayList.clear()
            // The cast is unchecked; it holds because performFiltering always stores an ArrayList
            // of members in values.
            memberDirectoryArrayList.addAll(filterResults.values as List<MemberDirectoryResponse.MemberDirectoryResponseItem>)
            notifyDataSetChanged()
        }
    }
}
