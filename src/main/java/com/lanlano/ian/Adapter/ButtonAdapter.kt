/*
 * Renders a list of Button objects as rows of buttons in a RecyclerView. Only each Button's text
 * is copied into a freshly inflated row. The setSelectedItem path and the row click listener share
 * selectedItem, and each change triggers a full redraw in which bind swaps between the pressed and
 * plain backgrounds. After a click, the callback gets the stored row index, the clicked view and
 * the text. changeButtonBackground works on the source Button objects rather than the row views,
 * using currentVisiblePosition as the index.
 */
package com.lanlano.ian.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.lanlano.ian.Data.CallEvent.ButtonAdapterClick.AdapterButtonclick
import com.lanlano.ian.R
import com.lanlano.ian.databinding.AdapterButtonBinding

 class ButtonAdapter(context: Context, buttons: List<Button>, adapterButtonclick: AdapterButtonclick) :
    RecyclerView.Adapter<ButtonAdapter.ViewHolder>() {

    lateinit var context: Context
    /**
     * Only read by changeButtonBackground as the index of the source Button to restyle.
     */
    var currentVisiblePosition: Int = 0

    lateinit var adapterButtonclick: AdapterButtonclick

    /**
     * Nullable, but getItemCount, onBindViewHolder and changeButtonBackground all use it with !!,
     * so it must be non-null while the adapter is in use.
     */
    var buttons: List<Button>?

    init {
        this.buttons = buttons
        this.context = context
        this.adapterButtonclick = adapterButtonclick
    }


    /**
     * -1 matches no bound row, so at first every row gets the plain background.
     */
    private var selectedItem = -1

    fun setSelectedItem(position: Int) {
        selectedItem = position
        notifyDataSetChanged()
    }
    inner class ViewHolder(val binding: AdapterButtonBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(button: Button) {
            binding.button.text = button.text

            // Both drawables are looked up on each bind. Only the row whose position equals
            // selectedItem gets button_background_on_click.
            val backgroundDrawable =
                if (adapterPosition == selectedItem) context.resources.getDrawable(R.drawable.button_background_on_click)
                else context.resources.getDrawable(R.drawable.editable_edittext_background)

            binding.button.background = backgroundDrawable

            binding.button.setOnClickListener {
                selectedItem = adapterPosition
                notifyDataSetChanged()
                // The callback gets the stored row: after the redraw adapterPosition is -1 until
                // the next layout. The text must really be a String. Any other CharSequence fails
                // this cast when the row is clicked.
                adapterButtonclick.buttonClick(selectedItem, it, button.text as String)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      return ViewHolder(AdapterButtonBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
       return buttons!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val button = buttons!![position]
        holder.binding.button.text = button.text // Set button text
        holder.bind(button)

    }
     fun changeButtonBackground() {
         // A position at or past the list size is ignored. Otherwise the source Button's
         // background is changed and every row is redrawn.
         if (currentVisiblePosition < buttons!!.size) {
             buttons!![currentVisiblePosition].setBackgroundResource(R.drawable.button_background_on_click)
             notifyDataSetChanged()
         }
     }



}
