/*
 * Turns a list of strings into row views for a BaseAdapter-backed widget. Each new row inflates a
 * CustomSpinnerItemBinding and keeps it in its tag so recycled rows can be refilled without
 * another inflate.
 */
package com.lanlano.ian.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.lanlano.ian.databinding.CustomSpinnerItemBinding

class CustomDropDownAdapter(
    val context: Context,
    var dataSource: List<String>
) : BaseAdapter() {


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val binding: CustomSpinnerItemBinding
        // The tag holds the binding, so every convertView handed back must have been created here,
        // or the cast fails.
        if (convertView == null) {
            binding =
                CustomSpinnerItemBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.root.tag = binding
        } else {
            binding = convertView.tag as CustomSpinnerItemBinding
        }
        binding.text.text = dataSource[position]

        return binding.root
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    /**
     * The id is just the position, so ids shift whenever dataSource changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return dataSource.size
    }

}
