/*
 * Builds string rows for a BaseAdapter-backed widget from CustomSpinnerItem1Binding. It reuses a
 * recycled row's binding through its tag and otherwise inflates a new one.
 */
package com.lanlano.ian.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.lanlano.ian.databinding.CustomSpinnerItem1Binding

class CustomDropDownAdapter1(
    val context: Context,
    var dataSource: List<String>
) : BaseAdapter() {


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val binding: CustomSpinnerItem1Binding
        // The binding is cached in the root's tag here, so the later cast expects every reused
        // convertView to come from this adapter.
        if (convertView == null) {
            binding =
                CustomSpinnerItem1Binding.inflate(LayoutInflater.from(context), parent, false)
            binding.root.tag = binding
        } else {
            binding = convertView.tag as CustomSpinnerItem1Binding
        }
        binding.text.text = dataSource[position]

        return binding.root
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    /**
     * The position doubles as the id, so ids are not stable across data changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return dataSource.size
    }

}
