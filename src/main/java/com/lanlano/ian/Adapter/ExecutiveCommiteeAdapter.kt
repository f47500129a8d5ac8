/*
 * Shows executive committee members in a RecyclerView, one inflated row binding per member, and
 * reports row taps through the listener given to the constructor. The constructor stores the
 * context, list and listener; onCreateViewHolder inflates rows with that context, and
 * onBindViewHolder fills text, underlines, image and click handler before the holder's bind
 * decides whether the position line shows. Count and rows read the stored list directly, so
 * changes to it appear only after the caller notifies the adapter.
 */
package com.lanlano.ian.Adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlano.ian.Data.CallEvent.ExecutiveMemberClick.onExeCommMemberToShowProfile
import com.lanlano.ian.Model.ExecutiveCommitee.ExecutiveCommiteeData
import com.lanlano.ian.databinding.AdapterExecutiveCommiteeListBinding
import com.squareup.picasso.Picasso

class ExecutiveCommiteeAdapter(
    context: Context,
    list: ArrayList<ExecutiveCommiteeData>,
    onExeCommMemberToShowProfile: onExeCommMemberToShowProfile
) : RecyclerView.Adapter<ExecutiveCommiteeAdapter.ExecutiveCommiteeViewHolder>() {
    lateinit var context: Context
    var executiveCommiteeMemberList: ArrayList<ExecutiveCommiteeData>?
    lateinit var onExeCommMemberToShowProfile: onExeCommMemberToShowProfile

    init {
        this.context = context
        this.executiveCommiteeMemberList = list
        this.onExeCommMemberToShowProfile = onExeCommMemberToShowProfile
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExecutiveCommiteeViewHolder {
        val binding = AdapterExecutiveCommiteeListBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ExecutiveCommiteeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Counts the list given to the constructor, not a copy of it.
        return executiveCommiteeMemberList!!.size
    }

    override fun onBindViewHolder(holder: ExecutiveCommiteeViewHolder, position: Int) {
        val member = executiveCommiteeMemberList!![position]
        holder.binding.textViewMemberName.setText(member.executiveCommiteeMemberName)
        holder.binding.textViewMemberPosition.setText(member.executiveCommiteeMemberPosition)
        // Position and location are shown underlined
        holder.binding.textViewMemberPosition.paintFlags =
            holder.binding.textViewMemberPosition.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        holder.binding.textViewMemberLocation.setText(member.executiveCommiteeMemberLocation)
        holder.binding.textViewMemberLocation.paintFlags =
            holder.binding.textViewMemberLocation.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The image field is asserted non-null, so a member with no image throws during binding.
        Picasso.get().load(member.executiveCommiteeMemberImage!!)
            .into(holder.binding.imageViewMember)

        holder.binding.constraintlayout.setOnClickListener {
            // adapterPosition is read when the tap happens, so it gives the row's current place,
            // while member is the one captured when the row was bound.
            onExeCommMemberToShowProfile.onTextViewClick(
                holder.adapterPosition,
                member
            )
        }

        holder.bind(member, position)
    }

    inner class ExecutiveCommiteeViewHolder(val binding: AdapterExecutiveCommiteeListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(member: ExecutiveCommiteeData, position: Int) {
            // Only an exactly empty string hides the line; null or whitespace-only positions stay
            // visible, and the else branch restores visibility on recycled rows.
            if (member.executiveCommiteeMemberPosition == "") {
                binding.textViewMemberPosition.visibility = View.GONE
            } else {
                binding.textViewMemberPosition.visibility = View.VISIBLE

            }
        }
    }
}
