/*
 * Lists directory members in a RecyclerView and filters them by first name. The constructor keeps
 * the passed list as the shown list and a separate copy as the full set. Binding and counting read
 * only the shown list, while the filter builds matches from the full set on a background thread
 * and then swaps them into the shown list on the UI thread. Taps on a row's details area or its
 * image both go to the same OnClickMember callback with the member and its current adapter
 * position.
 */
package com.lanlano.ian.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.lanlano.ian.Data.CallEvent.MemberDirectoryCall.OnClickMember
import com.lanlano.ian.Model.MemberDirectoryModel.MemberDirectoryResponse.MemberDirectoryResponseItem
import com.lanlano.ian.databinding.AdapterMemberDirectoryBinding
import java.util.Locale

class MemberDirectoryAdapter(
    context: Context,
    memberDirectoryArrayList: ArrayList<MemberDirectoryResponseItem>,
    onClickMember: OnClickMember
) : RecyclerView.Adapter<MemberDirectoryAdapter.ViewHolder>(), Filterable {

    var memberDirectoryArrayList: ArrayList<MemberDirectoryResponseItem>?
    var fullMemberList: List<MemberDirectoryResponseItem>?
    lateinit var context: Context
    lateinit var onClickMember: OnClickMember


    init {
        this.context = context
        this.memberDirectoryArrayList = memberDirectoryArrayList
        // A copy: the filter clears and refills the shown list, and reads every member from this
        // one, which it never changes.
        this.fullMemberList = ArrayList(memberDirectoryArrayList)
        this.onClickMember = onClickMember
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberDirectoryAdapter.ViewHolder {
        val binding = AdapterMemberDirectoryBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Follows the shown list, so after a filter it counts only the matches.
        return memberDirectoryArrayList!!.size
    }

    override fun onBindViewHolder(holder: MemberDirectoryAdapter.ViewHolder, position: Int) {
        val member = memberDirectoryArrayList!![position]
        // First and last name joined by one space.
        holder.binding.textViewPersonNameMemberDirectoryAdapter.setText(member.fname + " " + member.lname)
        holder.binding.textViewPersonEmailMemberDirectoryAdapter.setText(member.mail_email)
        holder.binding.textViewPersonLocationMemberDirectoryAdapter.setText(member.clinic_city)


        holder.binding.linearlayoutMemberDetailsMemberDirectoryAdapter.setOnClickListener {
            onClickMember.onClickedMember(member, holder.adapterPosition)
        }

        // The image gives the same callback as the details area, so either tap opens the same
        // member.
        holder.binding.imageViewMemberMemberDirectory.setOnClickListener {
            onClickMember.onClickedMember(member, holder.adapterPosition)
        }
    }

    inner class ViewHolder(val binding: AdapterMemberDirectoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun getFilter(): Filter {
        // Returns the one Filter instance created with the adapter on every call.
        return memberFilter
    }


    // Filters members by first name; results are written back into the list passed to the constructor
    private val memberFilter: Filter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence): Filter.FilterResults {
            val list: MutableList<MemberDirectoryResponseItem> = ArrayList<MemberDirectoryResponseItem>()
            // An empty query restores every member from the full copy, in its original order.
            if (charSequence.length == 0) {
                list.addAll(fullMemberList!!)
            } else {
                val filterPattern =
                    charSequence.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }
                for (item in fullMemberList!!) {
                    // Only the first name is checked, as a substring anywhere in it: "an" matches
                    // both "Anna" and "Daniel", while last name, email and city are ignored.
                    if (item.fname.lowercase(Locale.getDefault()).contains(filterPattern)) {
                        list.add(item)
                    }
                }
            }
            val results = Filter.FilterResults()
            results.values = list
            return results
        }

        override fun publishResults(charSequence: CharSequence, filterResults: Filter.FilterResults) {
            // Runs on the UI thread, so the shown list only changes there; notifyDataSetChanged
            // then rebinds every row, since no per-item changes are computed.
            memberDirectoryArrayList.clear()
            memberDirectoryArrayList.addAll(filterResults.values as List<MemberDirectoryResponseItem>)
            notifyDataSetChanged()
        }
    }

}
