/*
 * Shows each letter of an alphabetsData list as a row in a RecyclerView and keeps one row
 * highlighted. The highlighted index lives in selectedItem. Either setSelectedItem or a tap on a
 * row can set it, and both paths redraw every row. During that redraw, bind compares each holder's
 * position with selectedItem to pick the selected or plain background. After a tap, the callback
 * receives the stored index, the item and the tapped view.
 */
package com.lanlano.ian.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlano.ian.Model.alphabetsData
import com.lanlano.ian.R
import com.lanlano.ian.databinding.AdapterAlphabetsBinding

class AlphabetAdapter(
    private val context: Context,
    private val alphabetsArrayList: ArrayList<alphabetsData>,
    private val alphabetClick: com.lanlano.ian.Data.CallEvent.MemberDirectoryClick.AlbhabetClick,
): RecyclerView.Adapter<AlphabetAdapter.ViewHolder>() {

    /**
     * -1 matches no bound row, so no letter is highlighted until a selection is made.
     */
    private var selectedItem = -1

    /**
     * Redraws every row, so the caller need not know the previous selection. The value is not
     * range-checked: a position outside the list just leaves no row highlighted.
     */
    fun setSelectedItem(position: Int) {
        selectedItem = position
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: AdapterAlphabetsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(alphabet: alphabetsData) {
            binding.textViewAlphabet.text = alphabet.alphabet

            // Each item may carry its own drawables, and a null falls back to a shared default.
            // For example, the selected row with a null selected_background gets
            // alphabet_middle_background1.
            val backgroundResource =
                if (adapterPosition == selectedItem) alphabet.selected_background
                    ?: R.drawable.alphabet_middle_background1
                else alphabet.background
                    ?: R.drawable.alphabet_middle_background

            binding.layoutAlphabet.setBackgroundResource(backgroundResource)

            binding.layoutAlphabet.setOnClickListener {
                // The selection is stored before the redraw so that the rebind highlights the new
                // row and clears the old one. The listener gets the stored row: after the redraw
                // adapterPosition is -1 until the next layout.
                selectedItem = adapterPosition
                notifyDataSetChanged()
                alphabetClick.onClickAlbhabet(selectedItem, alphabet, it)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlphabetAdapter.ViewHolder {
        val binding = AdapterAlphabetsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return alphabetsArrayList.size
    }

    override fun onBindViewHolder(holder: AlphabetAdapter.ViewHolder, position: Int) {
        val alphabet = alphabetsArrayList[position]

        holder.bind(alphabet)


    }

}
