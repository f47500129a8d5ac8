/*
 * Binds a list of menu entries to a RecyclerView, showing each entry's menu text and reporting
 * taps to the OnMenuClickEvent given at construction.
 */
package com.lanlano.ian.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanlano.ian.Data.CallEvent.MenuAdapter.OnMenuClickEvent
import com.lanlano.ian.Model.Menu.MenuData
import com.lanlano.ian.databinding.AdapterMenuBinding

class MenuAdapter(context: Context?, menuArrayList:ArrayList<MenuData>,
                  onMenuClickEvent: OnMenuClickEvent)
    : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>()
{
    lateinit var context: Context

    init {
        // The !! makes construction fail at once when the context is null, because inflation later
        // depends on it.
        this.context = context!!
    }
    var menuArrayList: ArrayList<MenuData>? = menuArrayList
    var onMenuClickEvent: OnMenuClickEvent? = onMenuClickEvent

   inner class MenuViewHolder(val binding: AdapterMenuBinding) : RecyclerView.ViewHolder(binding.root)
   {

   }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val binding = AdapterMenuBinding.inflate(LayoutInflater.from(context), parent, false)
        return  MenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val menu = menuArrayList?.get(position)
        holder.binding.textViewMenuMenuAdapter.setText(menu!!.menu)
        holder.binding.textViewMenuMenuAdapter.setOnClickListener {
                // The position is read when the tap happens, not captured at bind time, so it
                // stays correct after items move; it can be RecyclerView.NO_POSITION while the row
                // is being removed.
                onMenuClickEvent!!.onItemClick(menu, holder.adapterPosition)
            }
    }
    override fun getItemCount(): Int {
      return menuArrayList!!.size
    }
}
